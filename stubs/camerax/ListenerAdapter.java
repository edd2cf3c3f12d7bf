package camerax;

import androidx.camera.core.impl.ImageReaderProxy;

/**
 * Stand-in for the listener CameraX's NoMetadataImageReader hands the reader it wraps (a lambda
 * there): tells listener of a new image with owner, the reader that wraps the one that has it, as
 * the source.
 */
public final class ListenerAdapter implements ImageReaderProxy.OnImageAvailableListener {
    public final int kind;
    public final ImageReaderProxy owner;
    public final ImageReaderProxy.OnImageAvailableListener listener;

    public ListenerAdapter(int kind, ImageReaderProxy owner, ImageReaderProxy.OnImageAvailableListener listener) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageReaderProxy reader) {
        this.listener.onImageAvailable(this.owner);
    }
}
