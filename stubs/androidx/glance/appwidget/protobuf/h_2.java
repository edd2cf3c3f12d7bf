package androidx.glance.appwidget.protobuf;

/**
 * Stand-in for protobuf's ByteString under its R8 name: bytes that do not change.
 */
public final class h_2 {
    private final byte[] bytes;

    h_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] toByteArray() {
        return this.bytes.clone();
    }
}
