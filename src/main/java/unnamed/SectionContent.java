/*
 * Composes the inside of section cards and also serves as a restart block, chosen by selector.
 * first and second are untyped and are cast differently for each case, so each selector needs its
 * own pair of argument types. Cases 0 to 4 build content from the pair, while 15 and the default
 * case re-run StatusOverview and SetupApp with the captured changed flags. The three-argument
 * constructor sets changed to 0.
 */
package unnamed;

import android.Manifest;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.renvidex.a11ybutton.R;

import kotlin.Unit;

/**
 * Section card contents: 0 theme choice, 1 message with a button to debug status, 2 accessibility disclosure,
 * 3 notification permission request, 4 selected app. The changed-first form is a restart block: 16 SetupApp,
 * 15 StatusOverview.
 */
public final class SectionContent implements Lambda2 {
    /**
     * Changed flags captured for the restart cases; cases 0 to 4 do not read it.
     */
    private final int changed;
    private final int selector;
    private final Object first;
    private final Object second;

    public SectionContent(int selector, Object first, Object second) {
        this(0, selector, first, second);
    }

    public SectionContent(int changed, int selector, Object first, Object second) {
        this.changed = changed;
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = Contents.ui(composer);
        switch (selector) {
            case 0:
                // first is the current ThemeMode, and second is the callback that receives the
                // mode the user picks.
                themeChoice(c, (ThemeMode) first, (Lambda1) second);
                break;
            case 1:
                Contents.text(c, (String) first, Contents.typography(c).bodyLarge);
                UiWidgets.textButton(c, Contents.string(c, R.string.debug_status_title), (Lambda0) second);
                break;
            case 2:
                Contents.text(c, Contents.string(c, R.string.accessibility_service_description),
                        Contents.typography(c).bodyLarge);
                UiWidgets.textButton(c, Contents.string(c, R.string.background_protection_intro_title), (Lambda0) second);
                break;
            case 3:
                Contents.text(c, Contents.string(c, R.string.setup_notifications_body), Contents.typography(c).bodyLarge);
                // first goes to BoundAction 6 together with the POST_NOTIFICATIONS permission
                // name.
                UiWidgets.button(c, Contents.string(c, R.string.button_allow_notifications),
                        new BoundAction(6, first, Manifest.permission.POST_NOTIFICATIONS));
                break;
            case 4:
                selectedApp(c, (ResolveResult) first, (Lambda0) second);
                break;
            case 15:
                SetupScreensKt.StatusOverview((SetupState) first, (UiModifier) second, c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            // Any selector without its own case, 16 included, re-runs SetupApp with first as the
            // modifier and second as the view model.
            default:
                SetupScreensKt.SetupApp((UiModifier) first, (SetupViewModel) second, c,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    private static void themeChoice(UiComposer c, ThemeMode selected, Lambda1 onSelected) {
        // Labels are indexed by ordinal, so they must follow ThemeMode's declaration order and
        // cover every mode; e.g. the mode with ordinal 1 gets the light label.
        int[] labels = {R.string.theme_system, R.string.theme_light, R.string.theme_dark};
        for (ThemeMode mode : ThemeMode.values()) {
            // Each option compares its mode with selected by identity, so a null selected marks no
            // option; a tap sends that option's mode through BoundAction 5.
            UiWidgets.radioOption(c, Contents.string(c, labels[mode.ordinal()]), mode == selected,
                    new BoundAction(5, onSelected, mode));
        }
    }

    private static void selectedApp(UiComposer c, ResolveResult selected, Lambda0 onChange) {
        // A ValidApp shows its row; a ResolveFailure or MissingAppResult shows status text
        // instead.
        if (selected instanceof ValidApp) {
            // The two branches use different replace-group keys, so switching between them
            // replaces the content instead of reusing the other branch's slots.
            c.startReplaceGroup(-1399406101);
            AppInfo app = ((ValidApp) selected).app;
            // The package name fills both the second and the third AppRow arguments here.
            SetupScreensKt.AppRow(app.label, app.packageName, app.packageName, null, c, 0);
            c.end(false);
        } else {
            c.startReplaceGroup(-1399406102);
            Contents.text(c, SetupScreensKt.selectedAppStatusText(selected, c), Contents.typography(c).bodyLarge);
            c.end(false);
        }
        // The change button follows either branch, so it shows whatever the selection state is.
        UiWidgets.button(c, Contents.string(c, R.string.picker_title), onChange);
    }
}
