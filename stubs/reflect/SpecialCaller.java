package reflect;

/**
 * Stand-in for the class that AndroidCompat.findSpecialMethod names as the special caller of an
 * unreflected method (R8 outlined the library call and kept no more of the class than its name).
 */
public final class SpecialCaller {
    private SpecialCaller() {
    }
}
