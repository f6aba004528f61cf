/*
 * Renders one small action slot chosen by selector, each wired to the same action callback.
 * Selector 4, and every other value including 5, draws a top bar with a back button that runs
 * action and has no primary or secondary action.
 */
package unnamed;

import com.renvidex.a11ybutton.R;

import kotlin.Unit;

/** One action: 0 open the FAQ, 1 confirm the recents lock, 4 debug status top bar, 5 diagnostic log top bar. */
public final class SingleActionContent implements Lambda2 {
    private final int selector;
    private final Lambda0 action;

    public SingleActionContent(int selector, Lambda0 action) {
        this.selector = selector;
        this.action = action;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = Contents.ui(composer);
        switch (selector) {
            case 0:
                // Only the button is drawn; the caller supplies the surrounding layout.
                UiWidgets.button(c, Contents.string(c, R.string.button_open_faq), action);
                break;
            case 1:
                // The explanation text sits directly above the confirm button.
                Contents.text(c, Contents.string(c, R.string.recents_lock_body), Contents.typography(c).bodyLarge);
                UiWidgets.button(c, Contents.string(c, R.string.button_confirm_recents_lock), action);
                break;
            case 4:
                SetupScreensKt.ScreenTopBar(Contents.string(c, R.string.debug_status_title), true, action, null, false, null,
                        c, 0, 0);
                break;
            default:
                SetupScreensKt.ScreenTopBar(Contents.string(c, R.string.debug_log_title), true, action, null, false, null, c,
                        0, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
