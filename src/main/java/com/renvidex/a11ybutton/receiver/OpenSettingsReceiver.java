package com.renvidex.a11ybutton.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

public final class OpenSettingsReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Dismisses notification 1001, which has no tag, before opening settings.
        NotificationManagerCompat.from(context).cancel(null, 1001);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed when starting an activity from a receiver.
        context.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS").addFlags(268435456));
    }
}
