package channels;

import io.flutter.plugin.common.BasicMessageChannel;

/** The reply to a message of the Dart side: a list, [value] on success or [code, message, detail] on error. */
public interface ListChannel extends BasicMessageChannel.Reply<Object> {
}
