/*
 * Stores one ScreenTopBar call's arguments and flag words so Compose can re-run just that call.
 * invoke wraps the new composer and replays the saved arguments.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/** Restart block of ScreenTopBar. */
public final class TopBarRestart implements Lambda2 {
    private final String title;
    private final boolean showBack;
    private final Lambda0 onBack;
    private final Lambda0 onPrimaryAction;
    private final boolean showSecondaryAction;
    private final Lambda0 onSecondaryAction;
    private final int changed;
    private final int defaults;

    public TopBarRestart(String title, boolean showBack, Lambda0 onBack, Lambda0 onPrimaryAction,
            boolean showSecondaryAction, Lambda0 onSecondaryAction, int changed, int defaults) {
        this.title = title;
        this.showBack = showBack;
        this.onBack = onBack;
        this.onPrimaryAction = onPrimaryAction;
        this.showSecondaryAction = showSecondaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 marks the re-run as forced so the top bar is not skipped; invoke's second
        // argument is unused.
        SetupScreensKt.ScreenTopBar(title, showBack, onBack, onPrimaryAction, showSecondaryAction, onSecondaryAction,
                Contents.ui(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
