/*
 * Immutable description of one launchable app that compares, hashes and prints by its three
 * fields.
 */
package unnamed;

import java.util.Objects;

/**
 * A launchable app: its package, flattened launcher component and label.
 */
public final class AppInfo {
    public final String packageName;
    public final String component;
    public final String label;

    public AppInfo(String packageName, String component, String label) {
        this.packageName = packageName;
        this.component = component;
        this.label = label;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AppInfo)) {
            return false;
        }
        AppInfo other = (AppInfo) obj;
        // All three fields are dereferenced, so none may be null for equals to work.
        return packageName.equals(other.packageName) && component.equals(other.component)
                && label.equals(other.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, component, label);
    }

    @Override
    public String toString() {
        // Fields appear in constructor order, matching equals and hashCode.
        return "AppInfo(packageName=" + packageName + ", component=" + component + ", label=" + label + ")";
    }
}
