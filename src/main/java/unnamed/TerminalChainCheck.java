/*
 * A leaf node that decides once, at construction, whether a terminal node lies on a chain after
 * it. It reads its next element; while that is a ContainerNode it takes the container's first
 * child, stops with true if that child is terminal, and otherwise follows the child's own next
 * element.
 */
package unnamed;

public class TerminalChainCheck extends Node {
    public final boolean terminal;

    public TerminalChainCheck(Parent parent) {
        super(true);
        setParent(parent);
        Element nextElement = nextElement();
        ParentNode parentNode = nextElement instanceof ContainerNode ? (ContainerNode) nextElement : null;
        boolean terminal = false;
        if (parentNode != null) {
            Node currentNode = parentNode.firstChild();
            while (true) {
                if (currentNode.isTerminal()) {
                    terminal = true;
                    break;
                }
                Element followingElement = currentNode.nextElement();
                ParentNode followingParent = followingElement instanceof ContainerNode ? (ContainerNode) followingElement : null;
                if (followingParent == null) {
                    break;
                }
                currentNode = followingParent.firstChild();
            }
        }
        // Stored once, so later changes to the surrounding nodes do not change what isTerminal
        // returns.
        this.terminal = terminal;
    }

    @Override
    public final boolean isTerminal() {
        return this.terminal;
    }

    @Override
    public final boolean isLeaf() {
        return true;
    }
}
