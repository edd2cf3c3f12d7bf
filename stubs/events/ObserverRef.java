package events;

/** Stand-in for Room's reference from a multi-instance observer entry to its observer. */
public final class ObserverRef {
    public final Object observer;

    public ObserverRef(Object observer) {
        this.observer = observer;
    }
}
