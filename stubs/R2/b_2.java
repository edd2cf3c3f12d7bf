package R2;

/**
 * Stand-in for Play services' dynamic module loading error under its R8 name.
 */
public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
