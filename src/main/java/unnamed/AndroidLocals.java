/*
 * Exposes Compose's LocalContext through the app's LocalKey wrapper, passing the provided value on
 * unchanged.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Android composition locals: LocalContext as a Context. */
public final class AndroidLocals {
    public static final LocalKey localContext =
            new LocalKey(AndroidCompositionLocals_androidKt.getLocalContext(), value -> value);

    private AndroidLocals() {
    }
}
