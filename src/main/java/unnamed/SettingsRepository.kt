/*
 * Stores five app settings in one Preferences DataStore file and exposes them as a Flow of
 * AppSettings. Missing keys fall back to defaults when read: Enabled check state, System theme, an
 * unconfirmed recents lock and no selected app. Each setter is a suspend edit of its own keys, and
 * getInstance keeps one repository per file, so this class never opens two stores on one file.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.io.File

/** The app's saved settings. */
data class AppSettings(
    @JvmField val serviceCheckState: ServiceCheckState,
    @JvmField val selectedPackage: String?,
    @JvmField val selectedComponent: String?,
    @JvmField val themeMode: ThemeMode,
    @JvmField val recentsLockConfirmed: Boolean,
)

/** Reads and writes the app's settings in a Preferences DataStore; one instance per process. */
class SettingsRepository private constructor(file: File) {
    /**
     * DataStore allows only one active instance per file, which is why construction is private and
     * goes through getInstance.
     */
    private val store: DataStore<Preferences> = PreferenceDataStoreFactory.create { file }

    /**
     * Saved enum names are parsed with valueOf, so a stored string that names no constant throws
     * IllegalArgumentException from the flow.
     */
    val settings: Flow<AppSettings> = store.data.map { prefs ->
        AppSettings(
            prefs[SERVICE_CHECK]?.let { ServiceCheckState.valueOf(it) } ?: ServiceCheckState.Enabled,
            prefs[SELECTED_PACKAGE],
            prefs[SELECTED_COMPONENT],
            prefs[THEME_MODE]?.let { ThemeMode.valueOf(it) } ?: ThemeMode.System,
            prefs[RECENTS_LOCK_CONFIRMED] ?: false,
        )
    }

    suspend fun setServiceCheckState(state: ServiceCheckState) {
        store.edit { it[SERVICE_CHECK] = state.name }
    }

    suspend fun setSelectedApp(packageName: String, component: String) {
        // Package and component are written in one edit, so readers see both change together or
        // neither.
        store.edit {
            it[SELECTED_PACKAGE] = packageName
            it[SELECTED_COMPONENT] = component
        }
    }

    suspend fun setThemeMode(mode: ThemeMode) {
        store.edit { it[THEME_MODE] = mode.name }
    }

    suspend fun setRecentsLockConfirmed(confirmed: Boolean) {
        store.edit { it[RECENTS_LOCK_CONFIRMED] = confirmed }
    }

    /**
     * These key names are what is on disk; renaming one leaves earlier saved values unread, and
     * the reader falls back to its default.
     */
    companion object {
        private val SERVICE_CHECK = stringPreferencesKey("service_check_state")
        private val SELECTED_PACKAGE = stringPreferencesKey("selected_package")
        private val SELECTED_COMPONENT = stringPreferencesKey("selected_component")
        private val THEME_MODE = stringPreferencesKey("theme_mode")
        private val RECENTS_LOCK_CONFIRMED = booleanPreferencesKey("recents_lock_confirmed")

        /**
         * Only touched inside the synchronized getInstance, which guards it.
         */
        private val instances = HashMap<File, SettingsRepository>()

        /** One repository (one DataStore) per settings file; a process has one such file. */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SettingsRepository {
            // Going through applicationContext makes every Context in the process, e.g. an
            // activity and a receiver, resolve to the same settings file and so the same
            // repository.
            val file = context.applicationContext.preferencesDataStoreFile("settings")
            return instances.getOrPut(file) { SettingsRepository(file) }
        }
    }
}
