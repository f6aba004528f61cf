/*
 * Captures BackgroundProtectionPage's arguments so the page can run again with the same values
 * when its scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/** Restart block of BackgroundProtectionPage. */
public final class BackgroundPageRestart implements Lambda2 {
    private final SetupState state;
    private final Lambda0 onOpenSystemSettings;
    private final Lambda0 onBack;
    private final Lambda0 onOpenDiagnostics;
    private final UiModifier modifier;
    private final int changed;

    public BackgroundPageRestart(SetupState state, Lambda0 onOpenSystemSettings, Lambda0 onBack,
            Lambda0 onOpenDiagnostics, UiModifier modifier, int changed) {
        this.state = state;
        this.onOpenSystemSettings = onOpenSystemSettings;
        this.onBack = onBack;
        this.onOpenDiagnostics = onOpenDiagnostics;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Arguments go back in their original order. The composer is wrapped as a UiComposer, and
        // changed | 1 sets the low bit that marks the re-run as forced.
        SetupScreensKt.BackgroundProtectionPage(state, onOpenSystemSettings, onBack, onOpenDiagnostics, modifier,
                Contents.ui(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
