/*
 * Enabled is the value read when nothing is saved, and OptOutAction is what saves OptedOut.
 */
package unnamed;

/**
 * Whether the service-check worker may post its reminder.
 */
public enum ServiceCheckState {
    Enabled,
    OptedOut
}
