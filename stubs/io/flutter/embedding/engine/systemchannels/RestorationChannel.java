package io.flutter.embedding.engine.systemchannels;

/**
 * Stand-in for Flutter's RestorationChannel: only its restoration data, which the result of a push
 * to the framework stores once the framework has taken it.
 */
public class RestorationChannel {
    public byte[] restorationData;
}
