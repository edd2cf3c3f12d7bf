package androidx.window.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * Stand-in for androidx.window's consumer proxy handler (ConsumerAdapter.ConsumerHandler, internal
 * to androidx.window): a call of accept with a value of clazz passes it to consumer; equals,
 * hashCode and toString answer for the proxy itself.
 */
public final class ConsumerHandler implements InvocationHandler {
    private final KClass clazz;
    private final Function1<Object, Unit> consumer;

    public ConsumerHandler(KClass clazz, Function1<Object, Unit> consumer) {
        this.clazz = clazz;
        this.consumer = consumer;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        int count = args == null ? 0 : args.length;
        if (method.getName().equals("accept") && count == 1) {
            this.consumer.invoke(JvmClassMappingKt.getJavaClass(this.clazz).cast(args[0]));
            return null;
        }
        if (method.getName().equals("equals") && count == 1) {
            return proxy == args[0];
        }
        if (method.getName().equals("hashCode") && count == 0) {
            return this.consumer.hashCode();
        }
        if (method.getName().equals("toString") && count == 0) {
            return this.consumer.toString();
        }
        throw new UnsupportedOperationException("Unexpected method call " + method);
    }
}
