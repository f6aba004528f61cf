/*
 * DiagnosticsStore makes a fresh instance per line rather than appending, so a held snapshot stays
 * as it was.
 */
package unnamed;

import java.util.List;

/**
 * The diagnostic log lines collected since the process started, oldest first.
 */
public final class LogEntries {
    public final List<String> lines;

    public LogEntries(List<String> lines) {
        this.lines = lines;
    }
}
