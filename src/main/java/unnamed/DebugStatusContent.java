/*
 * Builds the debug status body in a column padded by the slot's PaddingValues. It shows one
 * InfoRow per ServiceState field, labelled from string resources, then the log line count and a
 * button that opens the log. Booleans become yes or no. A null buttonAvailable or a null string
 * field shows the unknown text, and timestamps go through formatTimestamp.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import com.renvidex.a11ybutton.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The debug status body: the service state's fields, the log line count, and a button to the log. */
public final class DebugStatusContent implements Function3<Object, Object, Object, Object> {
    private final int logCount;
    private final Lambda0 onOpenLogs;
    private final ServiceState status;

    public DebugStatusContent(int logCount, Lambda0 onOpenLogs, ServiceState status) {
        this.logCount = logCount;
        this.onOpenLogs = onOpenLogs;
        this.status = status;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        UiWidgets.column(Contents.ui(composer), (PaddingValues) padding, (inner, innerChanged) -> {
            UiComposer c = Contents.ui(inner);
            row(c, R.string.debug_connected, yesNo(c, status.connected));
            row(c, R.string.debug_button_available,
                    status.buttonAvailable == null ? Contents.string(c, R.string.debug_unknown) : yesNo(c, status.buttonAvailable));
            row(c, R.string.debug_last_event, orUnknown(c, status.lastEvent));
            row(c, R.string.debug_last_event_at, SetupScreensKt.formatTimestamp(status.lastEventAt, c));
            row(c, R.string.debug_last_launch, orUnknown(c, status.lastLaunchResult));
            row(c, R.string.debug_last_launch_at, SetupScreensKt.formatTimestamp(status.lastLaunchAt, c));
            // The count is shown as a plain decimal, so 42 lines show as 42.
            row(c, R.string.debug_log_count, String.valueOf(logCount));
            UiWidgets.button(c, Contents.string(c, R.string.button_open_log), onOpenLogs);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Each row passes a null modifier, so InfoRow uses its default.
     */
    private static void row(UiComposer c, int label, String value) {
        SetupScreensKt.InfoRow(Contents.string(c, label), value, null, c, 0);
    }

    private static String yesNo(UiComposer c, boolean value) {
        return Contents.string(c, value ? R.string.debug_yes : R.string.debug_no);
    }

    private static String orUnknown(UiComposer c, String value) {
        // Only null falls back to the unknown text, so an empty string is shown as it is.
        return value != null ? value : Contents.string(c, R.string.debug_unknown);
    }
}
