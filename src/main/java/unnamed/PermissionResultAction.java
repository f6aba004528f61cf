/*
 * Callback for a permission request's result; it does not look at the granted value and only
 * triggers onResult.
 */
package unnamed;

import kotlin.Unit;

/** The notification permission request's result callback (1): whatever the answer, runs onResult (a refresh). */
public final class PermissionResultAction implements Lambda1 {
    private final Lambda0 onResult;

    public PermissionResultAction(int selector, Lambda0 onResult) {
        this.onResult = onResult;
    }

    @Override
    public Object invoke(Object granted) {
        // A null onResult turns the callback into a no-op.
        if (onResult != null) {
            onResult.invoke();
        }
        return Unit.INSTANCE;
    }
}
