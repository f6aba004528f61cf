package unnamed;

/**
 * Why a saved app can't be launched. LauncherAppResolver maps these by ordinal.
 */
public enum AppStatus {
    MissingApp,
    DisabledApp,
    MissingComponent,
    NotLaunchable
}
