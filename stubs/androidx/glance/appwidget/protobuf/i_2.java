package androidx.glance.appwidget.protobuf;

import java.util.Arrays;

/**
 * Stand-in for protobuf's ByteString factory under its R8 name: e copies a slice of bytes.
 */
public final class i_2 {
    private i_2() {
    }

    public static h_2 e(byte[] bytes, int offset, int length) {
        return new h_2(Arrays.copyOfRange(bytes, offset, offset + length));
    }
}
