/*
 * Wraps a prebuilt fill Modifier; SizeModifiers holds the two shared instances.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** fillMaxSize / fillMaxWidth (see SizeModifiers). */
public final class FillModifier extends UiModifier {
    public FillModifier(Modifier modifier) {
        super(modifier);
    }
}
