/*
 * Coroutine base for restricted suspension that only accepts a parent with EmptyCoroutineContext
 * and always reports that context.
 */
package app.coroutines.internal;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedCoroutine extends BaseCoroutine {
    public RestrictedCoroutine(Continuation continuation) {
        super(continuation);
        // A null continuation passes; a parent with any other context is rejected at construction.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
