/*
 * Drives MainActivity and the settings activity through a Compose test rule under Robolectric,
 * checking each screen by its visible texts. Shared state lives in holders that outlast one
 * activity, such as SettingsRepository, ServiceStateHolder and LogTree, and some tests fill them
 * before launching. Saves finish off the test thread, so tests that save poll the stored settings
 * with waitFor before they assert.
 */
package com.renvidex.a11ybutton

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import unnamed.AppSettings
import unnamed.LogTree
import unnamed.ServiceState
import unnamed.ServiceStateHolder
import unnamed.SettingsRepository
import unnamed.SetupScreensKt
import unnamed.ThemeMode
import unnamed.installApp
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * The empty rule launches nothing itself. Each test starts its activity through
     * ActivityScenario, and the rule finds the Compose content that activity shows.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Every caller wraps the scenario in use, so the activity is destroyed before the next test.
     */
    private fun launchMain(message: String? = null): ActivityScenario<MainActivity> =
        ActivityScenario.launch(Intent(app, MainActivity::class.java).putExtra("status_message", message))

    /**
     * Scrolls the node into view before clicking it, so texts lower on a scrolling screen can be
     * reached. The text must match exactly one node.
     */
    private fun click(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    /**
     * Blocks the test thread until the settings flow emits, and returns that first value.
     */
    private fun settings(): AppSettings = runBlocking { SettingsRepository.getInstance(app).settings.first() }

    /** Saves run on DataStore's own thread: wait in real time (the rule's waitUntil runs on Robolectric's clock). */
    private fun waitFor(condition: () -> Boolean) {
        // Gives up after ten seconds without failing, and the assertions that follow report the
        // failure.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // Each pass lets Compose recompose with any new value before the condition is checked
            // again.
            rule.waitForIdle()
            Thread.sleep(10)
        }
        // One last idle lets the final update reach the UI after the condition turns true.
        rule.waitForIdle()
    }

    @Test
    fun homeShowsTheStatusAndTheMessageFromTheIntentAndFromANewIntentAlsoAfterRecreation() {
        launchMain("Started from the button").use { scenario ->
            rule.onNodeWithText("Not set up").assertExists()
            rule.onNodeWithText("Off").assertExists()
            rule.onNodeWithText("Started from the button").assertExists()
            // onNewIntent is called directly to simulate a second launch, and its message must
            // replace the first one.
            scenario.onActivity {
                it.onNewIntent(Intent(app, MainActivity::class.java).putExtra("status_message", "Second message"))
            }
            rule.onNodeWithText("Second message").assertExists()
            rule.onNodeWithText("Started from the button").assertDoesNotExist()
            // After recreation the second message must still show, not the one from the launch
            // intent.
            scenario.recreate()
            rule.onNodeWithText("Second message").assertExists()
        }
    }

    @Test
    fun setupShowsTheChecklistAndOpensAccessibilitySettings() {
        launchMain().use {
            click("Open setup")
            rule.onNodeWithText("Checklist").assertExists()
            rule.onNodeWithText("Not allowed").assertExists()
            click("Open accessibility settings")
            // Robolectric records started activities instead of opening them, and
            // nextStartedActivity returns the oldest recorded one.
            assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).nextStartedActivity.action)
        }
    }

    @Test
    fun pickerListsFiltersAndSavesTheChosenApp() {
        // Two launcher apps are installed so the search can be shown to drop one of them.
        installApp(app, "com.example.alpha", "com.example.alpha.Main", "Alpha")
        installApp(app, "com.example.notes", "com.example.notes.Main", "Notes")
        launchMain().use {
            click("Choose app")
            listOf("com.example.alpha", "com.example.notes").forEach {
                // Substring matching finds each package name wherever it sits inside a row's
                // longer text.
                assertTrue(rule.onAllNodesWithText(it, substring = true).fetchSemanticsNodes().isNotEmpty())
            }
            rule.onNodeWithText("Search").performTextInput("notes")
            rule.onAllNodesWithText("com.example.alpha", substring = true).assertCountEquals(0)
            rule.onAllNodesWithText("com.example.notes", substring = true)[0].performClick()
            waitFor { settings().selectedPackage == "com.example.notes" && rule.onAllNodesWithText("Chosen").fetchSemanticsNodes().isNotEmpty() }
            // The stored component is the long flattened form,
            // com.example.notes/com.example.notes.Main.
            assertEquals(ComponentName("com.example.notes", "com.example.notes.Main").flattenToString(), settings().selectedComponent)
            rule.onNodeWithText("Chosen").assertExists()
        }
    }

    @Test
    fun backgroundProtectionOnXiaomiAsksForTheRecentsLock() {
        // The manufacturer changes only inside Robolectric, and it selects the Xiaomi branch of
        // the background protection screen.
        ShadowBuild.setManufacturer("Xiaomi")
        launchMain().use {
            click("Open setup")
            click("Background protection")
            rule.onNodeWithText("On Xiaomi phones", substring = true).assertExists()
            rule.onNodeWithText("Open battery settings").assertExists()
            click("I locked the app")
            // The stored flag and the Confirmed text update at different moments, so the wait
            // requires both.
            waitFor { settings().recentsLockConfirmed && rule.onAllNodesWithText("Confirmed").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Confirmed").assertExists()
        }
    }

    @Test
    fun backgroundProtectionIsNotRequiredOnOtherPhones() {
        launchMain().use {
            click("Open setup")
            click("Background protection")
            rule.onNodeWithText("No extra steps needed").assertExists()
            // The manufacturer is left at Robolectric's default here, so the recents-lock step
            // must not appear.
            rule.onNodeWithText("Recent apps lock").assertDoesNotExist()
            // Back goes through the dispatcher and must return to the setup checklist instead of
            // closing the activity.
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            rule.onNodeWithText("Checklist").assertExists()
        }
    }

    @Test
    fun faqListsTheFourQuestionsAndBackReturnsHome() {
        launchMain().use { scenario ->
            click("Read the answers")
            listOf("Where is the accessibility button?", "Nothing happens when I press it", "My app is no longer found",
                "The service stops by itself").forEach { rule.onNodeWithText(it).assertExists() }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            rule.onNodeWithText("Read the answers").assertExists()
        }
    }

    @Test
    fun debugStatusShowsTheServiceStateAndTheLogClears() {
        // A fixed epoch-millisecond value lets the test build the expected time text with the
        // screen's own formatter.
        val at = 1_700_000_000_123L
        // The state is set before launch, so the debug screen reads it on first composition.
        ServiceStateHolder.state.value = ServiceState(true, true, "connected", at, null, null)
        LogTree.info("marker line")
        launchMain().use {
            rule.onNodeWithContentDescription("Debug status").performClick()
            rule.onNodeWithText("connected").assertExists()
            // Formatting with the screen's own TIME_FORMATTER keeps the check independent of the
            // zone and locale that formatter uses.
            rule.onNodeWithText(SetupScreensKt.TIME_FORMATTER.format(Instant.ofEpochMilli(at))).assertExists()
            click("Open log")
            // Log lines carry a level prefix, I: for info.
            rule.onNodeWithText("I: marker line").assertExists()
            click("Clear")
            rule.onNodeWithText("I: marker line").assertDoesNotExist()
        }
    }

    @Test
    fun darkThemeIsSavedAndTheSettingsActivityShowsIt() {
        launchMain().use {
            rule.onNodeWithContentDescription("Settings").performClick()
            click("Dark")
            // The save must be stored before the scenario closes, because the next activity reads
            // the theme from the repository.
            waitFor { settings().themeMode == ThemeMode.Dark }
        }
        // This activity reads the saved theme on its own, so the Dark option must show as
        // selected.
        ActivityScenario.launch(AccessibilityServiceSettingsActivity::class.java).use {
            rule.onNodeWithText("Dark").assertIsSelected()
        }
    }
}
