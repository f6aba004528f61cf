package com.renvidex.a11ybutton;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import unnamed.LogTree;

public final class A11YButtonApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();

        String string = getString(R.string.notification_channel_name);
        String string2 = getString(R.string.notification_channel_description);
        // Importance 3 is IMPORTANCE_DEFAULT. Creating a channel whose id already exists only
        // updates its name and description, so this can run on every start.
        NotificationChannel notificationChannel = new NotificationChannel("service_status", string, 3);
        notificationChannel.setDescription(string2);
        Object systemService = getSystemService("notification");
        ((NotificationManager) systemService).createNotificationChannel(notificationChannel);
        LogTree.debug(new Object[]{"service_status"});
    }
}
