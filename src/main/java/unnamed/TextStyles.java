/*
 * Copies seven styles out of a material3 Typography when constructed, so later reads are plain
 * field accesses. TypographyLocals builds one from MaterialTheme's typography; a different
 * typography needs a new instance.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

/** The material3 Typography styles the UI uses. */
public final class TextStyles {
    public final TextStyle headlineSmall;
    public final TextStyle bodyLarge;
    public final TextStyle bodySmall;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle labelSmall;
    public final TextStyle labelMedium;

    public TextStyles(Typography typography) {
        headlineSmall = typography.getHeadlineSmall();
        bodyLarge = typography.getBodyLarge();
        bodySmall = typography.getBodySmall();
        titleMedium = typography.getTitleMedium();
        titleSmall = typography.getTitleSmall();
        labelSmall = typography.getLabelSmall();
        labelMedium = typography.getLabelMedium();
    }
}
