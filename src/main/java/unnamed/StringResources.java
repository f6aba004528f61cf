/*
 * Reads a string resource during composition.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

/** stringResource(id). */
public final class StringResources {
    private StringResources() {
    }

    public static String string(int id, UiComposer composer) {
        String text = StringResources_androidKt.stringResource(id, composer.composer, 0);
        // The lookup goes through the composer, so the wrapper's mirrored fields are re-read
        // before returning.
        composer.sync();
        return text;
    }
}
