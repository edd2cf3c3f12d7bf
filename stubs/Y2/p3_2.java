package Y2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

import observers.FragmentObservers;

/**
 * Stand-in for the screens' observer helpers under their R8 name: c is observeState, b launches a
 * collector while the view lives (observe).
 */
public final class p3_2 {
    private p3_2() {
    }

    public static void c(Fragment fragment, Flow state) {
        FragmentObservers.observeState(fragment, state);
    }

    public static void b(Fragment fragment, Function2 block) {
        FragmentObservers.observe(fragment, block);
    }
}
