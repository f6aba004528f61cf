/*
 * Turns a two-argument load into a suspending effect. invoke starts a coroutine on the given
 * continuation, hands that coroutine's own continuation to load, and stores whatever value resumes
 * it in state.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Suspend-shaped effect block: runs load (an IconLoadTask) and writes its result into state. */
class StateLoadTask(
    private val load: Lambda2,
    private val state: MutableValue,
) : Lambda2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            state.setValue(suspendCoroutineUninterceptedOrReturn<Any?> { load.invoke(scope, it) })
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
