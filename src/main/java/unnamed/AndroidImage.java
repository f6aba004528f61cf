/*
 * Pairs a Bitmap with its Compose ImageBitmap and gives the pair identity-based equality, so two
 * wrappers of the same bitmap object compare equal.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

/** A Bitmap as a Compose ImageBitmap; equal when the bitmaps are the same. */
public final class AndroidImage {
    public final Bitmap bitmap;
    public final ImageBitmap image;

    public AndroidImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Converted once here, so every read of image returns the same object.
        this.image = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AndroidImage && ((AndroidImage) other).bitmap == bitmap;
    }

    @Override
    public int hashCode() {
        // identityHashCode agrees with equals, which compares bitmap references, not pixels.
        return System.identityHashCode(bitmap);
    }
}
