package unnamed;

/**
 * A successful resolve result; equality and hash defer to the wrapped AppInfo.
 */
public final class ValidApp implements ResolveResult {

    public final AppInfo app;

    public ValidApp(AppInfo app) {
        this.app = app;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof ValidApp)) {
                ValidApp equals = (ValidApp) other;
                if (this.app.equals(equals.app)) {
                    return true;
                } else {
                    return false;
                }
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
