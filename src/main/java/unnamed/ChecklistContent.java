/*
 * Renders one of two checklists from a single Lambda2. Selector 7 takes a SetupState, and any
 * other selector takes a BackgroundProtectionState. Each row is a StatusChip whose tone is
 * Positive when the item is done and Attention otherwise. chip() builds rows whose label and value
 * are both string resources. Rows whose value text is computed call StatusChip directly.
 */
package unnamed;

import com.renvidex.a11ybutton.R;

import kotlin.Unit;

/**
 * Checklists as status chips: 7 setup (service, app, notifications, background), 8 background protection (battery
 * optimisation, and the recents lock on Xiaomi).
 */
public final class ChecklistContent implements Lambda2 {
    private final int selector;
    private final Object subject;

    public ChecklistContent(int selector, Object subject) {
        this.selector = selector;
        this.subject = subject;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = Contents.ui(composer);
        if (selector == 7) {
            SetupState state = (SetupState) subject;
            chip(c, R.string.main_setup_service_label, state.serviceEnabled ? R.string.main_status_service_enabled
                    : R.string.main_status_service_disabled, state.serviceEnabled);
            // The selected-app row counts as done only for a ValidApp. Its text comes from
            // selectedAppStatusText.
            SetupScreensKt.StatusChip(Contents.string(c, R.string.main_setup_selected_app_label),
                    SetupScreensKt.selectedAppStatusText(state.selectedApp, c), tone(state.selectedApp instanceof ValidApp),
                    null, c, 0, 8);
            // Only Enabled counts as done, and any other NotificationPermission shows as off.
            boolean notifications = state.notificationPermission == NotificationPermission.Enabled;
            chip(c, R.string.setup_notifications_title, notifications ? R.string.checklist_notifications_on
                    : R.string.checklist_notifications_off, notifications);
            // This row's tone follows background.isSatisfied(), and its text comes from
            // backgroundStatusText.
            SetupScreensKt.StatusChip(Contents.string(c, R.string.setup_background_protection_label),
                    SetupScreensKt.backgroundStatusText(state, c), tone(state.background.isSatisfied()), null, c, 0, 8);
        } else {
            BackgroundProtectionState background = (BackgroundProtectionState) subject;
            chip(c, R.string.checklist_battery_label, background.batteryOptimizationIgnored
                    ? R.string.checklist_battery_ignored : R.string.checklist_battery_active,
                    background.batteryOptimizationIgnored);
            // The optional row sits in its own replace group so Compose can add or remove it when
            // requiredBrand changes without disturbing the slots around it. end(false) must close
            // the group on both paths.
            c.startReplaceGroup(1180394571);
            // Only Xiaomi adds the recents lock row. Any other brand shows the battery row alone.
            if (background.requiredBrand == BackgroundBrand.Xiaomi) {
                chip(c, R.string.background_protection_xiaomi_title, background.recentsLockConfirmed
                        ? R.string.checklist_recents_confirmed : R.string.checklist_recents_pending,
                        background.recentsLockConfirmed);
            }
            c.end(false);
        }
        return Unit.INSTANCE;
    }

    /**
     * The modifier is always null here, so StatusChip uses its default.
     */
    private static void chip(UiComposer c, int label, int value, boolean done) {
        SetupScreensKt.StatusChip(Contents.string(c, label), Contents.string(c, value), tone(done), null, c, 0, 8);
    }

    private static StatusTone tone(boolean done) {
        return done ? StatusTone.Positive : StatusTone.Attention;
    }
}
