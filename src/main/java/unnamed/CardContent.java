/*
 * Supplies the bodies of three cards through one Function3, chosen by selector. The first argument
 * is the card's slot value, which selectors 2 and 4 read as PaddingValues. first and second mean
 * different things in each branch.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import com.renvidex.a11ybutton.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * 2 the diagnostic log body (Clear, then the lines), 4 the settings body bound to the view model; the two-argument
 * form is the Home status card's body (StatusOverview and a button to Setup).
 */
public final class CardContent implements Function3<Object, Object, Object, Object> {
    private final int selector;
    private final Object first;
    private final Object second;

    public CardContent(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    /**
     * This form uses selector 0, which the default branch handles: first is the SetupState and
     * second is the button's click.
     */
    public CardContent(SetupState state, Lambda0 onClick) {
        this(0, state, onClick);
    }

    @Override
    public Object invoke(Object slot, Object composer, Object changed) {
        UiComposer c = Contents.ui(composer);
        switch (selector) {
            case 2:
                // first is the Clear action and second is the LogEntries. Lines are drawn in list
                // order, each in bodySmall, below the button.
                UiWidgets.column(c, (PaddingValues) slot, (inner, innerChanged) -> {
                    UiComposer ic = Contents.ui(inner);
                    UiWidgets.button(ic, Contents.string(ic, R.string.button_clear), (Lambda0) first);
                    for (String line : ((LogEntries) second).lines) {
                        Contents.text(ic, line, Contents.typography(ic).bodySmall);
                    }
                    return Unit.INSTANCE;
                });
                break;
            case 4:
                // second holds the current ThemeMode, read at composition. first is the
                // SetupViewModel, on which BoundAction selector 2 calls setThemeMode when a theme
                // is picked.
                SetupScreensKt.SettingsScreen((ThemeMode) ((ObservableValue) second).getValue(),
                        new BoundAction(2, first, null), LayoutUtil.padding(EmptyModifier.instance, (PaddingValues) slot), c,
                        0, 0);
                break;
            default:
                // The status overview and the Setup button share an unpadded column, with the
                // overview first.
                UiWidgets.column(c, null, (inner, innerChanged) -> {
                    UiComposer ic = Contents.ui(inner);
                    SetupScreensKt.StatusOverview((SetupState) first, null, ic, 0);
                    UiWidgets.textButton(ic, Contents.string(ic, R.string.button_open_setup), (Lambda0) second);
                    return Unit.INSTANCE;
                });
                break;
        }
        return Unit.INSTANCE;
    }
}
