/*
 * Composes the top bar's navigation slot: either an arrow icon button that calls onBack, or
 * nothing.
 */
package unnamed;

import com.renvidex.a11ybutton.R;

import kotlin.Unit;

/** The top bar's back button, when shown. */
public final class NavigationIconContent implements Lambda2 {
    private final boolean showBack;
    private final Lambda0 onBack;

    public NavigationIconContent(boolean showBack, Lambda0 onBack) {
        this.showBack = showBack;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = Contents.ui(composer);
        // The replace group wraps the optional button so the slot keeps the same group whether or
        // not the button shows; end(false) closes it.
        c.startReplaceGroup(1044112301);
        // Both the flag and a non-null callback are required, otherwise the slot stays empty.
        if (showBack && onBack != null) {
            UiWidgets.iconButton(c, "\u2190", Contents.string(c, R.string.action_back), onBack);
        }
        c.end(false);
        return Unit.INSTANCE;
    }
}
