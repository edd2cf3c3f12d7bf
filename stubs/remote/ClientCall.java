package remote;

/**
 * Stand-in for Play services' RemoteCall as the reporting and request calls name it: runs the
 * call on a connected client, completing the task source.
 */
public interface ClientCall {
    void callService(Object client, Object taskCompletionSource);
}
