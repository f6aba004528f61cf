/*
 * Wraps an AndroidImage with its packed size and a settable filter quality, building a
 * BitmapPainter on first read.
 */
package unnamed

import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** A BitmapPainter of the whole image; size packs width (high 32 bits) and height, filterQuality is FilterQuality's int. */
class ImagePainter(@JvmField val image: AndroidImage, @JvmField val size: Long) {
    /**
     * Set it before painter is first read; the lazy painter keeps the value seen then.
     */
    @JvmField var filterQuality: Int = 1

    /** The real painter, built on first use (after filterQuality is set). */
    val painter: BitmapPainter by lazy {
        val quality = when (filterQuality) {
            0 -> FilterQuality.None
            2 -> FilterQuality.Medium
            3 -> FilterQuality.High
            else -> FilterQuality.Low
        }
        // Example: size 0x0000004000000020 gives width 64 from the high half and height 32 from
        // the low half.
        BitmapPainter(image.image, IntOffset.Zero, IntSize((size ushr 32).toInt(), size.toInt()), quality)
    }
}
