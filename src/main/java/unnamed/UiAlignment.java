/*
 * Wraps a Compose Alignment so it can be passed to UiKit.image.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** A real two-dimensional Alignment. */
public final class UiAlignment {
    public final Alignment alignment;

    public UiAlignment(Alignment alignment) {
        this.alignment = alignment;
    }
}
