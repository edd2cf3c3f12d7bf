package markers;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import kotlinx.coroutines.internal.Symbol;

/**
 * Stand-in for kotlinx.coroutines' NULL marker, which it hands on: the value a state flow holds
 * in place of null.
 */
public final class NullMarker {
    public static final Symbol NULL = NullSurrogateKt.NULL;

    private NullMarker() {
    }
}
