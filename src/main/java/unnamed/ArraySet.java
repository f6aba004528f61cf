/*
 * A Set backed by two parallel arrays in which hashes[i] is the hash code of values[i], and only
 * the first size slots are in use. Lookups go through ArrayHashing.indexOf, which returns the slot
 * of a match or the bitwise complement of the slot where the element belongs. add and removeAt
 * shift both arrays together to keep that placement. Capacity grows by half when full and shrinks
 * when the arrays are mostly empty. Each mutator snapshots size and throws
 * ConcurrentModificationException if it changed meanwhile.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet implements Collection, Set, Set2, Set3 {

    /**
     * Hash code of each element, with 0 standing for null; slots from size on are not in use.
     */
    public int[] hashes;
    /**
     * Elements in the same slots as their hashes.
     */
    public Object[] values;
    /**
     * Count of used slots, also compared against snapshots to detect concurrent modification.
     */
    public int size;

    public ArraySet() {
        hashes = EmptyArrays.INTS;
        values = EmptyArrays.OBJECTS;
    }

    /**
     * Removes and returns the element at index, which must be below size; removing the only
     * element falls back to clear and the shared empty arrays.
     */
    public final Object removeAt(int index) {
        int oldSize = size;
        Object[] oldValues = values;
        Object removed = oldValues[index];
        if (oldSize <= 1) {
            clear();
        } else {
            int newSize = oldSize - 1;
            int[] oldHashes = hashes;
            int length = oldHashes.length;
            // Shifts in place unless the arrays are longer than 8 and less than a third full:
            // length 48 with oldSize 10 gives 10 < 16, so the else branch reallocates.
            if (length <= 8 || oldSize >= oldHashes.length / 3) {
                if (index < newSize) {
                    int next = index + 1;
                    ArrayUtils.moveInts(oldHashes, oldHashes, index, next, oldSize);
                    Object[] currentValues = values;
                    ArrayUtils.moveObjects(currentValues, currentValues, index, next, oldSize);
                }
                Object[] lastValues = values;
                lastValues[newSize] = null;
            } else {
                // New capacity is 1.5 times the old size, or 8 for small sets; oldSize 10 gives
                // 15, room for the 9 remaining entries.
                int capacity = oldSize > 8 ? oldSize + (oldSize >> 1) : 8;
                int[] previousHashes = hashes;
                int[] newHashes = new int[capacity];
                hashes = newHashes;
                values = new Object[capacity];
                if (index > 0) {
                    // Entries before index keep their slots; the entries after it are copied one
                    // slot lower below.
                    ArrayUtils.copyInts(previousHashes, newHashes, 0, index, 6);
                    ArrayUtils.copyObjects(oldValues, values, 0, index, 6);
                }
                if (index < newSize) {
                    int[] currentHashes = hashes;
                    int next = index + 1;
                    ArrayUtils.moveInts(previousHashes, currentHashes, index, next, oldSize);
                    ArrayUtils.moveObjects(oldValues, values, index, next, oldSize);
                }
            }
            // A size change since the snapshot means another writer touched the set while the
            // arrays were being rebuilt.
            if (oldSize != size) {
                throw new ConcurrentModificationException();
            }
            size = newSize;
        }
        return removed;
    }

    /**
     * Returns false if an equal element exists; otherwise the complement of indexOf's negative
     * result is the insert slot, the arrays grow when full, the tail moves up one slot and the
     * hash and element are written.
     */
    @Override // java.util.Collection, java.util.Set
    public final boolean add(Object element) {
        int indexOf;
        int hash;
        int oldSize = size;
        if (element == null) {
            indexOf = ArrayHashing.indexOf(this, null, 0);
            hash = 0;
        } else {
            hash = element.hashCode();
            indexOf = ArrayHashing.indexOf(this, element, hash);
        }
        if (indexOf >= 0) {
            return false;
        }
        int insertIndex = ~indexOf;
        int[] oldHashes = hashes;
        if (oldSize >= oldHashes.length) {
            // Growth steps: below 4 elements capacity becomes 4, from 4 to 7 it becomes 8, and
            // from 8 on it grows by half, so 8 becomes 12.
            int capacity = 8;
            if (oldSize >= 8) {
                capacity = oldSize + (oldSize >> 1);
            } else if (oldSize < 4) {
                capacity = 4;
            }
            Object[] oldValues = values;
            int[] newHashes = new int[capacity];
            hashes = newHashes;
            values = new Object[capacity];
            if (oldSize != size) {
                throw new ConcurrentModificationException();
            }
            if (newHashes.length != 0) {
                ArrayUtils.copyInts(oldHashes, newHashes, 0, oldHashes.length, 6);
                ArrayUtils.copyObjects(oldValues, values, 0, oldValues.length, 6);
            }
        }
        // Inserting before the end moves slots insertIndex through oldSize-1 up by one; appending
        // at oldSize needs no move.
        if (insertIndex < oldSize) {
            int[] currentHashes = hashes;
            int next = insertIndex + 1;
            ArrayUtils.moveInts(currentHashes, currentHashes, next, insertIndex, oldSize);
            Object[] currentValues = values;
            ArrayUtils.moveObjects(currentValues, currentValues, next, insertIndex, oldSize);
        }
        int currentSize = size;
        // The write happens only if size is unchanged and the slot fits; otherwise the exception
        // below is thrown.
        if (oldSize == currentSize) {
            int[] currentHashes = hashes;
            if (insertIndex < currentHashes.length) {
                currentHashes[insertIndex] = hash;
                values[insertIndex] = element;
                size = currentSize + 1;
                return true;
            }
        }
        throw new ConcurrentModificationException();
    }

    /**
     * Grows the arrays once to size plus the collection's size, then adds each element; duplicates
     * leave the extra slots unused. Returns true if any add changed the set.
     */
    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection collection) {
        // getClass() throws NullPointerException for a null collection before anything changes.
        collection.getClass();
        int currentSize = size;
        int required = collection.size() + currentSize;
        int sizeBefore = size;
        int[] oldHashes = hashes;
        if (oldHashes.length < required) {
            Object[] oldValues = values;
            int[] newHashes = new int[required];
            hashes = newHashes;
            values = new Object[required];
            if (sizeBefore > 0) {
                ArrayUtils.copyInts(oldHashes, newHashes, 0, sizeBefore, 6);
                ArrayUtils.copyObjects(oldValues, values, 0, size, 6);
            }
        }
        if (size != sizeBefore) {
            throw new ConcurrentModificationException();
        }
        boolean changed = false;
        for (Object element : collection) {
            changed |= add(element);
        }
        return changed;
    }

    @Override // java.util.Collection, java.util.Set
    public final void clear() {
        if (size != 0) {
            hashes = EmptyArrays.INTS;
            values = EmptyArrays.OBJECTS;
            size = 0;
        }
        if (size != 0) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object element) {
        return (element == null ? ArrayHashing.indexOf(this, null, 0) : ArrayHashing.indexOf(this, element,
                element.hashCode())) >= 0;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        for (Object element : collection) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Equal to any Set of the same size that contains every stored element; a NullPointerException
     * or ClassCastException from the other set's contains counts as not equal.
     */
    @Override // java.util.Set, java.util.Collection
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Set) {
                if (size == ((Set) other).size()) {
                    try {
                        int count = size;
                        for (int index = 0; index < count; index++) {
                            if (!((Set) other).contains(values[index])) {
                                return false;
                            }
                        }
                        return true;
                    } catch (NullPointerException e) {
                        return false;
                    } catch (ClassCastException e) {
                        return false;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Summing the cached hashes gives the sum of element hash codes with null as 0, as the Set
     * contract requires; overflow wraps.
     */
    @Override // java.util.Set, java.util.Collection
    public final int hashCode() {
        int[] hashArray = hashes;
        int count = size;
        int result = 0;
        for (int index = 0; index < count; index++) {
            result += hashArray[index];
        }
        return result;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        return size <= 0;
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new ArraySetIterator(this);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object element) {
        int indexOf = element == null ? ArrayHashing.indexOf(this, null, 0) : ArrayHashing.indexOf(this,
                element, element.hashCode());
        if (indexOf < 0) {
            return false;
        }
        removeAt(indexOf);
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        boolean changed = false;
        for (Object element : collection) {
            changed |= remove(element);
        }
        return changed;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        boolean changed = false;
        // Walks from the last slot down, so removeAt shifting later entries left never moves an
        // unvisited entry past the cursor.
        for (int i = size - 1; -1 < i; i--) {
            if (!CollectionUtils.containsElement(collection, values[i])) {
                removeAt(i);
                changed = true;
            }
        }
        return changed;
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return size;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        return ArrayUtils.toObjectArray(values, 0, size);
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] array) {
        array.getClass();
        int count = size;
        if (array.length < count) {
            // A too-short array is replaced by a new one of the same component type and exactly
            // size long.
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), count);
        } else if (array.length > count) {
            // In a longer array, the slot after the copied elements is set to null as
            // Collection.toArray specifies.
            array[count] = null;
        }
        ArrayUtils.moveObjects(values, array, 0, 0, size);
        return array;
    }

    @Override
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(size * 14);
        sb.append('{');
        int count = size;
        for (int index = 0; index < count; index++) {
            if (index > 0) {
                sb.append(", ");
            }
            Object value = values[index];
            // A set that contains itself prints a placeholder instead of recursing into its own
            // toString.
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
