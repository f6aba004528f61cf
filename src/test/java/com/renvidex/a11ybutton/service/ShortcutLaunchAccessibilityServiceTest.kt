/*
 * Tests the accessibility service's lifecycle and button handling under Robolectric, reading every
 * result from the shared ServiceStateHolder. connectedService builds the service and registers a
 * fake system connection so that onServiceConnected can run. clickAndWait presses the
 * accessibility button, polls until the recorded launch time changes, and then returns the
 * activity start that Robolectric recorded.
 */
package com.renvidex.a11ybutton.service

import android.accessibilityservice.AccessibilityServiceInfo
import android.accessibilityservice.IAccessibilityServiceConnection
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.accessibility.AccessibilityInteractionClient
import androidx.test.core.app.ApplicationProvider
import com.renvidex.a11ybutton.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import unnamed.ServiceState
import unnamed.ServiceStateHolder
import unnamed.SettingsRepository
import unnamed.installApp
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ShortcutLaunchAccessibilityServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Creates the service and gives it the connection the system would hand over before onServiceConnected. */
    private fun connectedService(): ShortcutLaunchAccessibilityService {
        val service = Robolectric.setupService(ShortcutLaunchAccessibilityService::class.java)
        val info = AccessibilityServiceInfo()
        // A dynamic proxy answers every connection call by return type: the empty info object,
        // false, zero or null. Any query the service makes while connecting gets a default answer.
        val connection = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IAccessibilityServiceConnection::class.java)) { _, method, _ ->
            when (method.returnType) {
                AccessibilityServiceInfo::class.java -> info
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        } as IAccessibilityServiceConnection
        // The id 42 must match in both places, because the service looks up its connection in the
        // interaction client's table by mConnectionId.
        ReflectionHelpers.setField(service, "mConnectionId", 42)
        AccessibilityInteractionClient.addConnection(42, connection, false)
        service.onServiceConnected()
        return service
    }

    private fun state(): ServiceState = ServiceStateHolder.state.value

    private fun clickAndWait(service: ShortcutLaunchAccessibilityService): Intent {
        // The launch happens off the test thread, so a change in lastLaunchAt is the signal. The
        // loop idles the main looper and sleeps until the value changes or ten seconds pass.
        val before = state().lastLaunchAt
        shadowOf(service.accessibilityButtonController).performAccessibilityButtonClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (state().lastLaunchAt == before && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun lifecycleCallsUpdateTheServiceState() {
        val service = connectedService()
        assertTrue(state().connected)
        assertEquals("connected", state().lastEvent)
        assertNotNull(state().lastEventAt)

        // Calls the service's own button callback directly, as the system would when availability
        // changes.
        service.buttonCallback.onAvailabilityChanged(service.accessibilityButtonController, true)
        assertEquals(true, state().buttonAvailable)

        service.onInterrupt()
        assertEquals("interrupted", state().lastEvent)
        assertTrue(state().connected)

        service.onUnbind(Intent())
        assertEquals("unbound", state().lastEvent)
        assertFalse(state().connected)
        assertEquals(false, state().buttonAvailable)

        service.onDestroy()
        assertEquals("destroyed", state().lastEvent)
    }

    @Test
    fun buttonOpensTheSavedApp() {
        installApp(app, "com.example.notes", "com.example.notes.Main", "Notes")
        // The saved component uses the short form com.example.notes/.Main, which must resolve to
        // the class com.example.notes.Main.
        runBlocking { SettingsRepository.getInstance(app).setSelectedApp("com.example.notes", "com.example.notes/.Main") }
        val started = clickAndWait(connectedService())
        assertEquals(ComponentName("com.example.notes", "com.example.notes.Main"), started.component)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // On success, lastLaunchResult records the package that was launched.
        assertEquals("com.example.notes", state().lastLaunchResult)
    }

    @Test
    fun buttonWithoutAnAppOpensMainActivityWithTheReason() {
        val started = clickAndWait(connectedService())
        assertEquals(ComponentName(app, MainActivity::class.java), started.component)
        // With nothing saved, the service opens MainActivity and passes the reason in the
        // status_message extra that the home screen displays.
        assertEquals("No app chosen yet", started.getStringExtra("status_message"))
    }
}
