/*
 * Composes the picker's top bar through ScreenTopBar with the picker title and the back button
 * always shown; onBack, showAction and onAction pass straight through, and the other action slot
 * is null.
 */
package unnamed;

import com.renvidex.a11ybutton.R;

import kotlin.Unit;

/** The picker's top bar: title, back, and the optional action. */
public final class PickerTopBarContent implements Lambda2 {
    private final Lambda0 onBack;
    private final boolean showAction;
    private final Lambda0 onAction;

    public PickerTopBarContent(Lambda0 onBack, boolean showAction, Lambda0 onAction) {
        this.onBack = onBack;
        this.showAction = showAction;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = Contents.ui(composer);
        // The trailing zeros pass no changed bits and no default mask, so ScreenTopBar checks each
        // argument itself and uses none of its defaults.
        SetupScreensKt.ScreenTopBar(Contents.string(c, R.string.picker_title), true, onBack, null, showAction, onAction, c,
                0, 0);
        return Unit.INSTANCE;
    }
}
