/*
 * Runs once for each analysed frame: it reads the frame's size, turns the frame into JPEG bytes,
 * closes the proxy, then reports the detections with the bytes and size to the processor's
 * callback. The size is read and the bytes are built before close, because closing a CameraX
 * ImageProxy releases the Image whose planes are read.
 */
package app.camera.analysis

import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import androidx.camera.core.ImageProxy
import kotlinx.coroutines.CoroutineScope
import java.io.ByteArrayOutputStream
import kotlin.coroutines.Continuation

/**
 * The async result path of a frame: encodes the frame as JPEG, closes it, then hands the
 * detections, the bytes and the frame size to the processor's callback.
 */
class AnalysisCoroutine(
    private val image: Image,
    private val processor: ImageProcessor,
    private val barcodes: List<*>,
    private val imageProxy: ImageProxy,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val width = image.width
        val height = image.height
        val bytes = jpegBytes(image)
        imageProxy.close()
        processor.callback.onResults(barcodes, bytes, width, height)
    }

    private fun jpegBytes(image: Image): ByteArray {
        if (image.format == ImageFormat.JPEG) {
            // duplicate leaves the plane buffer's own position untouched, and rewind then copies
            // the whole JPEG from its start.
            val buffer = image.planes[0].buffer.duplicate()
            buffer.rewind()
            return ByteArray(buffer.remaining()).also { buffer.get(it) }
        }
        // YUV_420_888 to NV21: the Y rows, then V and U interleaved at half resolution.
        val width = image.width
        val height = image.height
        // NV21 needs one luma byte per pixel plus half as many chroma bytes: a 640x480 frame gives
        // 307200 + 153600 = 460800 bytes.
        val nv21 = ByteArray(width * height * 3 / 2)
        val y = image.planes[0]
        for (row in 0 until height) {
            for (col in 0 until width) {
                // The strides allow for row padding: for row 2 and col 3, with rowStride 648 and
                // pixelStride 1, the byte is at 2*648+3 = 1299.
                nv21[row * width + col] = y.buffer.get(row * y.rowStride + col * y.pixelStride)
            }
        }
        val u = image.planes[1]
        val v = image.planes[2]
        // Chroma starts right after the width*height luma bytes, V before U as NV21 orders them;
        // each pair covers a 2x2 block of pixels.
        var out = width * height
        for (row in 0 until height / 2) {
            for (col in 0 until width / 2) {
                nv21[out++] = v.buffer.get(row * v.rowStride + col * v.pixelStride)
                nv21[out++] = u.buffer.get(row * u.rowStride + col * u.pixelStride)
            }
        }
        val stream = ByteArrayOutputStream()
        // Compresses the whole frame at quality 90 of 100.
        YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(Rect(0, 0, width, height), 90, stream)
        return stream.toByteArray()
    }
}
