/*
 * Gathers what the setup screens show and publishes it through state flows: state holds the
 * SetupState, apps the sorted launcher list, and themeMode the saved theme. refresh rebuilds state
 * and apps from stored settings and system queries. selectApp and confirmRecentsLock save first
 * and then call refresh. The status message travels separately: a collector started in init copies
 * each write to status into state.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.pm.LauncherApps
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.os.Process
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The setup screens' view model: what is set up, the launcher apps, the theme, and the status message. */
class SetupViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = SettingsRepository.getInstance(application)
    private val resolver = LauncherAppResolver(application)

    /** The message shown on Home (from MainActivity's `status_message` extra). */
    @JvmField
    val status = MutableStateFlow<String?>(null)

    /**
     * Starts as not set up, with no app, notifications disabled and no background protection,
     * until the first refresh replaces it.
     */
    @JvmField
    val state = MutableStateFlow(
        SetupState(null, MissingAppResult.INSTANCE, NotificationPermission.Disabled, Readiness.NotSetUp,
            BackgroundProtectionState(null, false, false), false)
    )

    @JvmField
    val apps = MutableStateFlow(AppListState(emptyList()))

    @JvmField
    val themeMode: StateFlow<ThemeMode> =
        repository.settings.map { it.themeMode }.stateIn(viewModelScope, SharingStarted.Eagerly, ThemeMode.System)

    init {
        // the message follows status; everything else comes from refresh
        viewModelScope.launch {
            status.collect { message ->
                val s = state.value
                // Copies every other field from the current snapshot, so only the message changes
                // and readiness is kept.
                state.value = SetupState(message, s.selectedApp, s.notificationPermission, s.readiness, s.background,
                    s.serviceEnabled)
            }
        }
    }

    /** Re-reads the service, the saved app, the notification permission, background protection and the app list. */
    fun refresh() {
        viewModelScope.launch {
            // first() takes one stored snapshot; settings saved later are not seen until the next
            // refresh.
            val settings = repository.settings.first()
            val context = getApplication<Application>()
            // Resolving the saved app and listing launcher activities both run on the IO
            // dispatcher, off the main thread.
            val (selected, list) = withContext(Dispatchers.IO) {
                resolver.resolveApp(ResolveRequest(settings.selectedPackage, settings.selectedComponent)) to launcherApps()
            }
            val serviceEnabled = AccessibilityUtils.isServiceEnabled(context, ComponentName(context.packageName, SERVICE))
            val background = BackgroundProtectionState(
                brandOf(Build.MANUFACTURER),
                context.getSystemService(PowerManager::class.java)?.isIgnoringBatteryOptimizations(context.packageName) == true,
                settings.recentsLockConfirmed,
            )
            // Before API 33 there is no POST_NOTIFICATIONS runtime permission, so only the
            // notification setting counts; from 33 on, both checks must pass.
            val permitted = NotificationManagerCompat.from(context).areNotificationsEnabled() &&
                (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(context,
                    Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
            // status.value is read at this moment, so a message set while refresh was running is
            // kept rather than overwritten.
            state.value = SetupState(
                status.value, selected,
                if (permitted) NotificationPermission.Enabled else NotificationPermission.Disabled,
                SetupState.readinessOf(serviceEnabled, selected, background), background, serviceEnabled,
            )
            // apps is written after state, so a collector can briefly see the new state alongside
            // the old list.
            apps.value = AppListState(list)
        }
    }

    /** Saves the chosen app (package and component), then refreshes. */
    fun selectApp(entry: AppEntry) {
        viewModelScope.launch {
            // The save finishes before refresh starts, so refresh reads the new choice.
            repository.setSelectedApp(entry.packageName, entry.component)
            refresh()
        }
    }

    fun setThemeMode(mode: ThemeMode) {
        viewModelScope.launch { repository.setThemeMode(mode) }
    }

    fun confirmRecentsLock() {
        viewModelScope.launch {
            repository.setRecentsLockConfirmed(true)
            refresh()
        }
    }

    /** The current user's launcher activities, sorted by label with the resolver's collator. */
    private fun launcherApps(): List<AppEntry> {
        val launcher = getApplication<Application>().getSystemService(LauncherApps::class.java)
        // A null package name lists the activities of all packages for the current user; if there
        // is no LauncherApps service, the list is empty.
        return launcher?.getActivityList(null, Process.myUserHandle()).orEmpty()
            .map { info ->
                val packageName = info.applicationInfo.packageName
                // A null or blank label falls back to the activity's class name.
                val label = info.label?.toString()?.takeIf { it.isNotBlank() } ?: info.name
                AppEntry(label, packageName, packageName, info.componentName.flattenToString())
            }
            .sortedWith { a, b -> resolver.collator.compare(a.label, b.label) }
    }

    private companion object {
        /**
         * Class name of the accessibility service; refresh pairs it with this app's package name
         * to ask whether that service is enabled.
         */
        const val SERVICE = "com.renvidex.a11ybutton.service.ShortcutLaunchAccessibilityService"

        /**
         * Lower-cases the manufacturer and maps two known names to BackgroundBrand values; a null
         * or any other manufacturer gives null.
         */
        fun brandOf(manufacturer: String?): BackgroundBrand? = when (manufacturer?.lowercase()) {
            "xiaomi" -> BackgroundBrand.Xiaomi
            "huawei" -> BackgroundBrand.Huawei
            else -> null
        }
    }
}
