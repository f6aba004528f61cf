/*
 * At construction, collects the components of a parent entry's children that pass a predicate into
 * a ComponentSet, and keeps the parent's registry.
 */
package unnamed;

import java.util.List;

public final class GroupFilter {

    public final ComponentSet matches;
    public final Registry registry;

    public GroupFilter(ComponentEntry parent, Predicate predicate) {
        this.registry = parent.registry;
        // Sized to the child count, the most that can match.
        this.matches = new ComponentSet(ComponentEntry.childrenOf(4, parent).size());
        List children = ComponentEntry.childrenOf(4, parent);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            ComponentEntry componentEntry = (ComponentEntry) children.get(i);
            if (predicate.test(componentEntry.component))
                this.matches.add(componentEntry.component);
        }
    }
}
