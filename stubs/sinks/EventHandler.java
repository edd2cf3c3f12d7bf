package sinks;

/** Stand-in for an R8-renamed event handler type of outside code; the tree only casts to it. */
public interface EventHandler {
}
