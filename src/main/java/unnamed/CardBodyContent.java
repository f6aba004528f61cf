/*
 * Content with a ColumnScope receiver. It lays out the section title in titleMedium and then runs
 * the supplied ComposableBlock below it, in the same nested column.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A section card's body (ColumnScope): the title, then the section's content, padded. */
public final class CardBodyContent implements Function3<Object, Object, Object, Object> {
    private final String title;
    private final ComposableBlock content;

    public CardBodyContent(String title, ComposableBlock content, int selector) {
        this.title = title;
        this.content = content;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        // The nested column gets no padding, so the title and the content share its default
        // spacing.
        UiWidgets.column(Contents.ui(composer), null, (inner, innerChanged) -> {
            UiComposer c = Contents.ui(inner);
            Contents.text(c, title, Contents.typography(c).titleMedium);
            // The block's real lambda is called with the inner composer and a changed value of 0,
            // so it checks its own inputs.
            content.lambda.invoke(c.composer, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
