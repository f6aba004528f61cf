/*
 * Acts as the body of a DisposableEffect: it adds a lifecycle observer that calls
 * SetupViewModel.refresh on resume and returns a result that removes it.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/** DisposableEffect body: refreshes the view model on every ON_RESUME while the effect lives. */
public final class LifecycleObserverEffect implements Lambda1 {
    private final LifecycleHost lifecycleOwner;
    private final SetupViewModel viewModel;

    public LifecycleObserverEffect(LifecycleHost lifecycleOwner, SetupViewModel viewModel) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object disposableEffectScope) {
        Lifecycle lifecycle = lifecycleOwner.owner.getLifecycle();
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.refresh();
            }
        };
        // If the lifecycle is already resumed, adding the observer replays ON_RESUME, so refresh
        // also runs right away.
        lifecycle.addObserver(observer);
        // Removing the same observer instance on dispose stops the refreshes.
        return (DisposableEffectResult) () -> lifecycle.removeObserver(observer);
    }
}
