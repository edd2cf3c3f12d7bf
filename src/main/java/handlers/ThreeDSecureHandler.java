package handlers;

/**
 * What hosts the 3-D Secure page: the activity binding's handler variable.
 */
public interface ThreeDSecureHandler {
}
