/*
 * Static helpers over platform calls: forWorkNamespace scopes a JobScheduler to the
 * androidx.work.systemjobscheduler namespace, and allowBackgroundActivityStart marks
 * ActivityOptions so a PendingIntent may start an activity from the background.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.job.JobScheduler;

public abstract class ActivityJobCompat {

    public static JobScheduler forWorkNamespace(JobScheduler jobScheduler) {
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static ActivityOptions allowBackgroundActivityStart(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(
                ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
