/*
 * Stands in for many small click and value callbacks, each built from a selector, a target and an
 * optional argument, so composables can take a Lambda0 or a Lambda1. The zero-argument invoke and
 * the one-argument invoke use separate selector sets. A selector that a given invoke does not list
 * falls to that invoke's default branch. Both forms return Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

/**
 * Actions bound to a target (and an argument). Without a parameter: 0 refresh the view model, 1 confirm the recents
 * lock, 3 open the system settings screen named by the intent action in arg, 5 hand arg to the Lambda1 target,
 * 6 launch the permission request for arg, 7 open the URI in arg. With one: 2 set the theme, 4 set the text state,
 * 13 select the app then go Home.
 */
public final class BoundAction implements Lambda0, Lambda1 {
    private final int selector;
    private final Object target;
    private final Object arg;

    public BoundAction(int selector, Object target, Object arg) {
        this.selector = selector;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0:
                ((SetupViewModel) target).refresh();
                break;
            case 1:
                ((SetupViewModel) target).confirmRecentsLock();
                break;
            case 3:
                Context context = (Context) target;
                // arg is an intent action string used as the Intent's action, for example
                // Settings.ACTION_ACCESSIBILITY_SETTINGS.
                Intent intent = new Intent((String) arg);
                // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. An
                // Activity starts it in its own task.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                break;
            case 6:
                ((ManagedLauncher) target).launch(arg);
                break;
            case 7:
                ((UriOpener) target).openUri((String) arg);
                break;
            // Selector 5, and every other selector not listed here, treats target as a Lambda1 and
            // passes arg to it.
            default:
                ((Lambda1) target).invoke(arg);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        switch (selector) {
            case 2:
                ((SetupViewModel) target).setThemeMode((ThemeMode) value);
                break;
            case 4:
                ((MutableValue) target).setValue(value);
                break;
            // Selector 13 and any other unlisted value expect target to be the SetupViewModel and
            // arg the screen state. The app is selected before the screen switches to Home.
            default:
                ((SetupViewModel) target).selectApp((AppEntry) value);
                ((MutableValue) arg).setValue(Screen.Home);
                break;
        }
        return Unit.INSTANCE;
    }
}
