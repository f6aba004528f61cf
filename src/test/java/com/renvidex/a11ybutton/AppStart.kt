/*
 * Launches one activity under Robolectric as a manual start command: it asserts nothing and only
 * prints. The system property app.start chooses the activity and defaults to main, and any value
 * other than settings opens MainActivity. The screenshot file is named after that value, so it
 * lands at target/screenshots/main.png or settings.png.
 */
package com.renvidex.a11ybutton

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The README's start command (`mvn -B test -Dstart=main`, or `-Dstart=settings`): launches the app's activity in its
 * host, Robolectric, prints the texts on screen and, where Robolectric has native graphics (x86_64), saves a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        val name = System.getProperty("app.start") ?: "main"
        val activityClass: Class<out Activity> =
            if (name == "settings") AccessibilityServiceSettingsActivity::class.java else MainActivity::class.java
        // use closes the scenario when the block ends. waitForIdle lets composition and layout
        // settle before the semantics tree is read.
        ActivityScenario.launch(activityClass).use { scenario ->
            rule.waitForIdle()
            println("== ${activityClass.simpleName}: texts on screen ==")
            // useUnmergedTree lists each text node on its own. Each node's Text value is a list,
            // so flatMap turns it into one printed line per string.
            rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
                .fetchSemanticsNodes()
                .flatMap { it.config[SemanticsProperties.Text] }
                .forEach { println(it.text) }
            if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
                scenario.onActivity { activity ->
                    val root = activity.window.decorView
                    // The bitmap takes the decor view's laid-out size, and draw renders the whole
                    // window into it.
                    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                    root.draw(Canvas(bitmap))
                    val file = File("target/screenshots/$name.png")
                    // mkdirs creates target/screenshots on first use. Later runs overwrite the
                    // file with the same name.
                    file.parentFile.mkdirs()
                    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    println("screenshot: $file")
                }
            }
        }
    }
}
