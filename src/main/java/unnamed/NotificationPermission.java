/*
 * Two-state answer to whether posting notifications is currently allowed.
 */
package unnamed;

/** Whether the app may post notifications. */
public enum NotificationPermission {
    Enabled,
    Disabled
}
