/*
 * Resumes a suspending block: invokeSuspend stores the resumed result, sets the top bit of label
 * and calls the block again with this object as its continuation.
 */
package app.valu.options;

import app.coroutines.internal.ManagedCoroutine;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class ValuOptionsContinuation extends ManagedCoroutine {
    public Object result;
    public int label;
    public final Function2 block;

    public ValuOptionsContinuation(Function2 block, Continuation completion) {
        super(completion);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return block.invoke(null, this);
    }
}
