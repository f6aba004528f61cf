/*
 * Base activity that wraps its ActivityResultRegistry in a ResultRegistry once, when the activity
 * object is built, so the UI reaches it through ResultRegistryOwner.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/** Base of the app's Compose activities: a ComponentActivity whose result registry the UI reaches as resultRegistry. */
public class ComposeActivity extends ComponentActivity implements ResultRegistryOwner {
    public final ResultRegistry resultRegistry = new ResultRegistry(getActivityResultRegistry());
}
