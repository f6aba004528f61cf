/*
 * emit and compute call a composable block directly with the wrapped Composer, then sync. slot and
 * slotWith go the other way, turning a ComposableBlock into a composable function type whose body
 * calls the block's lambda with the current composer.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

// Calls from non-composable adapter code into Compose with the caller's real composer
// (the recipe's ComposeBridge.invoke technique).

/** Runs a composable block with this composer (forced to execute: the caller's body runs). */
@Suppress("UNCHECKED_CAST")
internal fun UiComposer.emit(content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
    // sync follows every direct call, in emit as in compute, before control returns to the adapter
    // code.
    sync()
}

/** Evaluates a composable expression with this composer. */
@Suppress("UNCHECKED_CAST")
internal fun <T> UiComposer.compute(content: @Composable () -> T): T {
    // A changed value of 1 marks the call as forced, so the block runs its body and returns a
    // value instead of skipping.
    val result = (content as Function2<Composer, Int, T>).invoke(composer, 1)
    sync()
    return result
}

/** A `() -> Unit` slot that calls the block's real composable lambda. */
internal fun ComposableBlock.slot(): @Composable () -> Unit = { lambda.invoke(currentComposer, 0) }

/** A slot with a receiver or parameter (PaddingValues, ColumnScope, RowScope). */
internal fun <P> ComposableBlock.slotWith(): @Composable (P) -> Unit = { p -> lambda.invoke(p, currentComposer, 0) }
