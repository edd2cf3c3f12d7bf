package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * Stand-in for androidx.webkit's boundary cast (androidx.webkit is not served): gives an object
 * of the WebView provider as the boundary interface, through a proxy when it is an
 * InvocationHandler.
 */
public final class BoundaryCasts {
    private BoundaryCasts() {
    }

    public static Object castTo(Class<?> boundaryInterface, Object value) {
        if (value == null || boundaryInterface.isInstance(value)) {
            return value;
        }
        return Proxy.newProxyInstance(boundaryInterface.getClassLoader(), new Class<?>[]{boundaryInterface}, (InvocationHandler) value);
    }
}
