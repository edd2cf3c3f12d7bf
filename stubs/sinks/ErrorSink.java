package sinks;

/** Stand-in for an R8-renamed error callback of outside code: it takes a failure. */
public interface ErrorSink {
    void onError(Throwable error);
}
