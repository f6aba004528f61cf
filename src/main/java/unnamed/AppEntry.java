/*
 * Immutable value for one picker row. Equality and hashing cover all four strings, so lists of
 * entries compare by content.
 */
package unnamed;

import java.util.Objects;

/** One launcher app in the picker: label, detail line (the package name), package and flattened component. */
public final class AppEntry {
    public final String label;
    public final String detail;
    public final String packageName;
    public final String component;

    public AppEntry(String label, String detail, String packageName, String component) {
        this.label = label;
        this.detail = detail;
        this.packageName = packageName;
        this.component = component;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AppEntry)) {
            return false;
        }
        AppEntry other = (AppEntry) obj;
        // Every field is dereferenced here, so all four must be non-null for equals to work.
        return label.equals(other.label) && detail.equals(other.detail) && packageName.equals(other.packageName)
                && component.equals(other.component);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same four fields keeps hashCode consistent with equals.
        return Objects.hash(label, detail, packageName, component);
    }
}
