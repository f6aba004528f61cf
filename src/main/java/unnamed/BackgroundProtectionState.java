/*
 * Immutable value telling whether background-run protections are in place: the brand that imposes
 * requirements, if any, whether battery optimization is ignored, and whether the recents lock is
 * confirmed. isSatisfied folds these into one answer; equals, hashCode and toString cover all
 * three fields.
 */
package unnamed;

public final class BackgroundProtectionState {

    public final BackgroundBrand requiredBrand;
    public final boolean batteryOptimizationIgnored;
    public final boolean recentsLockConfirmed;

    public BackgroundProtectionState(BackgroundBrand requiredBrand,
                                     boolean batteryOptimizationIgnored,
                                     boolean recentsLockConfirmed) {
        this.requiredBrand = requiredBrand;
        this.batteryOptimizationIgnored = batteryOptimizationIgnored;
        this.recentsLockConfirmed = recentsLockConfirmed;
    }

    /**
     * With no brand this is always true; otherwise battery optimization must be ignored, and for
     * the one brand named here the recents lock must also be confirmed. Example: that brand with
     * true, false gives false; any other brand with true, false gives true.
     */
    public final boolean isSatisfied() {
        return !hasBrand() || batteryOptimizationIgnored
                && (this.requiredBrand != BackgroundBrand.Xiaomi || recentsLockConfirmed);
    }

    public final boolean hasBrand() {
        return this.requiredBrand != null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundProtectionState)) {
            return false;
        }
        BackgroundProtectionState other = (BackgroundProtectionState) obj;
        return this.requiredBrand == other.requiredBrand
                && this.batteryOptimizationIgnored == other.batteryOptimizationIgnored
                && this.recentsLockConfirmed == other.recentsLockConfirmed;
    }

    @Override
    public int hashCode() {
        // Null brand counts as 0 before the fields are combined with multiplier 31.
        int hash = (this.requiredBrand == null ? 0 : this.requiredBrand.hashCode()) * 31;
        hash = (hash + Boolean.hashCode(this.batteryOptimizationIgnored)) * 31;
        return hash + Boolean.hashCode(this.recentsLockConfirmed);
    }

    @Override
    public String toString() {
        return "BackgroundProtectionState(requiredBrand=" + this.requiredBrand
                + ", batteryOptimizationIgnored=" + this.batteryOptimizationIgnored
                + ", recentsLockConfirmed=" + this.recentsLockConfirmed + ")";
    }
}
