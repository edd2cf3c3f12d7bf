/*
 * Typed factories for the view models' holders. A state holder keeps its initial value until it is
 * set, and each call returns a new shared stream with no replay.
 */
package flow;

/**
 * Makes state holders and event streams.
 */
public final class StateFlowKt {
    private StateFlowKt() {
    }

    public static <T> MutableStateField<T> createStateFlow(T initial) {
        return new MutableStateField<>(initial);
    }

    /** An event stream with the default buffer; the arguments are the defaults mask and its marker. */
    public static <T> MutableSharedFlow<T> createSharedFlow(int defaults, Object marker) {
        return new MutableSharedFlow<>();
    }
}
