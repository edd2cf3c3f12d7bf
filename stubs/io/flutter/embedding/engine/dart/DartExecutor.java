package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * Stand-in for Flutter's DartExecutor: its messenger is the DartMessenger, open here so that a run
 * or a test can play the Dart side through it.
 */
public final class DartExecutor {
    public final DartMessenger dartMessenger = new DartMessenger();

    /**
     * Flutter returns a wrapper, not this.
     */
    public BinaryMessenger getBinaryMessenger() {
        return this.dartMessenger;
    }
}
