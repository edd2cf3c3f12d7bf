package remote;

/**
 * Stand-in for Play services' GoogleApi that a call is made through; Play services is not rebuilt.
 */
public class ApiHost {
}
