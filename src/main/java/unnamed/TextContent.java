/*
 * Draws a fixed string as text. Selector 1 uses bodyLarge; any other selector passes a null style
 * to Contents.text.
 */
package unnamed;

import kotlin.Unit;

/** A text slot: 0 a top bar title, 1 a FAQ answer. */
public final class TextContent implements Lambda2 {
    private final String text;
    private final int selector;

    public TextContent(String text, int selector) {
        this.text = text;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = Contents.ui(composer);
        Contents.text(c, text, selector == 1 ? Contents.typography(c).bodyLarge : null);
        return Unit.INSTANCE;
    }
}
