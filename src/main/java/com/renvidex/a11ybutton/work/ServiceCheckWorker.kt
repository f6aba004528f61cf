/*
 * Runs as a background job that checks whether the app's accessibility service is enabled and, if
 * it is off, posts a warning notification that leads to the system accessibility settings. doWork
 * reads the stored check state first and stops early when checks are not enabled or notifications
 * cannot be posted. When the service is found enabled, it removes any earlier warning instead.
 * Each return reports success, so a skipped or finished check is not retried.
 */
package com.renvidex.a11ybutton.work

import android.Manifest
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.renvidex.a11ybutton.R
import com.renvidex.a11ybutton.receiver.OpenSettingsReceiver
import com.renvidex.a11ybutton.receiver.OptOutReceiver
import com.renvidex.a11ybutton.service.ShortcutLaunchAccessibilityService
import kotlinx.coroutines.flow.first
import timber.log.Timber
import unnamed.AccessibilityUtils
import unnamed.ServiceCheckState
import unnamed.SettingsRepository

class ServiceCheckWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val context = applicationContext

        // first() takes a single snapshot of the settings, so a change made while the worker runs
        // does not affect this run.
        val state = SettingsRepository.getInstance(context).settings.first().serviceCheckState
        if (state != ServiceCheckState.Enabled) {
            Timber.d("Service check skipped, state: %s", state)
            return Result.success()
        }

        // On Android 13 and later, posting needs POST_NOTIFICATIONS, so checking here avoids
        // building a notification that could not be shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Timber.d("Notification permission not granted")
            return Result.success()
        }

        val component = ComponentName(context, ShortcutLaunchAccessibilityService::class.java)
        if (AccessibilityUtils.isServiceEnabled(context, component)) {
            Timber.d("Accessibility service is enabled")
            // 1001 is the same id used by notify below, so a warning from an earlier run is
            // cleared once the user turns the service back on.
            NotificationManagerCompat.from(context).cancel(1001)
            return Result.success()
        }

        Timber.w("Accessibility service is disabled")
        val settingsIntent =
            Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
        // FLAG_UPDATE_CURRENT reuses a matching pending intent and updates it, rather than adding
        // a new one on each run.
        val settingsPendingIntent =
            PendingIntent.getActivity(context, 0, settingsIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        val openSettingsIntent =
            Intent(context, OpenSettingsReceiver::class.java)
        val openSettingsPendingIntent =
            PendingIntent.getBroadcast(context, 1, openSettingsIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        val optOutIntent =
            Intent(context, OptOutReceiver::class.java)
        val optOutPendingIntent =
            PendingIntent.getBroadcast(context, 0, optOutIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        // setOnlyAlertOnce lets later runs repost under id 1001 without sounding again, and
        // setAutoCancel dismisses the notification when it is tapped. Below Android 12, the
        // open-settings action goes through OpenSettingsReceiver, not straight to the settings
        // activity.
        val notification =
            NotificationCompat.Builder(context, "service_status")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.notification_service_disabled_title))
                .setContentText(context.getString(R.string.notification_service_disabled_body))
                .setStyle(NotificationCompat.BigTextStyle().bigText(context.getString(R.string.notification_service_disabled_body)))
                .setContentIntent(settingsPendingIntent)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                // Android 12+ blocks activity starts from a receiver run by a notification action.
                .addAction(
                    0, context.getString(R.string.notification_action_open_settings),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) settingsPendingIntent else openSettingsPendingIntent,
                )
                .addAction(0, context.getString(R.string.notification_action_opt_out), optOutPendingIntent)
                .build()

        // notify needs the permission on Android 13 and later, so it is checked again right before
        // posting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Timber.d("Notification permission not granted")
        } else {
            NotificationManagerCompat.from(context).notify(1001, notification)
            Timber.w("Service disabled notification posted")
        }
        return Result.success()
    }
}
