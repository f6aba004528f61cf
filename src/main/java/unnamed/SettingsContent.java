/*
 * Builds a settings activity's content in two nested steps. Selector 0 wraps the theme around a
 * new SettingsContent with selector 1, which collects the theme mode and shows SettingsScreen.
 * Both steps ask the activity's ViewModelProvider for SetupViewModel, so they share one instance.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;

/**
 * AccessibilityServiceSettingsActivity's content: 0 the theme following the saved mode, around 1 SettingsScreen,
 * which reads and saves the mode through the view model's settings repository.
 */
public final class SettingsContent implements Lambda2 {
    private final ComponentActivity activity;
    private final int selector;

    public SettingsContent(ComponentActivity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = Contents.ui(composer);
        SetupViewModel viewModel = new ViewModelProvider(activity).get(SetupViewModel.class);
        if (selector == 0) {
            UiWidgets.theme(c, viewModel.themeMode, new SettingsContent(activity, 1));
        } else {
            // Collecting the flow as state makes this step recompose whenever the saved mode
            // changes.
            ThemeMode mode = (ThemeMode) ComposeExt.collectAsState(viewModel.themeMode, c).getValue();
            // BoundAction 2 on the view model handles the picked mode; the mask 4 marks the third
            // argument, passed as null, as not given.
            SetupScreensKt.SettingsScreen(mode, new BoundAction(2, viewModel, null), null, c, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
