/*
 * Forwards Java-style blocks to the real Compose effect APIs, emitting each through the
 * UiComposer.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** LaunchedEffect, DisposableEffect and BackHandler. */
object Effects {
    /** LaunchedEffect(key): block is suspend-shaped, block(CoroutineScope, Continuation) returns a result or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun launched(composer: UiComposer, block: Lambda2, key: Any?) = composer.emit {
        LaunchedEffect(key) {
            // The block gets the effect's CoroutineScope and the raw continuation, and either
            // returns its result or returns COROUTINE_SUSPENDED and later resumes that
            // continuation.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(this, continuation) }
        }
    }

    /** DisposableEffect(key1, key2): effect(DisposableEffectScope) returns the DisposableEffectResult. */
    @JvmStatic
    fun disposable(key1: Any?, key2: Any?, effect: Lambda1, composer: UiComposer) = composer.emit {
        // A change in either key disposes the previous result and runs effect again.
        DisposableEffect(key1, key2) { effect.invoke(this) as DisposableEffectResult }
    }

    /** BackHandler(onBack). The UI passes false where the omitted enabled parameter stood: the handler is always enabled. */
    @JvmStatic
    fun backHandler(enabledPlaceholder: Boolean, onBack: Lambda0, composer: UiComposer, changed: Int) = composer.emit {
        // onBack runs for each system back press while this call is in composition.
        BackHandler { onBack.invoke() }
    }
}
