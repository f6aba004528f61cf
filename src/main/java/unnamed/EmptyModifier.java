/*
 * Supplies one shared UiModifier around the empty Modifier, for calls that take no modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Modifier (Modifier.Companion). */
public final class EmptyModifier extends UiModifier {
    public static final EmptyModifier instance = new EmptyModifier();

    private EmptyModifier() {
        super(Modifier.Companion);
    }
}
