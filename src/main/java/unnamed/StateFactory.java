/*
 * Creates Compose state objects and wraps them in MutableValue.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** mutableStateOf and rememberUpdatedState. */
public final class StateFactory {
    private StateFactory() {
    }

    public static MutableValue mutableStateOf(Object value) {
        // With structural equality, writing a value equal to the current one does not notify
        // readers.
        return new MutableValue(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    public static MutableValue rememberUpdatedState(Object value, UiComposer composer) {
        MutableValue state = new MutableValue(SnapshotStateKt.rememberUpdatedState(value, composer.composer, 0));
        // rememberUpdatedState moves the composer, so the wrapper's mirrored fields are re-read.
        composer.sync();
        return state;
    }
}
