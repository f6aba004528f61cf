/*
 * Exposes a LocalKey whose readRaw fetches LocalActivityResultRegistryOwner's current value from
 * the composer. The key's filter keeps that value only if it is a ResultRegistryOwner and yields
 * null otherwise.
 */
package unnamed;

import androidx.activity.compose.LocalActivityResultRegistryOwner;
import androidx.compose.runtime.Composer;

/** LocalActivityResultRegistryOwner as a ResultRegistryOwner (null when the owner is not one of ours). */
public final class ResultRegistryLocals {
    public static final LocalKey owner = new LocalKey(null, value -> value instanceof ResultRegistryOwner ? value : null) {
        @Override
        protected Object readRaw(Composer composer) {
            return LocalActivityResultRegistryOwner.INSTANCE.getCurrent(composer, 0);
        }
    };

    private ResultRegistryLocals() {
    }
}
