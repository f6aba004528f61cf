/*
 * Re-runs one of two SetupScreensKt composables with the modifier and changed flags captured when
 * the restart block was built. Any selector other than 2 runs PlaceholderCard, not only 1.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/** Restart block: 1 PlaceholderCard, 2 FaqScreen. */
public final class ModifierRestart implements Lambda2 {
    private final UiModifier modifier;
    private final int changed;
    private final int selector;

    public ModifierRestart(UiModifier modifier, int changed, int selector) {
        this.modifier = modifier;
        this.changed = changed;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = Contents.ui(composer);
        // Setting the lowest bit, which Compose reads as a forced recomposition, makes the
        // restarted call run rather than skip; e.g. a captured changed of 6 becomes 7 before the
        // update.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (selector == 2) {
            SetupScreensKt.FaqScreen(modifier, c, flags);
        } else {
            SetupScreensKt.PlaceholderCard(modifier, c, flags);
        }
        return Unit.INSTANCE;
    }
}
