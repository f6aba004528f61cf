/*
 * Writes Screen.values()[selector], so selector is an ordinal: 0 gives Home and 5 gives
 * DebugStatus, and a value outside 0 to 7 throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

import kotlin.Unit;

/** Sets the saved current screen: 0 goes Home (back from debug status). */
public final class ScreenStateAction implements Lambda0 {
    private final MutableValue screen;
    private final int selector;

    public ScreenStateAction(MutableValue screen, int selector) {
        this.screen = screen;
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        screen.setValue(Screen.values()[selector]);
        return Unit.INSTANCE;
    }
}
