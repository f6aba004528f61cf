/*
 * Reads the secure setting that lists enabled accessibility services and tells whether a given
 * component is one of them.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public final class AccessibilityUtils {
    private AccessibilityUtils() {
    }

    /**
     * True when the component is among the enabled accessibility services, a colon-separated list of
     * flattened component names in short or long form.
     */
    public static boolean isServiceEnabled(Context context, ComponentName component) {
        String enabled = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        // A missing setting reads as null and counts as not enabled.
        if (enabled == null) {
            return false;
        }
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(enabled);
        for (String entry : splitter) {
            // Comparing unflattened ComponentNames instead of strings lets the short form pkg/.Cls
            // match the long form pkg/pkg.Cls. An unparsable entry gives null, which never equals
            // the component.
            if (component.equals(ComponentName.unflattenFromString(entry))) {
                return true;
            }
        }
        return false;
    }
}
