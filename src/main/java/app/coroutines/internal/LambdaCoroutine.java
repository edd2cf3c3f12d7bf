package app.coroutines.internal;

import D7.q_2;
import D7.r_2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.FunctionBase;

import kotlin.jvm.internal.Intrinsics;

public abstract class LambdaCoroutine extends ManagedCoroutine implements FunctionBase {
    public final int arity;

    /**
     * arity is fixed at construction and returned unchanged by getArity.
     */
    public LambdaCoroutine(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // An instance with a completion uses the base rendering. The unbound lambda renders as a
        // lambda signature.
        if (this.completion != null) {
            return super.toString();
        }
        q_2.a.getClass();
        String rendered = r_2.a(this);
        Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
        return rendered;
    }
}
