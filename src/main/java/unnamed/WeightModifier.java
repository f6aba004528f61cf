/*
 * Builds the row weight modifier once, at construction, so that Updater.set unwraps it like any
 * other UiModifier.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** RowScope.weight(weight, fill): the UI uses it on children of hand-emitted Rows. */
public final class WeightModifier extends UiModifier {
    public WeightModifier(float weight, boolean fill) {
        super(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }
}
