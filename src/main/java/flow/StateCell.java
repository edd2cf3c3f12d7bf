/*
 * Fixes the value type to Object for callers that hold untyped state.
 */
package flow;

/**
 * A state holder without a value type.
 */
public class StateCell extends MutableStateField<Object> {
    public StateCell(Object initial) {
        super(initial);
    }
}
