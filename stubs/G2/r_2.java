package G2;

/**
 * Stand-in for Play services' connection callbacks under their R8 name.
 */
public interface r_2 {
}
