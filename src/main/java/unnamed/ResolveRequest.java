/*
 * Carries the saved package and component into resolution as a plain immutable pair, with no
 * validation.
 */
package unnamed;

/**
 * The saved package and flattened component to resolve; either may be null when nothing is saved.
 */
public final class ResolveRequest {
    public final String appPackage;
    public final String component;

    public ResolveRequest(String appPackage, String component) {
        this.appPackage = appPackage;
        this.component = component;
    }
}
