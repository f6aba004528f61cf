/*
 * Replays a SettingsScreen or SectionCard call when its scope restarts, keeping the arguments
 * untyped in call order along with the changed and defaults masks.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/** Restart block: 1 SettingsScreen (mode, onSelected, modifier), 2 SectionCard (title, modifier, content). */
public final class GroupRestart implements Lambda2 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changed;
    private final int defaults;
    private final int selector;

    public GroupRestart(Object first, Object second, Object third, int changed, int defaults, int selector) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = Contents.ui(composer);
        // changed | 1 sets bit 0, the Compose restart convention.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Any selector other than 1 goes to SectionCard, so the fields must then hold a String, a
        // UiModifier and a ComposableBlock or the casts throw.
        if (selector == 1) {
            SetupScreensKt.SettingsScreen((ThemeMode) first, (Lambda1) second, (UiModifier) third, c, flags, defaults);
        } else {
            SetupScreensKt.SectionCard((String) first, (UiModifier) second, (ComposableBlock) third, c, flags, defaults);
        }
        return Unit.INSTANCE;
    }
}
