/*
 * Fetches the node constructor and the property setters from ComposeUiNode's companion once, when
 * the class loads, and wraps them as NodeFactory and NodeSetter values that layout code can pass
 * to node creation and update calls.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout-node constructor and setters that Compose UI's Layout uses. */
public final class NodeOps {
    public static final NodeFactory constructor = new NodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final NodeSetter setMeasurePolicy = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter setLocalMap = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter setKeyHash = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter setModifier = new NodeSetter(ComposeUiNode.Companion.getSetModifier());
    /**
     * NodeUpdate has no members, so this entry adds no step of its own.
     */
    public static final NodeUpdate applyDeferred = new NodeUpdate();

    private NodeOps() {
    }
}
