package Y6;

/**
 * Stand-in for Flutter's MethodChannel.Result under the host's R8 name: a is notImplemented, b is
 * error, c (from L6.d_2, the same type under the SDK's R8 name) is success.
 */
public interface r_2 extends L6.d_2 {
    void a();

    void b(String errorCode, String errorMessage, Object errorDetails);

    @Override
    default void error(String errorCode, String errorMessage, Object errorDetails) {
        this.b(errorCode, errorMessage, errorDetails);
    }

    @Override
    default void notImplemented() {
        this.a();
    }
}
