/*
 * Joins each call's arguments with spaces into one message and hands it to Timber at the named
 * priority, reaching every planted tree such as DiagnosticsStore.
 */
package unnamed;

import android.text.TextUtils;

import timber.log.Timber;

/**
 * The app's Timber facade. Call sites hand over only their arguments, which are logged as they are.
 */
public final class LogTree {
    private LogTree() {
    }

    public static void verbose(Object... args) {
        Timber.v(join(args));
    }

    public static void debug(Object... args) {
        Timber.d(join(args));
    }

    public static void info(Object... args) {
        Timber.i(join(args));
    }

    public static void warn(Object... args) {
        Timber.w(join(args));
    }

    private static String join(Object[] args) {
        // A null array logs the text null.
        return args == null ? "null" : TextUtils.join(" ", args);
    }
}
