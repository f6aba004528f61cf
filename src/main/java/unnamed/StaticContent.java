/*
 * Draws one of two fixed contents, chosen by selector. Selector 3 treats the slot as the
 * Scaffold's PaddingValues and draws the FAQ screen inside it. Any other value ignores the slot
 * and draws the accessibility service description in a card-style column.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import com.renvidex.a11ybutton.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Fixed contents: 2 the placeholder card's text (ColumnScope), 3 the FAQ screen body (PaddingValues). */
public final class StaticContent implements Function3<Object, Object, Object, Object> {
    private final int selector;

    public StaticContent(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke(Object slot, Object composer, Object changed) {
        UiComposer c = Contents.ui(composer);
        if (selector == 3) {
            SetupScreensKt.FaqScreen(LayoutUtil.padding(EmptyModifier.instance, (PaddingValues) slot), c, 0);
        } else {
            // Null padding selects UiWidgets.column's card layout: full width, 16dp inset, 8dp
            // spacing.
            UiWidgets.column(c, null, (inner, innerChanged) -> {
                UiComposer ic = Contents.ui(inner);
                Contents.text(ic, Contents.string(ic, R.string.accessibility_service_description),
                        Contents.typography(ic).bodyLarge);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
