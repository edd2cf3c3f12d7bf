package app.coroutines.internal;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.ContinuationInterceptor;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ManagedCoroutine extends BaseCoroutine {
    public final CoroutineContext coroutineContext;
    public transient Continuation intercepted;

    public ManagedCoroutine(Continuation continuation) {
        // A null continuation gives a null context, and getContext then throws.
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
        // A null or self value means no intercepted wrapper was created, so there is nothing to
        // release.
        if (!(continuation == null || continuation == this)) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            // Once intercepted is set, the context must hold a ContinuationInterceptor, or
            // checkNotNull throws.
            Intrinsics.checkNotNull(element);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            T7.g_2 dispatched = (T7.g_2) continuation;
            AtomicReferenceFieldUpdater updater;
            // Spin until the reusable continuation is no longer claimed
            do {
                updater = T7.g_2.c0;
            } while (updater.get(dispatched) == T7.b_2.c);
            Object state = updater.get(dispatched);
            O7.h_2 cancellable;
            if (state instanceof O7.h_2) {
                cancellable = (O7.h_2) state;
            } else {
                cancellable = null;
            }
            if (cancellable != null) {
                cancellable.r();
            }
        }
        // Set on every path, including when nothing was intercepted.
        this.intercepted = CompletedMarker.INSTANCE;
    }
}
