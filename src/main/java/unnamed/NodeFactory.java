/*
 * Wraps Compose UI's layout-node constructor function as one typed value that NodeOps can hand
 * around.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** Creates layout nodes (ComposeUiNode.Constructor). */
public final class NodeFactory {
    public final Function0<ComposeUiNode> factory;

    public NodeFactory(Function0<ComposeUiNode> factory) {
        this.factory = factory;
    }
}
