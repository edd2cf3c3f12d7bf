package plugin;

import io.flutter.plugin.common.EventChannel;

/**
 * Stand-in for a Flutter plugin that streams events: eventSink is the sink while Dart listens.
 */
public class StreamPlugin {
    public EventChannel.EventSink eventSink;
}
