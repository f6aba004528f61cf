/*
 * Holds every argument of one SetupScreen call so Compose can re-run that call alone when its
 * restart scope is invalidated. invoke wraps the composer it is given and replays the saved
 * arguments unchanged, together with the saved defaults mask.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/** Restart block of SetupScreen. */
public final class SetupScreenRestart implements Lambda2 {
    private final SetupState state;
    private final Lambda0 onDisclosureAction;
    private final Lambda0 onOpenSettings;
    private final Lambda0 onChooseApp;
    private final Lambda0 onRefresh;
    private final Lambda0 onOpenHelp;
    private final Lambda0 onNotificationResult;
    private final UiModifier modifier;
    /**
     * changed and defaults are the flag words of the original call, kept so the restart reproduces
     * it.
     */
    private final int changed;
    private final int defaults;

    public SetupScreenRestart(SetupState state, Lambda0 onDisclosureAction, Lambda0 onOpenSettings, Lambda0 onChooseApp,
            Lambda0 onRefresh, Lambda0 onOpenHelp, Lambda0 onNotificationResult, UiModifier modifier, int changed,
            int defaults) {
        this.state = state;
        this.onDisclosureAction = onDisclosureAction;
        this.onOpenSettings = onOpenSettings;
        this.onChooseApp = onChooseApp;
        this.onRefresh = onRefresh;
        this.onOpenHelp = onOpenHelp;
        this.onNotificationResult = onNotificationResult;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the force bit before updateChangedFlags, so the re-run call does not
        // skip itself as unchanged; invoke's second argument is ignored.
        SetupScreensKt.SetupScreen(state, onDisclosureAction, onOpenSettings, onChooseApp, onRefresh, onOpenHelp,
                onNotificationResult, modifier, Contents.ui(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }
}
