/*
 * Carries a Compose MeasurePolicy to code that emits layout nodes directly.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A real MeasurePolicy for a hand-emitted layout node. */
public class LayoutPolicy {
    public final MeasurePolicy policy;

    public LayoutPolicy(MeasurePolicy policy) {
        this.policy = policy;
    }
}
