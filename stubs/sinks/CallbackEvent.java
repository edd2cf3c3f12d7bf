package sinks;

/** Stand-in for an R8-renamed event type of outside code; the tree only passes it on. */
public interface CallbackEvent {
}
