package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

/** Stand-in for Flutter's DartExecutor: Y is its messenger (the field MainActivity reads). */
public final class DartExecutor {
    public final DartMessenger Y = new DartMessenger();

    public BinaryMessenger getBinaryMessenger() {
        return this.Y;
    }
}
