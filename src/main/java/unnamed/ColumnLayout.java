/*
 * Builds a Column measure policy from the app's arrangement wrapper, with start alignment fixed,
 * inside the caller's composition.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** Column's measure policy (children aligned at the start). */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnPolicy measurePolicy(SpacedArrangement arrangement, UiComposer composer, int changed) {
        ColumnPolicy policy = new ColumnPolicy(ColumnKt.columnMeasurePolicy(
                arrangement.arrangement, Alignment.Companion.getStart(), composer.composer, changed));
        // sync runs right after the call into Compose, as in the other bridge calls, before the
        // policy is returned.
        composer.sync();
        return policy;
    }
}
