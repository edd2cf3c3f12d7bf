package gmscall;

/**
 * Stand-in for Play services' RemoteCall: runs a call on a connected client, completing the task
 * source.
 */
public interface RemoteInvocation {
    void accept(Object client, Object taskSource);
}
