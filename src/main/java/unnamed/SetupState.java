/*
 * Immutable snapshot of setup progress that the view model rebuilds as a whole on every change.
 * readinessOf derives the Readiness stored in it, and equals and hashCode cover every field, so
 * two snapshots with the same values compare equal.
 */
package unnamed;

import java.util.Objects;

/** Everything the setup screens show: the status message, the saved app, the permission and protection state. */
public final class SetupState {
    public final String message;
    public final ResolveResult selectedApp;
    public final NotificationPermission notificationPermission;
    public final Readiness readiness;
    public final BackgroundProtectionState background;
    public final boolean serviceEnabled;

    public SetupState(String message, ResolveResult selectedApp, NotificationPermission notificationPermission,
            Readiness readiness, BackgroundProtectionState background, boolean serviceEnabled) {
        this.message = message;
        this.selectedApp = selectedApp;
        this.notificationPermission = notificationPermission;
        this.readiness = readiness;
        this.background = background;
        this.serviceEnabled = serviceEnabled;
    }

    /** Ready: service on, a launchable app saved and the background protection done. */
    public static Readiness readinessOf(boolean serviceEnabled, ResolveResult selectedApp,
            BackgroundProtectionState background) {
        // Only a ValidApp counts; any other ResolveResult, MissingAppResult included, makes the
        // app invalid.
        boolean appValid = selectedApp instanceof ValidApp;
        if (serviceEnabled && appValid && background.isSatisfied()) {
            return Readiness.Ready;
        }
        // Either the service or a valid app alone gives Partial. Example: service on, valid app,
        // background unsatisfied gives Partial; service off and no valid app gives NotSetUp
        // whatever the background state.
        return serviceEnabled || appValid ? Readiness.Partial : Readiness.NotSetUp;
    }

    public boolean isReady() {
        return readiness == Readiness.Ready;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SetupState)) {
            return false;
        }
        SetupState other = (SetupState) obj;
        // message and selectedApp may be null and go through Objects.equals; background is
        // compared with its own equals, so it must be non-null here.
        return Objects.equals(message, other.message) && Objects.equals(selectedApp, other.selectedApp)
                && notificationPermission == other.notificationPermission && readiness == other.readiness
                && background.equals(other.background) && serviceEnabled == other.serviceEnabled;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, keeping the two consistent.
        return Objects.hash(message, selectedApp, notificationPermission, readiness, background, serviceEnabled);
    }
}
