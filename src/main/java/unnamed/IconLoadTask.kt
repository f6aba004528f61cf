/*
 * Fits an icon load into the suspend-block shape Effects.launched expects, running
 * AppIconLoader.load off the main thread.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend-shaped block `(CoroutineScope, Continuation)` that loads packageName's icon on the IO dispatcher.
 */
class IconLoadTask(
    private val loader: AppIconLoader,
    private val packageName: String,
) : Lambda2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // withContext runs load on Dispatchers.IO and resumes with its result.
        val block: suspend () -> Any? = { withContext(Dispatchers.IO) { loader.load(packageName) } }
        // Starting on the given continuation returns the result or COROUTINE_SUSPENDED.
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
