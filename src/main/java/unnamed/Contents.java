/*
 * Package-private helpers that the content and restart classes share for the composer wrapper,
 * string resources, typography and plain text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

/** Small helpers the content classes share. */
final class Contents {
    private Contents() {
    }

    /** Restart blocks get our UiComposer, composable lambdas the real Composer. */
    static UiComposer ui(Object composer) {
        // A raw Composer gets a fresh UiComposer on each call, and an existing UiComposer passes
        // through unchanged.
        return composer instanceof UiComposer ? (UiComposer) composer : new UiComposer((Composer) composer);
    }

    static String string(UiComposer c, int id) {
        return StringResources.string(id, c);
    }

    static TextStyles typography(UiComposer c) {
        return (TextStyles) c.consume(TypographyLocals.typography);
    }

    /** A plain text line; a null style keeps the surrounding text style. */
    static void text(UiComposer c, String text, TextStyle style) {
        // Only the text and the style are passed. The zeros and nulls leave every other option to
        // TextViews.text.
        TextViews.text(text, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, style, c, 0, 0, 131070);
    }
}
