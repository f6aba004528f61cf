/*
 * Shared alignment constants. boxCenter is wrapped for UiKit.image, while the two vertical
 * alignments stay plain Alignment.Vertical values for rows.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** The alignments the UI uses. */
public final class UiAlignments {
    public static final UiAlignment boxCenter = new UiAlignment(Alignment.Companion.getCenter());
    public static final Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical verticalTop = Alignment.Companion.getTop();

    private UiAlignments() {
    }
}
