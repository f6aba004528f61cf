/*
 * Wraps an ActivityResultRegistry in a final field so it can travel as this code's own type.
 */
package unnamed;

import androidx.activity.result.ActivityResultRegistry;

/** An activity's real ActivityResultRegistry. */
public final class ResultRegistry {
    public final ActivityResultRegistry registry;

    public ResultRegistry(ActivityResultRegistry registry) {
        this.registry = registry;
    }
}
