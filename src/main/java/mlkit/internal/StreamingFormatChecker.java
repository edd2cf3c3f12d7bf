/*
 * Spots camera frames passed as bitmaps by keeping the arrival times of the last five
 * bitmap-format frames. When those five span under five seconds, it logs a warning that recommends
 * byte-array formats, then stays quiet for at least five seconds. The timestamp list and
 * lastWarningTime are shared by every call on an instance.
 */
package mlkit.internal;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import com.google.mlkit.vision.common.InputImage;

public final class StreamingFormatChecker {
    public static final GmsLogger LOGGER;
    /**
     * Sliding window of at most five elapsedRealtime times in milliseconds, oldest first.
     */
    public final LinkedList<Long> timestamps;
    /**
     * -1 means no warning has been logged yet.
     */
    public long lastWarningTime;

    static {
        LOGGER = new GmsLogger("StreamingFormatChecker", "");
    }

    public StreamingFormatChecker() {
        this.timestamps = new LinkedList<>();
        this.lastWarningTime = -1L;
    }

    // Warns at most once every 5 seconds when the last 5 frames with format -1 arrived within 5 seconds
    public final void checkFrameFormat(InputImage image) {
        if (image.getFormat() != InputImage.IMAGE_FORMAT_BITMAP) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        LinkedList<Long> linkedList = this.timestamps;
        linkedList.add(Long.valueOf(now));
        if (linkedList.size() > 5) {
            linkedList.removeFirst();
        }
        if (linkedList.size() != 5) {
            return;
        }
        Long oldest = linkedList.peekFirst();
        Preconditions.checkNotNull(oldest);
        // Example: frames at 0, 1000, 2000, 3000 and 4500 ms give 4500 - 0 < 5000, so the check
        // goes on; a fifth frame at 5000 would end it here.
        if (now - oldest >= 5000) {
            return;
        }
        long lastWarning = this.lastWarningTime;
        // Example: after a warning at 4500, a qualifying frame at 8000 is skipped (3500 ms later)
        // and one at 9500 warns again.
        if (lastWarning == -1 || now - lastWarning >= TimeUnit.SECONDS.toMillis(5L)) {
            this.lastWarningTime = now;
            GmsLogger logger = LOGGER;
            // The time was stored before this level check, so the quiet period holds even when
            // warnings are suppressed.
            if (logger.canLog(Log.WARN)) {
                Log.w("StreamingFormatChecker", "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
            }
        }
    }
}
