/*
 * Builds the activity's composable content in two layers from one class: selector 0 applies the
 * theme for the view model's saved mode around a selector 1 instance, which shows SetupApp. Both
 * layers read the same view model from the activity.
 */
package unnamed;

import com.renvidex.a11ybutton.MainActivity;

import kotlin.Unit;

/** MainActivity's content: 0 the theme following the saved mode, around 1 SetupApp with the activity's view model. */
public final class MainContent implements Lambda2 {
    private final MainActivity activity;
    private final int selector;

    public MainContent(MainActivity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = Contents.ui(composer);
        SetupViewModel viewModel = (SetupViewModel) activity.viewModel.getValue();
        if (selector == 0) {
            UiWidgets.theme(c, viewModel.themeMode, new MainContent(activity, 1));
        } else {
            SetupScreensKt.SetupApp(null, viewModel, c, 0);
        }
        return Unit.INSTANCE;
    }
}
