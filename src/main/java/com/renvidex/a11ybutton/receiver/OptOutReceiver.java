/*
 * Handles a broadcast by launching OptOutAction in a new coroutine scope on the default
 * dispatcher. goAsync keeps the broadcast pending after onReceive returns, and the PendingResult
 * is handed to OptOutAction; the broadcast stays pending until finish is called on it.
 */
package com.renvidex.a11ybutton.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.OptOutAction;

public final class OptOutReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        final BroadcastReceiver.PendingResult pendingResult = goAsync();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OptOutAction(context, pendingResult));
    }
}
