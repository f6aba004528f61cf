/*
 * The single shared ResolveResult for nothing saved; the private constructor leaves INSTANCE as
 * its only value, so identity comparison is enough.
 */
package unnamed;

/**
 * No app has been saved yet.
 */
public final class MissingAppResult implements ResolveResult {
    public static final MissingAppResult INSTANCE = new MissingAppResult();

    private MissingAppResult() {
    }
}
