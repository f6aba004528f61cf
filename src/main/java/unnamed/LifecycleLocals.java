/*
 * Exposes the lifecycle-owner composition local as a LocalKey whose adapter wraps each new value
 * in a LifecycleHost.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/** LocalLifecycleOwner as a LifecycleHost. */
public final class LifecycleLocals {
    public static final LocalKey owner = new LocalKey(LocalLifecycleOwnerKt.getLocalLifecycleOwner(),
            value -> new LifecycleHost((LifecycleOwner) value));

    private LifecycleLocals() {
    }
}
