/*
 * Handles presses of the system accessibility button for ShortcutLaunchAccessibilityService. A
 * click reads the saved settings once and asks LauncherAppResolver whether the saved package and
 * component still resolve. It then either starts that launcher activity or opens MainActivity with
 * a status message. Availability changes are only logged. Both callbacks fold their result into
 * the shared ServiceStateHolder.state.
 */
package unnamed

import android.accessibilityservice.AccessibilityButtonController
import android.content.ComponentName
import android.content.Intent
import com.renvidex.a11ybutton.R
import com.renvidex.a11ybutton.service.ShortcutLaunchAccessibilityService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The accessibility button: a click opens the saved app, or MainActivity with the reason it can't.
 */
class AccessibilityButtonCallback(
    private val service: ShortcutLaunchAccessibilityService,
) : AccessibilityButtonController.AccessibilityButtonCallback() {
    override fun onClicked(controller: AccessibilityButtonController) {
        // Runs in the service's coroutine scope because reading the settings suspends, so the
        // callback itself returns at once.
        service.coroutineScope.launch {
            // first() takes the settings current at click time and stops collecting, so a later
            // settings change does not launch anything.
            val settings = SettingsRepository.getInstance(service).settings.first()
            val result = LauncherAppResolver(service)
                .resolveApp(ResolveRequest(settings.selectedPackage, settings.selectedComponent))
            val outcome = if (result is ValidApp) {
                // FLAG_ACTIVITY_NEW_TASK is needed because the service is not an Activity, and
                // Android refuses such a start without it.
                service.startActivity(
                    Intent(Intent.ACTION_MAIN)
                        .addCategory(Intent.CATEGORY_LAUNCHER)
                        .setComponent(ComponentName.unflattenFromString(result.app.component))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
                result.app.packageName
            } else {
                // A ResolveFailure means an app was saved but can no longer be launched. Any other
                // result that is not a ValidApp is reported as nothing selected.
                val message = service.getString(
                    if (result is ResolveFailure) R.string.main_status_app_invalid else R.string.main_status_app_not_selected,
                )
                service.launchMainActivity(message)
                message
            }
            // The outcome is the package name on success and the shown message otherwise, so the
            // log and the state record the same text.
            LogTree.info(outcome)
            // The time is taken outside update because update may rerun its lambda when another
            // writer races it. Every rerun then stores the same time.
            val now = System.currentTimeMillis()
            ServiceStateHolder.state.update { ServiceState.`copy$default`(it, false, null, null, null, outcome, now, 15) }
        }
    }

    override fun onAvailabilityChanged(controller: AccessibilityButtonController, available: Boolean) {
        LogTree.verbose(available)
        ServiceStateHolder.state.update { ServiceState.`copy$default`(it, false, available, null, null, null, null, 61) }
    }
}
