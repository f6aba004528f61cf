/*
 * Holds the suspension state of SuspendBlock.run. On resumption it stores the result, sets the top
 * bit of label, and calls run again with itself, so run continues from the saved label.
 */
package unnamed;

public final class BlockContinuation extends ContinuationFrame {
    public OneArgFunction block;
    public Object result;
    public int label;
    public final SuspendBlock step;

    public BlockContinuation(SuspendBlock suspendBlock, ContinuationHandle continuation) {
        super(continuation);
        this.step = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.step.run(null, this);
    }
}
