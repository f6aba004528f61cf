/*
 * A no-argument action that writes a Screen into the shared screen state. Call sites reuse this
 * one class by passing different selector codes, and target turns each code into a destination.
 */
package unnamed;

import kotlin.Unit;

/** Moves the saved current screen to the target its selector names. */
public final class NavigateAction implements Lambda0 {
    private final MutableValue screen;
    private final int selector;

    public NavigateAction(MutableValue screen, int selector) {
        this.screen = screen;
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        screen.setValue(target(selector));
        return Unit.INSTANCE;
    }

    /**
     * Several codes share one target, and every code without its own case falls to Home, so a new
     * code returns Home until it gets a case; e.g. 8 gives DebugStatus and 13 gives Home.
     */
    private static Screen target(int selector) {
        switch (selector) {
            case 1: // Home's status card, Setup button
            case 11: // back from background protection
            case 28: // picker action
                return Screen.Setup;
            case 2: // Setup's disclosure action
                return Screen.BackgroundProtection;
            case 3: // FAQ / help
                return Screen.Faq;
            case 4: // choose app
                return Screen.AppPicker;
            case 5: // debug status
            case 7: // back from the log
            case 8:
                return Screen.DebugStatus;
            case 6: // open the log
                return Screen.DiagnosticLog;
            case 12: // Home's settings action
                return Screen.Settings;
            default: // back from Setup (10), FAQ (14), picker (21, 27), debug status (29), settings (9)
                return Screen.Home;
        }
    }
}
