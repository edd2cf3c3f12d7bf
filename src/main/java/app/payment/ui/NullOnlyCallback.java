package app.payment.ui;

import kotlin.Unit;

import flow.FlowSink;

import kotlin.coroutines.Continuation;

/**
 * Accepts only null values, whatever the callbackType. Every branch returns Unit.INSTANCE for
 * null.
 */
public final class NullOnlyCallback implements FlowSink {
    public final int callbackType;

    public NullOnlyCallback(int callbackType) {
        this.callbackType = callbackType;
    }

    @Override
    public final Object emit(Object obj, Continuation context) {
        Unit unit = Unit.INSTANCE;
        switch (this.callbackType) {
            case 0:
                // Only null values are expected; any other value fails the cast.
                if (obj != null) {
                    throw new ClassCastException();
                }
                return unit;
            default:
                if (obj != null) {
                    throw new ClassCastException();
                }
                return unit;
        }
    }
}
