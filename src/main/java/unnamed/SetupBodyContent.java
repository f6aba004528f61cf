/*
 * Fills the Setup screen's Scaffold body. Given the body's PaddingValues, it calls SetupScreen
 * with the current SetupState and one callback per action. Navigation callbacks are NavigateAction
 * objects bound to the shared screen value, each with its own number. A single refresh callback is
 * reused for two slots.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The Setup screen's body, wired to navigation, the system accessibility settings and the view model. */
public final class SetupBodyContent implements Function3<Object, Object, Object, Object> {
    private final SetupViewModel viewModel;
    private final MutableValue screen;
    private final Context context;
    private final ObservableValue setupState;

    public SetupBodyContent(SetupViewModel viewModel, MutableValue screen, Context context, ObservableValue setupState) {
        this.viewModel = viewModel;
        this.screen = screen;
        this.context = context;
        this.setupState = setupState;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        UiComposer c = Contents.ui(composer);
        BoundAction refresh = new BoundAction(0, viewModel, null);
        // By SetupScreen's parameter order: disclosure gets screen 2, open settings uses the
        // system accessibility settings action, choose app gets screen 4 and help gets screen 3.
        // onRefresh and onNotificationResult both receive the same refresh callback, and the body
        // padding is applied to an empty modifier.
        SetupScreensKt.SetupScreen((SetupState) setupState.getValue(), new NavigateAction(screen, 2),
                new BoundAction(3, context, Settings.ACTION_ACCESSIBILITY_SETTINGS), new NavigateAction(screen, 4), refresh,
                new NavigateAction(screen, 3), refresh, LayoutUtil.padding(EmptyModifier.instance, (PaddingValues) padding), c,
                0, 0);
        return Unit.INSTANCE;
    }
}
