package unnamed;

import kotlin.text.StringsKt;

/** Kotlin string helpers used by the UI. */
public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static boolean containsText(String text, String part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }
}
