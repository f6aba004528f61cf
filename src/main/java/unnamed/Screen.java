/*
 * Ordinals matter: ScreenStateAction indexes values() by its selector, so 0 is Home and reordering
 * changes its targets.
 */
package unnamed;

/** The screens of SetupApp, in the order its switch uses. */
public enum Screen {
    Home,
    Setup,
    BackgroundProtection,
    Faq,
    AppPicker,
    DebugStatus,
    DiagnosticLog,
    Settings
}
