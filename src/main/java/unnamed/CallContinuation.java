/*
 * Keeps SuspendCall's progress across suspensions. On resumption it records the result, sets the
 * top bit of label, and re-enters invoke with itself, so the call continues from the step that
 * label records.
 */
package unnamed;

public final class CallContinuation extends ContinuationFrame {
    public SuspendCall call;
    public final SuspendCall block;
    public Object state;
    public Object result;
    public int label;

    public CallContinuation(SuspendCall suspendCall, ContinuationHandle continuation) {
        super(continuation);
        this.block = suspendCall;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.block.invoke(null, this);
    }
}
