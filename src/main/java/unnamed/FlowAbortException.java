/*
 * Signals that a flow collector needs no more elements and carries that collector as value.
 * fillInStackTrace installs an empty stack, so no frames are captured when the exception is
 * created.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    public final transient Object value;

    public FlowAbortException(Collector collector) {
        super("Flow was aborted, no more elements needed");
        this.value = collector;
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
