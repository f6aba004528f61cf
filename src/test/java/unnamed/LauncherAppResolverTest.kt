/*
 * Checks how LauncherAppResolver turns a saved package and component string into a result. It
 * returns MissingAppResult when nothing or only a package is saved, a ResolveFailure whose status
 * names the cause, or ValidApp with the app's info. Each failure case installs its own package so
 * the cases don't interfere.
 */
package unnamed

import android.app.Application
import android.content.pm.LauncherApps
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherAppResolverTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun resolve(pkg: String?, component: String?) = LauncherAppResolver(app).resolveApp(ResolveRequest(pkg, component))

    @Test
    fun nothingSavedOrUnparsableComponent() {
        // assertSame shows that the missing case returns one shared instance.
        assertSame(MissingAppResult.INSTANCE, resolve(null, null))
        assertSame(MissingAppResult.INSTANCE, resolve("com.example.a", null))
        // A component without a slash cannot be parsed. It is reported as NotLaunchable, and both
        // saved strings are kept.
        assertEquals(ResolveFailure("com.example.a", "no-slash", AppStatus.NotLaunchable), resolve("com.example.a", "no-slash"))
    }

    @Test
    fun failuresSayWhy() {
        assertEquals(ResolveFailure("com.example.gone", "com.example.gone/.Main", AppStatus.MissingApp),
            resolve("com.example.gone", "com.example.gone/.Main"))

        // The activity stays enabled, so only the disabled application flag produces DisabledApp.
        installApp(app, "com.example.off", "com.example.off.Main", "Off", appEnabled = false)
        assertEquals(AppStatus.DisabledApp, (resolve("com.example.off", "com.example.off/.Main") as ResolveFailure).status)

        // The package exists but the saved class .Old does not, which gives MissingComponent.
        installApp(app, "com.example.moved", "com.example.moved.Main", "Moved")
        assertEquals(ResolveFailure("com.example.moved", "com.example.moved/.Old", AppStatus.MissingComponent),
            resolve("com.example.moved", "com.example.moved/.Old"))

        // The activity is installed without being listed in LauncherApps, which gives
        // NotLaunchable.
        installApp(app, "com.example.hidden", "com.example.hidden.Main", "Hidden", launcher = false)
        assertEquals(ResolveFailure("com.example.hidden", "com.example.hidden/.Main", AppStatus.NotLaunchable),
            resolve("com.example.hidden", "com.example.hidden/.Main"))
    }

    @Test
    fun launcherActivityIsValid() {
        installApp(app, "com.example.notes", "com.example.notes.Main", "Notes")
        // the launcher's own label (Robolectric's text measuring trims labels to the package name)
        val label = app.getSystemService(LauncherApps::class.java)!!
            .getActivityList("com.example.notes", Process.myUserHandle())[0].label.toString()
        // The valid result carries the long form, so com.example.notes/.Main becomes
        // com.example.notes/com.example.notes.Main.
        assertEquals(ValidApp(AppInfo("com.example.notes", "com.example.notes/com.example.notes.Main", label)),
            resolve("com.example.notes", "com.example.notes/.Main"))
    }
}
