package fragmentnav;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the state of navigation-fragment's FragmentNavigator that is private there (the
 * library offers no access to it): pendingOps holds the pending operations (fragment tag first),
 * and fragmentViewObserver makes the view lifecycle observer for a back stack entry.
 */
public final class FragmentNavigatorState {
    public final ArrayList pendingOps = new ArrayList();
    public final Function1 fragmentViewObserver;

    public FragmentNavigatorState(Function1 fragmentViewObserver) {
        this.fragmentViewObserver = fragmentViewObserver;
    }
}
