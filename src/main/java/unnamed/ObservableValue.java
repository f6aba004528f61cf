/*
 * Wraps a Compose State for reading. Equality and hash follow the wrapped object's identity, so
 * wrappers created anew on each recomposition around the same State still compare equal.
 */
package unnamed;

import androidx.compose.runtime.State;

/** A real State; equal when it wraps the same State, so composer.changed sees no change. */
public class ObservableValue {
    public final State<?> state;

    public ObservableValue(State<?> state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObservableValue && ((ObservableValue) other).state == state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state);
    }
}
