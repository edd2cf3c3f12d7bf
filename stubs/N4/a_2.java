package N4;

/** Stand-in for Flutter's BinaryMessenger under the R8 name MainActivity casts the engine's messenger to. */
public interface a_2 extends io.flutter.plugin.common.BinaryMessenger {
}
