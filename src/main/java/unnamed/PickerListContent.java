/*
 * Casts the first argument to the scaffold's PaddingValues and composes a column inside it. The
 * text field writes edits back through BoundAction 4 on the query state, and each row's
 * BoundAction 5 carries its AppEntry to onSelect. This class applies no filtering of its own to
 * apps; it shows the list exactly as it was given.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import com.renvidex.a11ybutton.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The picker's body: the query field, then the filtered apps as rows; the saved one is marked, a tap selects. */
public final class PickerListContent implements Function3<Object, Object, Object, Object> {
    private final MutableValue query;
    private final List<?> apps;
    private final String selectedPackage;
    private final Lambda1 onSelect;

    public PickerListContent(MutableValue query, Lambda0 onBack, List<?> apps, String selectedPackage, Lambda1 onSelect) {
        this.query = query;
        this.apps = apps;
        this.selectedPackage = selectedPackage;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        UiWidgets.column(Contents.ui(composer), (PaddingValues) padding, (inner, innerChanged) -> {
            UiComposer c = Contents.ui(inner);
            // The field shows the query state's current value cast to String, so that state must
            // hold a String.
            UiWidgets.textField(c, (String) query.getValue(), Contents.string(c, R.string.picker_search),
                    new BoundAction(4, query, null));
            // Every element must be an AppEntry; any other type fails the cast.
            for (Object item : apps) {
                AppEntry entry = (AppEntry) item;
                // keyed by component, so a row keeps its icon while the filter moves it
                c.composer.startMovableGroup(-1923716290, entry.component);
                // Rows are marked by package name, so two entries of one package both show as
                // selected, and a null selectedPackage marks none.
                UiWidgets.selectableRow(c, entry.packageName.equals(selectedPackage), new BoundAction(5, onSelect, entry),
                        (row, rowChanged) -> {
                            SetupScreensKt.AppRow(entry.label, entry.detail, entry.packageName, null, Contents.ui(row), 0);
                            return Unit.INSTANCE;
                        });
                // Each movable group is closed before the next row opens, keeping the start and
                // end calls paired.
                c.composer.endMovableGroup();
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
