package barcode

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.google.zxing.common.BitMatrix

/**
 * Stand-in for ZXing's Writer as the tree implements it: only the four-argument encode is
 * written, and the call with hints hands on to it.
 */
interface CodeWriter : Writer {
    override fun encode(contents: String, format: BarcodeFormat, width: Int, height: Int, hints: Map<EncodeHintType, *>?): BitMatrix =
        encode(contents, format, width, height)
}
