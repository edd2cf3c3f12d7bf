/*
 * Keeps the completion in a field of its own, besides the one the base class holds, so subclasses
 * can reach the continuation that is resumed when the body finishes.
 */
package app.coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/**
 * A compiled suspend function's state machine: Kotlin's own base continuation, which resumes
 * invokeSuspend and hands its result on to the completion.
 */
public abstract class BaseCoroutine extends BaseContinuationImpl {
    public final Continuation completion;

    public BaseCoroutine(Continuation completion) {
        super(completion);
        this.completion = completion;
    }
}
