/*
 * Captures one MainRoute call's state, callbacks, modifier and masks so the route can be
 * recomposed on its own with the same inputs. invoke passes defaults as stored, keeping omitted
 * parameters omitted, and sets bit 0 of changed before updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/** Restart block of MainRoute. */
public final class MainRouteRestart implements Lambda2 {
    private final SetupState state;
    private final Lambda0 onStatusClick;
    private final Lambda0 onChangeApp;
    private final Lambda0 onOpenSupport;
    private final Lambda0 onOpenDebugStatus;
    private final Lambda0 onNotificationResult;
    private final UiModifier modifier;
    private final int changed;
    private final int defaults;

    public MainRouteRestart(SetupState state, Lambda0 onStatusClick, Lambda0 onChangeApp, Lambda0 onOpenSupport,
            Lambda0 onOpenDebugStatus, Lambda0 onNotificationResult, UiModifier modifier, int changed, int defaults) {
        this.state = state;
        this.onStatusClick = onStatusClick;
        this.onChangeApp = onChangeApp;
        this.onOpenSupport = onOpenSupport;
        this.onOpenDebugStatus = onOpenDebugStatus;
        this.onNotificationResult = onNotificationResult;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The five callbacks share the type Lambda0, so swapping two here would wire the wrong
        // action with no compile error; keep the constructor order.
        SetupScreensKt.MainRoute(state, onStatusClick, onChangeApp, onOpenSupport, onOpenDebugStatus, onNotificationResult,
                modifier, Contents.ui(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
