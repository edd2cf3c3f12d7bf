package callbacks;

import camera.FrameListener;
import camera.FrameReader;

/**
 * Stand-in for CameraX's forwarding image-reader listener: tells listener of a new image with
 * owner, the reader that wraps the one that has it, as the source.
 */
public final class ListenerAdapter implements FrameListener {
    public final int kind;
    public final FrameReader owner;
    public final FrameListener listener;

    public ListenerAdapter(int kind, FrameReader owner, FrameListener listener) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(FrameReader reader) {
        this.listener.onImageAvailable(this.owner);
    }
}
