package fragmentnav;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the state of navigation-fragment's FragmentNavigator that is private there: pairs
 * holds the pending operations (fragment tag first), and observerFactory makes the view lifecycle
 * observer for a back stack entry.
 */
public final class FragmentTransitionState {
    public final ArrayList pairs = new ArrayList();
    public final Function1 observerFactory;

    public FragmentTransitionState(Function1 observerFactory) {
        this.observerFactory = observerFactory;
    }
}
