package androidx.glance.appwidget.protobuf;

/**
 * Stand-in for the protobuf-lite message builder Glance carries, under its R8 name: setters write
 * into instance after copyOnWrite, and build gives instance. Once built, copyOnWrite starts the
 * builder on a copy, so the built message does not change.
 */
public abstract class u_2 {
    public Object instance;
    private boolean built;

    protected u_2(Object instance) {
        this.instance = instance;
    }

    /** A copy of message with the same field values. */
    protected abstract Object copy(Object message);

    public void copyOnWrite() {
        if (this.built) {
            this.instance = this.copy(this.instance);
            this.built = false;
        }
    }

    public Object build() {
        this.built = true;
        return this.instance;
    }
}
