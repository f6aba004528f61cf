/*
 * Draws two text buttons, the FAQ one first and the setup one second, each running its own
 * callback when pressed.
 */
package unnamed;

import com.renvidex.a11ybutton.R;

import kotlin.Unit;

/** Home's help card: the FAQ, and setup. */
public final class SupportContent implements Lambda2 {
    private final Lambda0 onOpenSupport;
    private final Lambda0 onOpenSetup;

    public SupportContent(Lambda0 onOpenSupport, SetupState state, Lambda0 onOpenSetup) {
        this.onOpenSupport = onOpenSupport;
        this.onOpenSetup = onOpenSetup;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = Contents.ui(composer);
        UiWidgets.textButton(c, Contents.string(c, R.string.button_open_faq), onOpenSupport);
        UiWidgets.textButton(c, Contents.string(c, R.string.button_go_through_setup), onOpenSetup);
        return Unit.INSTANCE;
    }
}
