/*
 * Bridges rememberSaveable and MutableValue. A MutableValue from init is unwrapped so the library
 * saves and restores the raw MutableState, a MutableState that comes back is wrapped again, and
 * any other value passes through unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;

/** rememberSaveable: a MutableValue from init is saved as its real MutableState and handed back wrapped. */
public final class SaveableStates {
    private SaveableStates() {
    }

    public static Object rememberSaveable(Object[] inputs, Lambda0 init, UiComposer composer) {
        Function0<Object> realInit = () -> {
            Object value = init.invoke();
            return value instanceof MutableValue ? ((MutableValue) value).state : value;
        };
        Object value = RememberSaveableKt.rememberSaveable(inputs, realInit, composer.composer, 0);
        composer.sync();
        // Each call returns a fresh MutableValue, but because ObservableValue compares the wrapped
        // State, it stays equal to the one from the previous composition.
        return value instanceof MutableState ? new MutableValue((MutableState<?>) value) : value;
    }
}
