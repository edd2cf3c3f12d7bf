package w;

/**
 * Stand-in for Play services' ClientSettings under its R8 name.
 */
public final class a0_2 {
}
