/*
 * Holds the composition's UriHandler and passes each URI string straight to it, with no checks of
 * its own.
 */
package unnamed;

import androidx.compose.ui.platform.UriHandler;

/** The composition's UriHandler (LocalUriHandler). */
public final class UriOpener {
    public final UriHandler handler;

    public UriOpener(UriHandler handler) {
        this.handler = handler;
    }

    public void openUri(String uri) {
        handler.openUri(uri);
    }
}
