/*
 * Both bodies read the current SetupState from setupState, are padded by the scaffold's
 * PaddingValues, and get the same refresh action bound to the view model. The type of first
 * depends on selector, so building this with a mismatched pair fails at the cast.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Scaffold bodies: 0 Home (MainRoute), 1 the background protection page. first is the screen state (0) or the Context (1). */
public final class ScreenBodyContent implements Function3<Object, Object, Object, Object> {
    private final Object first;
    private final SetupViewModel viewModel;
    private final ObservableValue setupState;
    private final int selector;

    public ScreenBodyContent(Object first, SetupViewModel viewModel, ObservableValue setupState, int selector) {
        this.first = first;
        this.viewModel = viewModel;
        this.setupState = setupState;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        UiComposer c = Contents.ui(composer);
        SetupState state = (SetupState) setupState.getValue();
        UiModifier modifier = LayoutUtil.padding(EmptyModifier.instance, (PaddingValues) padding);
        BoundAction refresh = new BoundAction(0, viewModel, null);
        if (selector == 0) {
            MutableValue screen = (MutableValue) first;
            // Home's callbacks map to NavigateAction codes 1 for Setup, 4 for AppPicker, 3 for Faq
            // and 5 for DebugStatus, in the order MainRoute takes them.
            SetupScreensKt.MainRoute(state, new NavigateAction(screen, 1), new NavigateAction(screen, 4),
                    new NavigateAction(screen, 3), new NavigateAction(screen, 5), refresh, modifier, c, 0, 0);
        } else {
            // The battery action binds the Context and ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
            // through BoundAction 3; BoundAction 1 on the view model follows the refresh action.
            SetupScreensKt.BackgroundProtectionPage(state,
                    new BoundAction(3, (Context) first, Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS), refresh,
                    new BoundAction(1, viewModel, null), modifier, c, 0);
        }
        return Unit.INSTANCE;
    }
}
