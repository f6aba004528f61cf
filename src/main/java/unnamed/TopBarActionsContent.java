/*
 * Draws the top bar's action buttons in the bar's RowScope: a settings glyph button when primary
 * is set, and a debug status glyph button when secondary is set and showSecondary is true.
 */
package unnamed;

import com.renvidex.a11ybutton.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The top bar's actions (RowScope): 0 the settings button (primary) and the debug status button (secondary). */
public final class TopBarActionsContent implements Function3<Object, Object, Object, Object> {
    private final Lambda0 primary;
    private final Lambda0 secondary;
    private final boolean showSecondary;

    public TopBarActionsContent(int selector, Lambda0 primary, Lambda0 secondary, boolean showSecondary) {
        this.primary = primary;
        this.secondary = secondary;
        this.showSecondary = showSecondary;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        UiComposer c = Contents.ui(composer);
        // Each optional button sits in its own replace group with a distinct key. The group is
        // started and ended whether or not the button is drawn, so showing or hiding one button
        // does not shift the other's slots.
        c.startReplaceGroup(-1520551807);
        if (primary != null) {
            UiWidgets.iconButton(c, "\u2699", Contents.string(c, R.string.settings_title), primary);
        }
        c.end(false);
        c.startReplaceGroup(-1520551806);
        if (showSecondary && secondary != null) {
            UiWidgets.iconButton(c, "\u24d8", Contents.string(c, R.string.debug_status_title), secondary);
        }
        c.end(false);
        return Unit.INSTANCE;
    }
}
