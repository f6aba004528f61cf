/*
 * Checks whether a stored package and component still name a launchable activity for the current
 * user and reports the outcome as a ResolveResult. The component string is parsed, looked up
 * through PackageManager, checked for enabled state and matched against the LauncherApps activity
 * list; a match yields ValidApp with package, flattened component and label. Each failure becomes
 * a ResolveFailure with an AppStatus, and a missing activity falls back to a package lookup that
 * tells a missing component from a disabled or missing app.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Process;
import android.util.LruCache;

import java.text.Collator;
import java.util.Iterator;
import java.util.Objects;

public final class LauncherAppResolver {

    public static final LruCache<String, Bitmap> CACHE = new LruCache<>(64);
    public final Collator collator;
    public final PackageManager packageManager;
    public final LauncherApps launcherApps;

    public final ResolveResult resolveApp(ResolveRequest request) {
        AppStatus status;
        final String packageName = request.appPackage;
        final String component = request.component;
        // Either field missing leaves nothing to resolve, so the shared MissingAppResult is
        // returned instead of a ResolveFailure.
        if (packageName == null || component == null) {
            return MissingAppResult.INSTANCE;
        } else {
            LogTree.verbose(new Object[]{packageName, component});
            // unflattenFromString returns null for text without a package/class separator, which
            // is reported as NotLaunchable.
            final ComponentName componentName = ComponentName.unflattenFromString(component);
            if (componentName == null) {
                LogTree.warn(component);
                return new ResolveFailure(packageName, component, AppStatus.NotLaunchable);
            } else {
                try {
                    // Throws NameNotFoundException when the package or activity does not exist,
                    // which sends control to the package-level fallback in the catch block.
                    ActivityInfo activityInfo = this.packageManager.getActivityInfo(componentName, 0);
                    // Both the activity and its application must be enabled; either one disabled
                    // gives DisabledApp.
                    if (activityInfo.enabled && activityInfo.applicationInfo.enabled) {
                        // Only activities LauncherApps lists for the calling user count as
                        // launchable; the first entry with an equal ComponentName is taken.
                        Iterator<LauncherActivityInfo> it = this.launcherApps.getActivityList(packageName,
                                Process.myUserHandle()).iterator();
                        LauncherActivityInfo launcherActivity = null;
                        while (it.hasNext()) {
                            LauncherActivityInfo next = it.next();
                            if (Objects.equals(next.getComponentName(), componentName)) {
                                launcherActivity = next;
                                break;
                            }
                        }
                        AppInfo appInfo = null;
                        if (launcherActivity != null) {
                            String activityPackage = launcherActivity.getApplicationInfo().packageName;
                            activityPackage.getClass();
                            String flattenToString = launcherActivity.getComponentName().flattenToString();
                            flattenToString.getClass();
                            CharSequence label = launcherActivity.getLabel();
                            // Label fallback: null becomes empty, and an empty or blank label such
                            // as " " is replaced by the activity's class name.
                            String labelText = label != null ? label.toString() : null;
                            if (labelText == null) {
                                labelText = "";
                            }
                            if (kotlin.text.StringsKt.isBlank(labelText)) {
                                labelText = launcherActivity.getName();
                            }
                            labelText.getClass();
                            appInfo = new AppInfo(activityPackage, flattenToString, labelText);
                        }
                        if (appInfo != null) {
                            LogTree.verbose(new Object[]{component});
                            return new ValidApp(appInfo);
                        } else {
                            LogTree.warn(new Object[]{component});
                            return new ResolveFailure(packageName, component, AppStatus.NotLaunchable);
                        }
                    } else {
                        LogTree.warn(packageName, component);
                        return new ResolveFailure(packageName, component, AppStatus.DisabledApp);
                    }
                } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                    LogTree.debug(new Object[]{packageName, component});
                    try {
                        // Lookup on the package alone: enabled means only the component is gone,
                        // disabled means DisabledApp, and not found means MissingApp.
                        ApplicationInfo applicationInfo = this.packageManager.getApplicationInfo(packageName, 0);
                        if (applicationInfo.enabled) {
                            LogTree.info(packageName);
                            status = AppStatus.MissingComponent;
                        } else {
                            LogTree.info(packageName);
                            status = AppStatus.DisabledApp;
                        }
                    } catch (android.content.pm.PackageManager.NameNotFoundException e2) {
                        LogTree.debug(new Object[]{packageName});
                        status = AppStatus.MissingApp;
                    }
                    // DisabledApp and MissingComponent are kept; anything else is MissingApp.
                    if (status == AppStatus.DisabledApp) {
                        return new ResolveFailure(packageName, component, AppStatus.DisabledApp);
                    }
                    if (status == AppStatus.MissingComponent) {
                        return new ResolveFailure(packageName, component, AppStatus.MissingComponent);
                    }
                    return new ResolveFailure(packageName, component, AppStatus.MissingApp);
                }
            }
        }
    }

    /**
     * packageManager and launcherApps both come from the given context and serve every resolveApp
     * call.
     */
    public LauncherAppResolver(Context context) {
        this.packageManager = context.getPackageManager();
        this.launcherApps = context.getSystemService(LauncherApps.class);
        this.collator = Collator.getInstance();
    }
}
