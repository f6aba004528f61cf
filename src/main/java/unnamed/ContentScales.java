package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** The content scales the UI uses. */
public final class ContentScales {
    public static final ContentScale fit = ContentScale.Companion.getFit();

    private ContentScales() {
    }
}
