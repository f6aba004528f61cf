/*
 * Supplies the three producers that viewModels() takes. Each reads its value from the activity
 * only when invoked, chosen by which.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/** The producers of viewModels(): 0 factory, 1 store, 2 creation extras of the activity. */
public final class ActivityLambda implements Lambda0 {
    private final ComponentActivity activity;
    private final int which;

    public ActivityLambda(ComponentActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public Object invoke() {
        switch (which) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            // Any which other than 0 or 1, not just 2, returns the creation extras.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
