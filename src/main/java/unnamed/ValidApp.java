/*
 * Successful ResolveResult wrapping one AppInfo; equals and hashCode delegate to that AppInfo, so
 * app must be non-null, and toString prints it as Valid(app=...).
 */
package unnamed;

public final class ValidApp implements ResolveResult {

    public final AppInfo app;

    public ValidApp(AppInfo app) {
        this.app = app;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof ValidApp)) {
                ValidApp otherApp = (ValidApp) other;
                return this.app.equals(otherApp.app);
            }
        } else return true;
        return false;
    }

    @Override
    public int hashCode() {
        return this.app.hashCode();
    }

    @Override
    public String toString() {
        return "Valid(app=" + this.app + ")";
    }
}
