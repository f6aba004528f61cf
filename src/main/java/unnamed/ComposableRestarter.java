/*
 * Re-runs AppIcon or NotificationPermissionSection when its scope recomposes. The arguments are
 * held in untyped fields, and selector chooses the call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/** Restart block: 4 AppIcon; the (permission, onResult, changed) form NotificationPermissionSection's early return. */
public final class ComposableRestarter implements Lambda2 {
    private final int changed;
    private final int selector;
    private final Object first;
    private final Object second;

    public ComposableRestarter(int changed, int selector, Object first, Object second) {
        this.changed = changed;
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    public ComposableRestarter(NotificationPermission permission, Lambda0 onResult, int changed) {
        // This form stores selector 0, which the else branch maps to NotificationPermissionSection
        // with a null modifier.
        this(changed, 0, permission, onResult);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = Contents.ui(composer);
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // For selector 4, first is the package name and second is the modifier.
        if (selector == 4) {
            SetupScreensKt.AppIcon((String) first, (UiModifier) second, c, flags);
        } else {
            SetupScreensKt.NotificationPermissionSection((NotificationPermission) first, (Lambda0) second, null, c, flags);
        }
        return Unit.INSTANCE;
    }
}
