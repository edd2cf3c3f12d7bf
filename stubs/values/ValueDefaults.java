package values;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the shared empty default that an R8-merged arch Function returns for its other
 * kinds (the library it comes from is not identified): an empty list.
 */
public final class ValueDefaults {
    public static final List<Object> empty = Collections.emptyList();

    private ValueDefaults() {
    }
}
