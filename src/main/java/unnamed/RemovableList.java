/*
 * An AbstractList base that routes remove(int) to removeAt and size() to getSize, so subclasses
 * implement those two methods. Both routing overrides are final.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class RemovableList extends AbstractList implements List, Set2 {
    public RemovableList() {
    }

    public RemovableList(int i) {
    }

    public abstract int getSize();

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    public abstract Object removeAt(int index);

    @Override
    public final int size() {
        return getSize();
    }
}
