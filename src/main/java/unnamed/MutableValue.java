/*
 * Adds a setter to ObservableValue for states that accept writes; reads and equality are inherited
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/** A real MutableState (collectAsState's and rememberUpdatedState's State are MutableStates too). */
public final class MutableValue extends ObservableValue {
    public MutableValue(State<?> state) {
        super(state);
    }

    /**
     * Writes through the wrapped state so its readers see the new value; a State that is not a
     * MutableState fails the cast.
     */
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        ((MutableState<Object>) state).setValue(value);
    }
}
