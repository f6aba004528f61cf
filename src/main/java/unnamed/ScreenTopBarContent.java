/*
 * Composes SetupApp's top bar for the screen that selector names. Home's bar has no back button
 * and two actions, settings through code 12 and debug status through code 5. Every other bar shows
 * a title and a back button whose NavigateAction code picks where back leads.
 */
package unnamed;

import com.renvidex.a11ybutton.R;

import kotlin.Unit;

/** SetupApp's top bars: 1 Home (settings and debug status actions), 2 Setup, 3 background protection, 4 FAQ, 0 settings. */
public final class ScreenTopBarContent implements Lambda2 {
    private final MutableValue screen;
    private final int selector;

    public ScreenTopBarContent(MutableValue screen, int selector) {
        this.screen = screen;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = Contents.ui(composer);
        if (selector == 1) {
            SetupScreensKt.ScreenTopBar(Contents.string(c, R.string.app_name), false, null, new NavigateAction(screen, 12),
                    true, new NavigateAction(screen, 5), c, 0, 0);
            return Unit.INSTANCE;
        }
        // Each remaining case picks a title string and a back code: 10, 14 and 9 lead to Home,
        // while 11 leads to Setup, so background protection steps back to Setup.
        int title;
        int back;
        switch (selector) {
            case 2:
                title = R.string.setup_intro_title;
                back = 10;
                break;
            case 3:
                title = R.string.background_protection_intro_title;
                back = 11;
                break;
            case 4:
                title = R.string.faq_intro_title;
                back = 14;
                break;
            // Every selector outside 1 to 4, not only 0, gets the settings bar.
            default:
                title = R.string.settings_title;
                back = 9;
                break;
        }
        SetupScreensKt.ScreenTopBar(Contents.string(c, title), true, new NavigateAction(screen, back), null, false, null, c,
                0, 0);
        return Unit.INSTANCE;
    }
}
