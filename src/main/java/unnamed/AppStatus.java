/*
 * Names the distinct ways a saved app can fail to launch.
 */
package unnamed;

/**
 * Why a saved app can't be launched.
 */
public enum AppStatus {
    MissingApp,
    DisabledApp,
    MissingComponent,
    NotLaunchable
}
