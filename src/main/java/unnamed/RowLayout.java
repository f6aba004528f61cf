/*
 * Builds a Row measure policy from the spacing arrangement and the vertical alignment, and wraps
 * it as a RowPolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** Row's measure policy. */
public final class RowLayout {
    private RowLayout() {
    }

    public static RowPolicy measurePolicy(SpacedArrangement arrangement, Alignment.Vertical alignment, UiComposer composer,
            int changed) {
        RowPolicy policy = new RowPolicy(RowKt.rowMeasurePolicy(arrangement.arrangement, alignment, composer.composer, changed));
        // Like SaveableStates, this calls sync right after handing composer.composer to a library
        // function and before returning.
        composer.sync();
        return policy;
    }
}
