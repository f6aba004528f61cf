/*
 * Typed wrapper that marks a LayoutPolicy as belonging to a Row.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of a Row. */
public final class RowPolicy extends LayoutPolicy {
    public RowPolicy(MeasurePolicy policy) {
        super(policy);
    }
}
