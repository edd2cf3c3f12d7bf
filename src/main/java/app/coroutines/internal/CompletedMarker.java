/*
 * Exposes Kotlin's CompletedContinuation singleton, so a coroutine's intercepted continuation can
 * be compared with it by identity.
 */
package app.coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

/**
 * What a finished coroutine keeps as its intercepted continuation.
 */
public final class CompletedMarker {
    public static final Continuation INSTANCE = CompletedContinuation.INSTANCE;

    private CompletedMarker() {
    }
}
