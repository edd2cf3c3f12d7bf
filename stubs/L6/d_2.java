package L6;

import io.flutter.plugin.common.MethodChannel;

/** Stand-in for Flutter's MethodChannel.Result under the SDK's R8 name: c is success. */
public interface d_2 extends MethodChannel.Result {
    void c(Object result);

    @Override
    default void success(Object result) {
        this.c(result);
    }
}
