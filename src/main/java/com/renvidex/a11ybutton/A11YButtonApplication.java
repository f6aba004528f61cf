package com.renvidex.a11ybutton;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.work.Configuration;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.renvidex.a11ybutton.work.ServiceCheckWorker;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;
import unnamed.DiagnosticsStore;
import unnamed.LogTree;

public final class A11YButtonApplication extends Application implements Configuration.Provider {
    /**
     * WorkManager starts on demand with this configuration, at the first getInstance.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The diagnostic log screen shows what this tree collects; one tree per process.
        if (!Timber.forest().contains(DiagnosticsStore.instance)) {
            Timber.plant(DiagnosticsStore.instance);
        }

        String channelName = getString(R.string.notification_channel_name);
        String channelDescription = getString(R.string.notification_channel_description);
        // Creating a channel whose id already exists only
        // updates its name and description, so this can run on every start.
        NotificationChannel notificationChannel = new NotificationChannel("service_status", channelName,
                NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.setDescription(channelDescription);
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(notificationChannel);
        LogTree.debug(new Object[]{"service_status"});
        // KEEP leaves an already scheduled check as it is.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("service_check", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(ServiceCheckWorker.class, 15, TimeUnit.MINUTES).build());
    }
}
