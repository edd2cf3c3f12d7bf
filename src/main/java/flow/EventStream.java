package flow;

/**
 * An event stream without a value type.
 */
public class EventStream extends MutableSharedFlow<Object> {
}
