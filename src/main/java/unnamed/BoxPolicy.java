/*
 * Gives a Box's MeasurePolicy its own LayoutPolicy subtype.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of a Box. */
public final class BoxPolicy extends LayoutPolicy {
    public BoxPolicy(MeasurePolicy policy) {
        super(policy);
    }
}
