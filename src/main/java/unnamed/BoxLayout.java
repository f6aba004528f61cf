/*
 * Wraps Compose's Box measure policy for the given alignment in the app's BoxPolicy type.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;

/** Box's measure policy. */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static BoxPolicy measurePolicy(UiAlignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment.alignment, propagateMinConstraints));
    }
}
