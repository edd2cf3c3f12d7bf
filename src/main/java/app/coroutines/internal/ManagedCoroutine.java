/*
 * Coroutine base that keeps its own context and caches an intercepted continuation.
 * releaseIntercepted hands that continuation back to the context's ContinuationInterceptor and
 * then replaces it with a completed marker.
 */
package app.coroutines.internal;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.ContinuationInterceptor;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public abstract class ManagedCoroutine extends BaseCoroutine {
    public final CoroutineContext coroutineContext;
    public transient Continuation intercepted;

    public ManagedCoroutine(Continuation continuation) {
        // Borrows the caller's context; a null continuation leaves the context null, and
        // getContext then fails its null check.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    public ManagedCoroutine(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation);
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this.coroutineContext;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    @Override
    public void releaseIntercepted() {
        Continuation continuation = this.intercepted;
        // Nothing is released when no interception happened (null) or when the coroutine was its
        // own intercepted continuation.
        if (!(continuation == null || continuation == this)) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            // An intercepted continuation implies an interceptor in the context, so a missing one
            // fails this check.
            Intrinsics.checkNotNull(element);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            // A dispatcher waits until its reusable continuation is no longer claimed and detaches
            // it from its parent job.
            interceptor.releaseInterceptedContinuation(continuation);
        }
        // The marker is stored on every path, including when nothing was released.
        this.intercepted = CompletedMarker.INSTANCE;
    }
}
