/*
 * When the effect starts, it registers the contract under key with the activity result registry
 * and stores the returned launcher in holder. Disposal hands back holder::unregister. Results are
 * delivered through currentCallback, which is read only when a result arrives, so a callback
 * replaced by recomposition is used without registering again.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.DisposableEffectResult;

/** The DisposableEffect body of rememberLauncherForActivityResult: registers the contract and unregisters on dispose. */
public final class ActivityResultEffect implements Lambda1 {
    private final LauncherHolder holder;
    private final ResultRegistry registry;
    private final String key;
    private final ActivityResultContract<?, ?> contract;
    private final MutableValue currentCallback;

    public ActivityResultEffect(LauncherHolder holder, ResultRegistry registry, String key, ActivityResultContract<?, ?> contract,
            MutableValue currentCallback) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.currentCallback = currentCallback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object disposableEffectScope) {
        holder.launcher = (ActivityResultLauncher<Object>) registry.registry.register(key,
                (ActivityResultContract<Object, Object>) contract,
                result -> ((Lambda1) currentCallback.getValue()).invoke(result));
        // The method reference binds holder now, so disposal calls unregister on this same holder,
        // whatever launcher it holds at that time.
        return (DisposableEffectResult) holder::unregister;
    }
}
