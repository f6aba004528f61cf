/*
 * Wraps a LifecycleOwner; LifecycleLocals creates it and LifecycleObserverEffect reads its
 * lifecycle.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** The LifecycleOwner of the composition (LocalLifecycleOwner). */
public final class LifecycleHost {
    public final LifecycleOwner owner;

    public LifecycleHost(LifecycleOwner owner) {
        this.owner = owner;
    }
}
