/*
 * Runs ServiceCheckWorker through WorkManager's test builder and inspects notification id 1001
 * after each run. The worker must always report success. It posts the reminder while the service
 * is missing from the enabled accessibility services setting and cancels it once the service is
 * listed. It posts nothing without the notification permission or after an opt-out.
 */
package com.renvidex.a11ybutton.work

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.renvidex.a11ybutton.service.ShortcutLaunchAccessibilityService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AccessibilityUtils
import unnamed.ServiceCheckState
import unnamed.SettingsRepository

@RunWith(RobolectricTestRunner::class)
class ServiceCheckWorkerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val manager = app.getSystemService(NotificationManager::class.java)!!

    @Before
    fun grant() {
        // The permission is granted before each test, so only the test that needs a denial denies
        // it.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun runWorker() {
        val worker = TestListenableWorkerBuilder.from(app, ServiceCheckWorker::class.java).build()
        // Every outcome, including posting nothing, is expected to return Result.success().
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get())
    }

    private fun reminder(): Notification? = shadowOf(manager).getNotification(1001)

    @Test
    fun serviceOffPostsTheReminderWithBothActions() {
        runWorker()
        val posted = reminder()!!
        assertEquals("service_status", posted.channelId)
        assertEquals("Accessibility service is off", shadowOf(posted).contentTitle)
        // The tap intent must be present so that tapping the notification body opens something.
        assertNotNull(posted.contentIntent)
        assertEquals(listOf("Open settings", "Don't remind me"), posted.actions.map { it.title.toString() })
        // Android 12+ blocks activity starts from a receiver that a notification action runs.
        val openSettings = shadowOf(posted.actions[0].actionIntent)
        assertTrue(openSettings.isActivityIntent)
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, openSettings.savedIntent.action)
    }

    @Test
    fun serviceOnCancelsAnEarlierReminder() {
        runWorker()
        val component = ComponentName(app, ShortcutLaunchAccessibilityService::class.java)
        // The setting is a colon-separated list. Here the service is the second entry, in short
        // form, after another service.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "com.other/.Service:" + component.flattenToShortString())
        runWorker()
        assertNull(reminder())
        // the long form names the same service
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, component.flattenToString())
        assertTrue(AccessibilityUtils.isServiceEnabled(app, component))
    }

    @Test
    fun optedOutOrWithoutPermissionPostsNothing() {
        // Without the permission nothing is posted, even though the service is off.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        runWorker()
        assertNull(reminder())

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // With the permission restored, the stored opt-out alone must keep the worker silent.
        runBlocking { SettingsRepository.getInstance(app).setServiceCheckState(ServiceCheckState.OptedOut) }
        runWorker()
        assertNull(reminder())
    }
}
