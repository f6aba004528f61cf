package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.util.LruCache;

import java.text.Collator;
import java.util.Iterator;

/**
 * Resolves a stored package and component pair to a launcher activity of the current user, or to a
 * failure that carries the reason.
 */
public final class LauncherAppResolver {

    public static final LruCache CACHE = new LruCache<>(64);
    public final Collator collator;
    public final PackageManager packageManager;
    public final LauncherApps launcherApps;

    public final ResolveResult resolveApp(ResolveRequest appQualifier) {
        AppStatus missingApp = AppStatus.MissingApp;
        AppStatus missingComponent = AppStatus.MissingComponent;
        AppStatus disabledApp = AppStatus.DisabledApp;
        AppStatus status;
        final PackageManager packageManager = this.packageManager;
        appQualifier.getClass();
        final String packageName = appQualifier.appPackage;
        final String component = appQualifier.component;
        // Without both parts there is nothing to look up.
        if (packageName == null || component == null) {
            return MissingAppResult.INSTANCE;
        } else {
            LogTree.verbose(new Object[]{packageName, component});
            // A string that does not parse as package/class gives null and is reported
            // NotLaunchable.
            final ComponentName componentName = ComponentName.unflattenFromString(component);
            if (componentName == null) {
                LogTree.warn(component);
                return new ResolveFailure(packageName, component, AppStatus.NotLaunchable);
            } else {
                try {
                    // Throws NameNotFoundException when the activity is absent; the catch below
                    // works out why.
                    ActivityInfo activityInfo = packageManager.getActivityInfo(componentName, 0);
                    activityInfo.getClass();

                    // Both the activity and its application must be enabled; if either is disabled
                    // the result is DisabledApp.
                    if (activityInfo.enabled && activityInfo.applicationInfo.enabled) {
                        // Only activities the launcher lists for this user count. An existing
                        // activity without a launcher entry ends as NotLaunchable.
                        Iterable activityList = this.launcherApps.getActivityList(packageName,
                                android.os.Process.myUserHandle());
                        activityList.getClass();
                        Iterator it = activityList.iterator();
                        LauncherActivityInfo launcherActivity = null;
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (java.util.Objects.equals(((LauncherActivityInfo) next).getComponentName(),
                                    componentName)) {
                                launcherActivity = (LauncherActivityInfo) next;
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
                            String labelText = label != null ? label.toString() : null;
                            // A null or blank label falls back to the activity's class name.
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
                        return new ResolveFailure(packageName, component, disabledApp);
                    }
                } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                    LogTree.debug(new Object[]{packageName, component});
                    try {
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                        applicationInfo.getClass();

                        if (applicationInfo.enabled) {
                            LogTree.info(packageName);
                            status = missingComponent;
                        } else {
                            LogTree.info(packageName);
                            status = disabledApp;
                        }
                    } catch (android.content.pm.PackageManager.NameNotFoundException e2) {
                        LogTree.debug(new Object[]{packageName});
                        status = missingApp;
                    }
                    // Maps the status by ordinal: 1 is DisabledApp, 2 is MissingComponent,
                    // anything else MissingApp. Reordering AppStatus constants changes this
                    // mapping.
                    int ordinal = status.ordinal();
                    if (ordinal == 1) {
                        return new ResolveFailure(packageName, component, disabledApp);
                    }
                    if (ordinal == 2) {
                        return new ResolveFailure(packageName, component, missingComponent);
                    }
                    return new ResolveFailure(packageName, component, missingApp);
                }
            }
        }
    }

    public LauncherAppResolver(Context context) {
        context.getClass();
        this.packageManager = context.getPackageManager();
        this.launcherApps = context.getSystemService(LauncherApps.class);
        this.collator = Collator.getInstance();
    }
}
