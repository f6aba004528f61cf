/*
 * Handles a broadcast by dismissing the notification posted with id 1001 and no tag, then opening
 * the system accessibility settings screen. The received intent's contents are not read.
 */
package com.renvidex.a11ybutton.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

public final class OpenSettingsReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        NotificationManagerCompat.from(context).cancel(null, 1001);
        // NEW_TASK is needed when starting an activity from a receiver.
        context.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
