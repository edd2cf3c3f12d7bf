package T7;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * Stand-in for kotlinx.coroutines' dispatched-continuation symbols under their R8 name: c marks a
 * reusable continuation that is claimed. Hands on to kotlinx's own symbol.
 */
public final class b_2 {
    public static final Object c = DispatchedContinuationKt.REUSABLE_CLAIMED;

    private b_2() {
    }
}
