/*
 * Forwards launches to a LauncherHolder, so it follows the holder's current launcher and throws
 * the same way before one is set.
 */
package unnamed;

/** The launcher a composable keeps; it launches through whatever registration is current. */
public final class ManagedLauncher {
    private final LauncherHolder holder;

    public ManagedLauncher(LauncherHolder holder) {
        this.holder = holder;
    }

    public void launch(Object input) {
        holder.launch(input);
    }
}
