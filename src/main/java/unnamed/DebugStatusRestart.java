/*
 * Keeps the arguments of one DebugStatusScreen call so the runtime can recompose that screen alone
 * with the same values. invoke receives the composer as its first argument, unwraps it with
 * Contents.ui and ignores the second.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/** Restart block of DebugStatusScreen. */
public final class DebugStatusRestart implements Lambda2 {
    private final int logCount;
    private final ServiceState status;
    private final Lambda0 onBack;
    private final Lambda0 onOpenLogs;
    private final UiModifier modifier;
    private final int changed;

    public DebugStatusRestart(int logCount, ServiceState status, Lambda0 onBack, Lambda0 onOpenLogs, UiModifier modifier,
            int changed) {
        this.logCount = logCount;
        this.status = status;
        this.onBack = onBack;
        this.onOpenLogs = onOpenLogs;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on changed before updateChangedFlags, following the Compose restart
        // convention so the replayed call is not skipped.
        SetupScreensKt.DebugStatusScreen(logCount, status, onBack, onOpenLogs, modifier, Contents.ui(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
