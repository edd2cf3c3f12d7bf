/*
 * Continuation frame for a suspending emit on a FlowCollector: invokeSuspend stores the resumed
 * result and calls owner.emit again with this frame and a null value, so the call resumes from its
 * label.
 */
package app.souhoola.options;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public SuspendLambdaContinuation(FlowCollector suspendBlock, Continuation continuation) {
        super(continuation);
        this.owner = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
