package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;

/** MainActivity's content: 0 the theme following the saved mode, around 1 SetupApp with the activity's view model. */
public final class MainContent implements Lambda2 {
    private final ComponentActivity activity;
    private final int selector;

    public MainContent(ComponentActivity activity, int selector) {
        this.activity = activity;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = Contents.ui(composer);
        // the same instance as MainActivity's viewModel (default key, default factory)
        SetupViewModel viewModel = new ViewModelProvider(activity).get(SetupViewModel.class);
        if (selector == 0) {
            UiWidgets.theme(c, viewModel.themeMode, new MainContent(activity, 1));
        } else {
            SetupScreensKt.SetupApp(null, viewModel, c, 0);
        }
        return Unit.INSTANCE;
    }
}
