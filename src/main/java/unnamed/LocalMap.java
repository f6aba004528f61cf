/*
 * Carries the CompositionLocalMap taken at the current position to layout nodes emitted directly.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The real CompositionLocalMap of the current position, set on layout nodes. */
public final class LocalMap {
    public final CompositionLocalMap map;

    public LocalMap(CompositionLocalMap map) {
        this.map = map;
    }
}
