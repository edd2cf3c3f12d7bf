package Y6;

/** Stand-in for Flutter's BinaryMessenger under the R8 name the web view callbacks cast it to. */
public interface g_2 extends io.flutter.plugin.common.BinaryMessenger {
}
