/*
 * Holds the suspension state of SuspendOwner.resume. On resumption it stores the result, sets the
 * top bit of label, and calls resume with itself so it continues from the saved label.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public OwnerContinuation(SuspendOwner suspendOwner, ContinuationFrame continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
