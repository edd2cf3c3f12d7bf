package remote;

/**
 * Stand-in for Play services' Api.ApiOptions.
 */
public interface ApiOptions {
}
