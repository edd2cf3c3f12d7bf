/*
 * Each call builds a new holder or stream. A state cell starts with the given value, and an event
 * stream keeps no replay.
 */
package flow;

/**
 * Makes the view models' state holders and event streams.
 */
public final class FlowFactory {
    private FlowFactory() {
    }

    public static StateCell newStateCell(Object initial) {
        return new StateCell(initial);
    }

    /** An event stream with the default buffer; the arguments are the defaults mask and its marker. */
    public static EventStream newEventStream(int defaults, Object marker) {
        return new EventStream();
    }
}
