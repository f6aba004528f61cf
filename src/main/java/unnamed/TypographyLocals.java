/*
 * Exposes MaterialTheme's typography as a LocalKey that yields TextStyles.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

/** MaterialTheme.typography as TextStyles. */
public final class TypographyLocals {
    /**
     * No CompositionLocal is given. readRaw reads MaterialTheme's typography through the composer
     * instead, and the converter wraps the result in TextStyles.
     */
    public static final LocalKey typography = new LocalKey(null, value -> new TextStyles((Typography) value)) {
        @Override
        protected Object readRaw(Composer composer) {
            return MaterialTheme.INSTANCE.getTypography(composer, 0);
        }
    };

    private TypographyLocals() {
    }
}
