package layout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for androidx.window's consumer subscription (ConsumerAdapter.Subscription and the
 * object its createSubscription makes, internal to androidx.window): dispose removes the listener
 * from the component it was added to.
 */
public final class ListenerSubscription {
    private final Method removeMethod;
    private final Object component;
    private final Object listener;

    public ListenerSubscription(Method removeMethod, Object component, Object listener) {
        this.removeMethod = removeMethod;
        this.component = component;
        this.listener = listener;
    }

    public void dispose() throws IllegalAccessException, InvocationTargetException {
        this.removeMethod.invoke(this.component, this.listener);
    }
}
