package H2;

/**
 * Stand-in for Play services' preconditions under their R8 name: f checks a value is given.
 */
public final class u_2 {
    private u_2() {
    }

    public static void f(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }
}
