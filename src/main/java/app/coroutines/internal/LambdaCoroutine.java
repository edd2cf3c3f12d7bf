/*
 * Coroutine base for lambdas that reports a fixed arity through FunctionBase and prints itself as
 * a lambda when it has no completion.
 */
package app.coroutines.internal;

import kotlin.jvm.internal.Reflection;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.FunctionBase;

import kotlin.jvm.internal.Intrinsics;

public abstract class LambdaCoroutine extends ManagedCoroutine implements FunctionBase {
    public final int arity;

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
        // With a completion attached the inherited text is used; without one, Reflection renders
        // the lambda's signature instead.
        if (this.completion != null) {
            return super.toString();
        }
        String rendered = Reflection.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(...)");
        return rendered;
    }
}
