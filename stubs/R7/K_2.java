package R7;

/**
 * Stand-in for kotlinx.coroutines' flow builders under their R8 name: c is MutableStateFlow(value),
 * b is MutableSharedFlow() with its defaults (the defaults mask and its marker).
 */
public final class K_2 {
    private K_2() {
    }

    public static O_2 c(Object initial) {
        return new O_2(initial);
    }

    public static J_2 b(int defaults, Object marker) {
        return new J_2();
    }
}
