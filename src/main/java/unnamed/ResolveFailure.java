/*
 * Value result for a saved app that can't be launched. It holds the saved package, the component
 * and the AppStatus reason, and compares by all three.
 */
package unnamed;

import java.util.Objects;

/**
 * A saved app that can't be launched, with the reason.
 */
public final class ResolveFailure implements ResolveResult {
    public final String packageName;
    public final String component;
    public final AppStatus status;

    public ResolveFailure(String packageName, String component, AppStatus status) {
        this.packageName = packageName;
        this.component = component;
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ResolveFailure)) {
            return false;
        }
        ResolveFailure other = (ResolveFailure) obj;
        // packageName and component must be non-null on the receiver; status is an enum, so
        // comparing by identity matches equality.
        return packageName.equals(other.packageName) && component.equals(other.component) && status == other.status;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal failures hash alike.
        return Objects.hash(packageName, component, status);
    }
}
