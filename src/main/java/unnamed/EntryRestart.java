/*
 * Keeps the arguments of a DiagnosticLogScreen or StatusChip call in untyped fields and replays
 * the call when its scope restarts. The public constructor picks the form through chip, and invoke
 * casts the fields back to that form's types, so the two argument orders must not be mixed.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/** Restart block: the five-argument form DiagnosticLogScreen, the six-argument form StatusChip. */
public final class EntryRestart implements Lambda2 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final UiModifier modifier;
    private final int changed;
    private final int defaults;
    private final boolean chip;

    public EntryRestart(LogEntries entries, Lambda0 onBack, Lambda0 onClear, UiModifier modifier, int changed) {
        // The log screen takes no defaults mask, so 0 is stored and never read for it.
        this(entries, onBack, onClear, modifier, changed, 0, false);
    }

    public EntryRestart(String label, String value, StatusTone tone, UiModifier modifier, int changed, int defaults) {
        this(label, value, tone, modifier, changed, defaults, true);
    }

    private EntryRestart(Object first, Object second, Object third, UiModifier modifier, int changed, int defaults,
            boolean chip) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.chip = chip;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = Contents.ui(composer);
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (chip) {
            // Passing the stored defaults keeps parameters that the first chip call omitted
            // omitted on restart.
            SetupScreensKt.StatusChip((String) first, (String) second, (StatusTone) third, modifier, c, flags, defaults);
        } else {
            SetupScreensKt.DiagnosticLogScreen((LogEntries) first, (Lambda0) second, (Lambda0) third, modifier, c, flags);
        }
        return Unit.INSTANCE;
    }
}
