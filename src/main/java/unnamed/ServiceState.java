/*
 * Immutable record of the accessibility service's last report, compared field by field, so a
 * StateFlow holding it only emits when some field actually differs. copy$default builds updated
 * copies by mask, and every nullable field starts out null in ServiceStateHolder's initial value.
 */
package unnamed;

import java.util.Objects;

/**
 * What the accessibility service last reported: connection, button availability, the last lifecycle
 * event and the outcome of the last button press.
 */
public final class ServiceState {
    public final boolean connected;
    /**
     * Boxed, so it can be null, as it is in the initial state.
     */
    public final Boolean buttonAvailable;
    public final String lastEvent;
    /**
     * Timestamps are boxed Longs; equals compares them by value through Objects.equals, not by
     * reference.
     */
    public final Long lastEventAt;
    public final String lastLaunchResult;
    public final Long lastLaunchAt;

    public ServiceState(boolean connected, Boolean buttonAvailable, String lastEvent, Long lastEventAt,
                        String lastLaunchResult, Long lastLaunchAt) {
        this.connected = connected;
        this.buttonAvailable = buttonAvailable;
        this.lastEvent = lastEvent;
        this.lastEventAt = lastEventAt;
        this.lastLaunchResult = lastLaunchResult;
        this.lastLaunchAt = lastLaunchAt;
    }

    /**
     * A copy with the given fields; bit i of mask set keeps field i (in constructor order) of state.
     */
    public static ServiceState copy$default(ServiceState state, boolean connected, Boolean buttonAvailable,
                                            String lastEvent, Long lastEventAt, String lastLaunchResult,
                                            Long lastLaunchAt, int mask) {
        // Bits follow constructor order: 1 connected, 2 buttonAvailable, 4 lastEvent, 8
        // lastEventAt, 16 lastLaunchResult, 32 lastLaunchAt. For example, mask 62 keeps everything
        // from state except connected, which comes from the argument; higher bits are ignored.
        return new ServiceState((mask & 1) != 0 ? state.connected : connected,
                (mask & 2) != 0 ? state.buttonAvailable : buttonAvailable,
                (mask & 4) != 0 ? state.lastEvent : lastEvent,
                (mask & 8) != 0 ? state.lastEventAt : lastEventAt,
                (mask & 16) != 0 ? state.lastLaunchResult : lastLaunchResult,
                (mask & 32) != 0 ? state.lastLaunchAt : lastLaunchAt);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ServiceState)) {
            return false;
        }
        ServiceState other = (ServiceState) obj;
        // Objects.equals lets two nulls match, so two freshly initialised states are equal.
        return connected == other.connected && Objects.equals(buttonAvailable, other.buttonAvailable)
                && Objects.equals(lastEvent, other.lastEvent) && Objects.equals(lastEventAt, other.lastEventAt)
                && Objects.equals(lastLaunchResult, other.lastLaunchResult)
                && Objects.equals(lastLaunchAt, other.lastLaunchAt);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes connected and accepts nulls, matching equals field for field.
        return Objects.hash(connected, buttonAvailable, lastEvent, lastEventAt, lastLaunchResult, lastLaunchAt);
    }
}
