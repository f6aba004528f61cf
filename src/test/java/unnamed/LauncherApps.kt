/*
 * Registers a package with Robolectric's package manager and, when launcher is true, adds a
 * matching LauncherActivityInfo to the LauncherApps shadow. Code under test then finds the app
 * through both services.
 */
package unnamed

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.IncrementalStatesInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherActivityInfoInternal
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.os.Process
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Test helper: installs a package with one activity in Robolectric's package manager, optionally listed by the launcher. */
fun installApp(context: Context, pkg: String, activity: String, label: String?, appEnabled: Boolean = true, launcher: Boolean = true) {
    // appEnabled sets only the application flag while the activity stays enabled, so a disabled
    // app shows up only through its ApplicationInfo.
    val appInfo = ApplicationInfo().apply { packageName = pkg; enabled = appEnabled }
    val activityInfo = ActivityInfo().apply {
        packageName = pkg; name = activity; applicationInfo = appInfo; enabled = true; exported = true; nonLocalizedLabel = label
    }
    shadowOf(context.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg; applicationInfo = appInfo; activities = arrayOf(activityInfo)
    })
    if (launcher) {
        val user = Process.myUserHandle()
        // LauncherActivityInfo is built reflectively from an internal info that holds the same
        // ActivityInfo, an IncrementalStatesInfo and the current user.
        val info = ReflectionHelpers.callConstructor(LauncherActivityInfo::class.java,
            ClassParameter.from(Context::class.java, context),
            ClassParameter.from(LauncherActivityInfoInternal::class.java,
                LauncherActivityInfoInternal(activityInfo, IncrementalStatesInfo(false, 1f, 0L), user)))
        // The activity is added for Process.myUserHandle(), the same user the tests query
        // LauncherApps with.
        shadowOf(context.getSystemService(LauncherApps::class.java)).addActivity(user, info)
    }
}
