package actions;

/**
 * Stand-in for Glance's action parameter kind: value is the number stored in the proto.
 */
public final class ActionKind {
    public final int value;

    public ActionKind(int value) {
        this.value = value;
    }
}
