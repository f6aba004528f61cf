/*
 * Re-runs one two-string composable when its restart scope is invalidated: FaqEntry for selector
 * 1, InfoRow for any other selector, with the saved strings, modifier and flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/** Restart block: 0 InfoRow, 1 FaqEntry. */
public final class TextPairRestart implements Lambda2 {
    private final String first;
    private final String second;
    private final UiModifier modifier;
    private final int changed;
    private final int selector;

    public TextPairRestart(String first, String second, UiModifier modifier, int changed, int selector) {
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changed = changed;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = Contents.ui(composer);
        // Sets the force bit so the re-run is not skipped; it is computed once and used by both
        // branches.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (selector == 1) {
            SetupScreensKt.FaqEntry(first, second, modifier, c, flags);
        } else {
            SetupScreensKt.InfoRow(first, second, modifier, c, flags);
        }
        return Unit.INSTANCE;
    }
}
