package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * What OptOutReceiver's coroutine runs: saves the opt-out, removes the reminder and always finishes the broadcast.
 * [completion] and [flags] are the compiled lambda's constructor form, which the receiver still calls.
 */
class OptOutAction(
    private val context: Context,
    private val pendingResult: BroadcastReceiver.PendingResult,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            SettingsRepository.getInstance(context).setServiceCheckState(ServiceCheckState.OptedOut)
            NotificationManagerCompat.from(context).cancel(1001)
        } finally {
            pendingResult.finish()
        }
    }
}
