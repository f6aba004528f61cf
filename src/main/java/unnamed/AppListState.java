/*
 * Holds the picker's list so that two states compare by the list's contents rather than by
 * reference.
 */
package unnamed;

import java.util.List;

/** The picker's launcher apps, sorted by label. */
public final class AppListState {
    public final List<AppEntry> apps;

    public AppListState(List<AppEntry> apps) {
        this.apps = apps;
    }

    @Override
    public boolean equals(Object obj) {
        // List.equals compares element by element, in order, using AppEntry.equals.
        return obj instanceof AppListState && apps.equals(((AppListState) obj).apps);
    }

    @Override
    public int hashCode() {
        return apps.hashCode();
    }
}
