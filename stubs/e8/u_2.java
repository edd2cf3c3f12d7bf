package e8;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stand-in for OkHttp's Http2Reader under its R8 name: a reads one frame for the handler and tells
 * whether there was one; the first call requires the connection preface.
 */
public interface u_2 extends Closeable {
    boolean a(boolean requireSettings, Object handler) throws IOException;
}
