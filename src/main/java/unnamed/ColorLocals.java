/*
 * Reads the current MaterialTheme colour scheme through a LocalKey and maps the raw ColorScheme
 * into a ColorPalette.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;

/** MaterialTheme.colorScheme as a ColorPalette. */
public final class ColorLocals {
    /**
     * No composition local is given, so readRaw asks MaterialTheme directly with the caller's
     * composer.
     */
    public static final LocalKey colorScheme = new LocalKey(null, value -> new ColorPalette((ColorScheme) value)) {
        @Override
        protected Object readRaw(Composer composer) {
            return MaterialTheme.INSTANCE.getColorScheme(composer, 0);
        }
    };

    private ColorLocals() {
    }
}
