/*
 * Checks under Robolectric that starting the application has already registered the service_status
 * notification channel with its name, description and default importance. It also checks that a
 * warning logged through LogTree reaches DiagnosticsStore.
 */
package com.renvidex.a11ybutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DiagnosticsStore;
import unnamed.LogTree;

@RunWith(RobolectricTestRunner.class)
public class A11YButtonApplicationTest {
    @Test
    public void startCreatesTheChannelAndCollectsLogLines() {
        Application app = ApplicationProvider.getApplicationContext();
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel("service_status");
        assertEquals("Service status", channel.getName().toString());
        assertEquals("Reminders when the accessibility service is off", channel.getDescription());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.getImportance());

        // The assertion expects the level letter W and a colon, followed by both arguments
        // separated by a space.
        LogTree.warn("probe", 42);
        assertTrue(DiagnosticsStore.entries.getValue().lines.contains("W: probe 42"));
    }
}
