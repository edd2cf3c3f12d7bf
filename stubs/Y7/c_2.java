package Y7;

import java.io.Closeable;

/** Stand-in for OkHttp's internal utilities under their R8 name: b closes quietly. */
public final class c_2 {
    private c_2() {
    }

    public static void b(Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
