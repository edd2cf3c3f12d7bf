package app.payment.ui;

import core.Done;

import flow.FlowSink;

import suspension.SuspendContext;

/**
 * Accepts only null values, whatever the callbackType. Every branch returns Done.INSTANCE for
 * null.
 */
public final class NullOnlyCallback implements FlowSink {
    public final int callbackType;

    public NullOnlyCallback(int callbackType) {
        this.callbackType = callbackType;
    }

    @Override
    public final Object emit(Object obj, SuspendContext context) {
        Done unit = Done.INSTANCE;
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
