package e8;

import java.io.IOException;

/** Stand-in for OkHttp's Http2Connection under its R8 name: a closes it with the given codes. */
public interface q_2 {
    void a(c_2 connectionCode, c_2 streamCode, IOException cause);
}
