package com.renvidex.a11ybutton.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.CoroutineBuilders;
import unnamed.CoroutineContexts;
import unnamed.Dispatcher;
import unnamed.DispatcherRegistry;
import unnamed.KeyEventState;
import unnamed.OptOutAction;

public final class OptOutReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // goAsync keeps the broadcast pending after onReceive returns. OptOutAction gets the
        // PendingResult, and finish() must be called on it.
        final BroadcastReceiver.PendingResult goAsync = goAsync();
        Dispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
        CoroutineBuilders.launch(KeyEventState.scopeOf(CoroutineContexts.base), null, null, new OptOutAction(context, goAsync, null, 28), 3);
    }
}
