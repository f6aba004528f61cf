/*
 * Turns each Timber log call into one text line appended to a process-wide list, published as a
 * new LogEntries through the entries flow; clear resets it to empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import timber.log.Timber;

/**
 * Timber tree that keeps every log line of this process for the diagnostic log screen.
 */
public final class DiagnosticsStore extends Timber.Tree {
    /**
     * Indexed by the priority Timber passes, so priority 4 gives I; values outside 0 to 7 throw.
     */
    private static final String PRIORITIES = "??VDIWEA";

    public static final DiagnosticsStore instance = new DiagnosticsStore();
    public static final MutableStateFlow<LogEntries> entries =
            StateFlowKt.MutableStateFlow(new LogEntries(Collections.emptyList()));

    private DiagnosticsStore() {
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        String line = PRIORITIES.charAt(priority) + (tag != null ? "/" + tag : "") + ": " + message;
        // Compare-and-set retry: if another thread published between the read and the write, the
        // loop copies the newer list, so no line is lost.
        while (true) {
            LogEntries current = entries.getValue();
            List<String> lines = new ArrayList<>(current.lines);
            lines.add(line);
            if (entries.compareAndSet(current, new LogEntries(Collections.unmodifiableList(lines)))) {
                return;
            }
        }
    }

    public void clear() {
        entries.setValue(new LogEntries(Collections.emptyList()));
    }
}
