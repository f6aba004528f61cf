/*
 * Gives Java code the platform's LocalUriHandler as a LocalKey whose value is converted into a
 * UriOpener when read.
 */
package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;

/** Compose UI composition locals: LocalUriHandler as a UriOpener. */
public final class UiLocals {
    public static final LocalKey uriHandler =
            new LocalKey(CompositionLocalsKt.getLocalUriHandler(), value -> new UriOpener((UriHandler) value));

    private UiLocals() {
    }
}
