/*
 * Calls the two reminder receivers' onReceive directly, outside a real broadcast. Each test posts
 * a reminder under id 1001 on the service_status channel and then checks that the receiver cancels
 * it. It also checks the receiver's own effect: opening accessibility settings, or storing the
 * opt-out so that a later ServiceCheckWorker run posts nothing.
 */
package com.renvidex.a11ybutton.receiver

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Intent
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.TestListenableWorkerBuilder
import com.renvidex.a11ybutton.work.ServiceCheckWorker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBroadcastPendingResult
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import unnamed.ServiceCheckState
import unnamed.SettingsRepository
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ReminderReceiversTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val manager = app.getSystemService(NotificationManager::class.java)!!

    private fun postReminder() {
        // Id 1001 is the notification the receivers are expected to cancel.
        manager.notify(1001, Notification.Builder(app, "service_status").setContentTitle("reminder").build())
    }

    @Test
    fun openSettingsCancelsTheReminderAndOpensAccessibilitySettings() {
        postReminder()
        OpenSettingsReceiver().onReceive(app, Intent(app, OpenSettingsReceiver::class.java))
        assertNull(shadowOf(manager).getNotification(1001))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, started.action)
        // NEW_TASK is required because the start comes from the application context, not from an
        // activity.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun optOutSavesTheChoiceCancelsTheReminderAndFinishes() {
        // With the permission granted, the worker's silence later on can come only from the stored
        // opt-out.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        postReminder()
        // The receiver is given a PendingResult from Robolectric's shadow, built through its
        // static create with result code 0, no data, no extras and not ordered. Its future
        // completes when the receiver calls finish.
        val pending = ReflectionHelpers.callStaticMethod<BroadcastReceiver.PendingResult>(
            ShadowBroadcastPendingResult::class.java, "create",
            ClassParameter.from(Int::class.javaPrimitiveType, 0), ClassParameter.from(String::class.java, null),
            ClassParameter.from(android.os.Bundle::class.java, null), ClassParameter.from(Boolean::class.javaPrimitiveType, false))
        val receiver = OptOutReceiver()
        receiver.pendingResult = pending
        receiver.onReceive(app, Intent(app, OptOutReceiver::class.java))

        // Blocks for up to ten seconds until the receiver finishes. A timeout throws and fails the
        // test.
        shadowOf(pending).future.get(10, TimeUnit.SECONDS)
        val settings = runBlocking { SettingsRepository.getInstance(app).settings.first() }
        assertEquals(ServiceCheckState.OptedOut, settings.serviceCheckState)
        assertNull(shadowOf(manager).getNotification(1001))

        // Runs the worker once after the opt-out, and no reminder must come back.
        TestListenableWorkerBuilder.from(app, ServiceCheckWorker::class.java).build().startWork().get()
        assertNull(shadowOf(manager).getNotification(1001))
    }
}
