package layout;

import consumers.InfoConsumer;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Stand-in for androidx.window's consumer proxy handler: a call of accept with a value of type
 * passes it to consumer; equals, hashCode and toString answer for the proxy itself.
 */
public final class ProxyHandler implements InvocationHandler {
    private final KClass type;
    private final InfoConsumer consumer;

    public ProxyHandler(KClass type, InfoConsumer consumer) {
        this.type = type;
        this.consumer = consumer;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        int count = args == null ? 0 : args.length;
        if (method.getName().equals("accept") && count == 1) {
            this.consumer.accept(JvmClassMappingKt.getJavaClass(this.type).cast(args[0]));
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
