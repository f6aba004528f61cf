/*
 * Draws a filled battery-settings button that calls first, then a text refresh button that calls
 * second, with whichever composer it is handed.
 */
package unnamed;

import com.renvidex.a11ybutton.R;

import kotlin.Unit;

/** Two buttons; 1: open the battery optimisation settings, and check again. */
public final class ButtonPairContent implements Lambda2 {
    private final Lambda0 first;
    private final Lambda0 second;

    public ButtonPairContent(Lambda0 first, Lambda0 second, int selector) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Contents.ui takes either composer form, so this body works as a plain composable lambda.
        UiComposer c = Contents.ui(composer);
        UiWidgets.button(c, Contents.string(c, R.string.button_battery_settings), first);
        UiWidgets.textButton(c, Contents.string(c, R.string.button_refresh), second);
        return Unit.INSTANCE;
    }
}
