/*
 * Holds the ActivityResultLauncher set from outside after registration; ManagedLauncher launches
 * through it.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** The launcher of the current registration (activity-compose's ActivityResultLauncherHolder). */
public final class LauncherHolder {
    public ActivityResultLauncher<Object> launcher;

    public void launch(Object input) {
        // Until launcher is assigned, both launch and unregister throw IllegalStateException.
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(input);
    }

    public void unregister() {
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.unregister();
    }
}
