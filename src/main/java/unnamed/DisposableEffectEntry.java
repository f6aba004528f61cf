/*
 * Carries a DisposableEffect's body through Compose's remember callbacks, keeping the result of
 * the last run for disposal.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;

/** DisposableEffect's remembered object: runs the effect when remembered and its result's dispose when forgotten. */
public final class DisposableEffectEntry implements RememberObserver {
    private final Lambda1 effect;
    private DisposableEffectResult result;

    public DisposableEffectEntry(Lambda1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        // The cast throws if the block returns anything but a DisposableEffectResult.
        result = (DisposableEffectResult) effect.invoke(new DisposableEffectScope());
    }

    @Override
    public void onForgotten() {
        if (result != null) {
            result.dispose();
        }
        // Clearing it makes a repeated onForgotten a no-op.
        result = null;
    }

    @Override
    public void onAbandoned() {
    }
}
