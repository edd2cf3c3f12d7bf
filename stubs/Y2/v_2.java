package Y2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's listOf under its R8 name: f. */
public final class v_2 {
    private v_2() {
    }

    public static List f(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
