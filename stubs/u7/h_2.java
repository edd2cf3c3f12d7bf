package u7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Kotlin's suspend lambda base under its R8 name, with the R8 names of its members:
 * i invoke, n create, p invokeSuspend.
 */
public abstract class h_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public h_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** Invoke of a one-argument lambda: a new instance for the completion, run from the start. */
    public Object i(Object first, Object second) {
        return ((h_2) n(first, (Continuation) second)).p(kotlin.Unit.INSTANCE);
    }

    /** Create, which a lambda of more than one argument does not have, as in SuspendLambda. */
    public Continuation n(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public abstract Object p(Object result);

    @Override
    public final Object invoke(Object first, Object second) {
        return i(first, second);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return n(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return p(result);
    }
}
