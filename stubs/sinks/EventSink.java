package sinks;

/** Stand-in for an R8-renamed event callback of outside code: it takes an event. */
public interface EventSink {
    void onEvent(CallbackEvent event);
}
