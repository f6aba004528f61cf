/*
 * Restart block that re-runs AppPickerScreen with every argument it captured. Only changed is
 * altered; the default-argument mask is passed through as it was.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/** Restart block of AppPickerScreen. */
public final class PickerRestart implements Lambda2 {
    private final AppListState appList;
    private final String selectedPackage;
    private final Lambda0 onBack;
    private final Lambda1 onSelect;
    private final boolean showAction;
    private final Lambda0 onAction;
    private final UiModifier modifier;
    private final int changed;
    private final int defaults;

    public PickerRestart(AppListState appList, String selectedPackage, Lambda0 onBack, Lambda1 onSelect,
            boolean showAction, Lambda0 onAction, UiModifier modifier, int changed, int defaults) {
        this.appList = appList;
        this.selectedPackage = selectedPackage;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.showAction = showAction;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // defaults stays as first given, so parameters the original call left out keep their
        // default values on restart, while changed gains the forced-recompose bit; e.g. a changed
        // of 0 becomes 1 before updateChangedFlags.
        SetupScreensKt.AppPickerScreen(appList, selectedPackage, onBack, onSelect, showAction, onAction, modifier,
                Contents.ui(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
