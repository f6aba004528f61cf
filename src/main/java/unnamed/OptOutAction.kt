/*
 * Suspend body that runs while a broadcast's PendingResult is held: it saves the OptedOut check
 * state, then cancels the notification with id 1001.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.CoroutineScope

/**
 * What OptOutReceiver's coroutine runs: saves the opt-out, removes the reminder and always finishes the broadcast.
 */
class OptOutAction(
    private val context: Context,
    private val pendingResult: BroadcastReceiver.PendingResult,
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
