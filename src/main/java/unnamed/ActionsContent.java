/*
 * One Lambda2 serves two composable bodies, picked by selector. Selector 3 re-runs AppRow with the
 * four stored values, read as three strings and a modifier. Any other selector draws the Setup
 * action buttons. The fields are untyped so that both forms fit in one class. The four-argument
 * constructor stores onRefresh, onOpenSettings, state and onChooseApp in that order, with selector
 * 0.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.renvidex.a11ybutton.R;

import kotlin.Unit;

/**
 * The Setup actions card: open the accessibility settings, choose the app, refresh. The changed-first form (3) is
 * AppRow's restart block.
 */
public final class ActionsContent implements Lambda2 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final int changed;
    private final int selector;

    public ActionsContent(Lambda0 onRefresh, Lambda0 onOpenSettings, SetupState state, Lambda0 onChooseApp) {
        this(onRefresh, onOpenSettings, state, onChooseApp, 0, 0);
    }

    public ActionsContent(Object first, Object second, Object third, Object fourth, int changed, int selector) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = Contents.ui(composer);
        // In the restart form, changed | 1 sets the low bit before updateChangedFlags, which marks
        // the re-run as forced.
        if (selector == 3) {
            SetupScreensKt.AppRow((String) first, (String) second, (String) third, (UiModifier) fourth, c,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        // In the buttons form, second is onOpenSettings, fourth is onChooseApp and first is
        // onRefresh, following the four-argument constructor's order. The buttons are drawn in
        // that order.
        UiWidgets.button(c, Contents.string(c, R.string.button_open_accessibility_settings), (Lambda0) second);
        UiWidgets.button(c, Contents.string(c, R.string.picker_title), (Lambda0) fourth);
        UiWidgets.textButton(c, Contents.string(c, R.string.button_refresh), (Lambda0) first);
        return Unit.INSTANCE;
    }
}
