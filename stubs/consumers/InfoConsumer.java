package consumers;

/**
 * Stand-in for androidx.window's consumer of window layout info.
 */
public interface InfoConsumer {
    void accept(Object value);
}
