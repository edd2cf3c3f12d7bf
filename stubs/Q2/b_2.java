package Q2;

/**
 * Stand-in for Play services' object wrapper under its R8 name: it carries an object across a
 * binder call; q unwraps it.
 */
public final class b_2 {
    public final Object wrapped;

    public b_2(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static Object q(Object wrapper) {
        return wrapper instanceof b_2 ? ((b_2) wrapper).wrapped : null;
    }
}
