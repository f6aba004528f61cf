/*
 * Gives a Column's MeasurePolicy its own LayoutPolicy subtype, as BoxPolicy does for Box.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of a Column. */
public final class ColumnPolicy extends LayoutPolicy {
    public ColumnPolicy(MeasurePolicy policy) {
        super(policy);
    }
}
