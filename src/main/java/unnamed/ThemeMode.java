/*
 * UiWidgets.theme maps System to the device's dark setting and the other two values to fixed
 * schemes.
 */
package unnamed;

/**
 * The saved theme choice: follow the system, or always light or dark.
 */
public enum ThemeMode {
    System,
    Light,
    Dark
}
