/*
 * Wraps a Compose Modifier for the Java UI code. then chains two wrappers into a new one with this
 * modifier first, leaving both inputs unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** A real Modifier; equal when the modifiers are equal, so composer.changed compares them. */
public class UiModifier {
    public final Modifier modifier;

    public UiModifier(Modifier modifier) {
        this.modifier = modifier;
    }

    public UiModifier then(UiModifier other) {
        return new UiModifier(modifier.then(other.modifier));
    }

    @Override
    public boolean equals(Object other) {
        // Only the wrapped modifiers are compared, so a subclass instance equals a plain wrapper
        // holding an equal modifier.
        return other instanceof UiModifier && modifier.equals(((UiModifier) other).modifier);
    }

    @Override
    public int hashCode() {
        return modifier.hashCode();
    }
}
