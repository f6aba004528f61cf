/*
 * Re-runs one of three setup composables that share the shape (subject, callback, modifier) when
 * its scope recomposes. subject is cast to the type the chosen composable takes.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/** Restart block: 9 StatusButton, 10 NotificationPermissionSection, 11 SelectedAppSection. */
public final class CallbackSectionRestart implements Lambda2 {
    private final Object subject;
    private final Lambda0 callback;
    private final UiModifier modifier;
    private final int changed;
    private final int selector;

    public CallbackSectionRestart(Object subject, Lambda0 callback, UiModifier modifier, int changed, int selector) {
        this.subject = subject;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = Contents.ui(composer);
        // The flags are computed once before the switch. The low bit set by changed | 1 forces the
        // re-run.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (selector) {
            case 9:
                SetupScreensKt.StatusButton((SetupState) subject, callback, modifier, c, flags);
                break;
            case 10:
                SetupScreensKt.NotificationPermissionSection((NotificationPermission) subject, callback, modifier, c, flags);
                break;
            // Selector 11, and any value other than 9 or 10, goes to SelectedAppSection, so
            // subject must then be a ResolveResult or the cast throws.
            default:
                SetupScreensKt.SelectedAppSection((ResolveResult) subject, callback, modifier, c, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
