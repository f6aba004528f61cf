/*
 * Wraps one ComposeUiNode setter function; the constructor widens its value type to Object so
 * every setter fits one field type, which leaves the caller to pass a value of the right type.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Sets one property of a layout node (ComposeUiNode.SetMeasurePolicy, ...). */
public final class NodeSetter {
    public final Function2<ComposeUiNode, Object, Unit> block;

    @SuppressWarnings("unchecked")
    public NodeSetter(Function2<ComposeUiNode, ?, Unit> block) {
        this.block = (Function2<ComposeUiNode, Object, Unit>) block;
    }
}
