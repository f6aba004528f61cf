/*
 * Runs as an accessibility service that asks for no accessibility events and instead listens to
 * the accessibility button through AccessibilityButtonCallback, registered on connect and removed
 * on destroy. Connect, interrupt, unbind and destroy each write a reason string and the current
 * time into the shared ServiceStateHolder.state flow through a compare-and-set loop, so other
 * components can read the service's status. launchMainActivity opens or reuses MainActivity and
 * passes it a status message.
 */
package com.renvidex.a11ybutton.service;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;

import com.renvidex.a11ybutton.MainActivity;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.AccessibilityButtonCallback;
import unnamed.LogTree;
import unnamed.ServiceState;
import unnamed.ServiceStateHolder;

public final class ShortcutLaunchAccessibilityService extends AccessibilityService {
    /**
     * Created in the constructor with this service, registered with the accessibility button
     * controller in onServiceConnected and unregistered in onDestroy.
     */
    public final AccessibilityButtonCallback buttonCallback;
    public final CoroutineScope coroutineScope;
    /**
     * Passed at registration so that button callbacks arrive on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ShortcutLaunchAccessibilityService() {
        // With a SupervisorJob, a failing child coroutine does not cancel its siblings or the
        // scope. Main.immediate runs a launched block at once when the caller is already on the
        // main thread.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        this.coroutineScope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain().getImmediate()));
        this.buttonCallback = new AccessibilityButtonCallback(this);
    }

    /**
     * A null message is carried as a null extra, and MainActivity writes that null into its
     * status.
     */
    public final void launchMainActivity(String message) {
        // NEW_TASK is required from a service, and with CLEAR_TOP and SINGLE_TOP
        // a running MainActivity receives the message through onNewIntent.
        Intent intent = new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("status_message", message);
        LogTree.verbose(new Object[]{message});
        startActivity(intent);
    }

    /**
     * Left empty because onServiceConnected sets eventTypes to 0, so no event delivery is
     * requested.
     */
    @Override
    public final void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
    }

    @Override
    public final void onDestroy() {
        long currentTimeMillis = System.currentTimeMillis();
        MutableStateFlow atomicStateFlow = ServiceStateHolder.state;
        // Retry until the state update is applied atomically
        while (true) {
            Object value = atomicStateFlow.getValue();
            ServiceState serviceState = (ServiceState) value;
            // In the last argument of copy$default, each set bit keeps the matching current field.
            // 56 (binary 111000) takes the first three arguments, here false, FALSE and
            // "destroyed", and the outer 55 (110111) takes only the fourth, the timestamp.
            // compareAndSet fails if the state no longer equals the value just read, and the loop
            // then rebuilds the copy from the newer state.
            if (atomicStateFlow.compareAndSet(value, ServiceState.copy$default(ServiceState.copy$default(serviceState, false, Boolean.FALSE, "destroyed", null, null, null, 56), false, null, null, currentTimeMillis, null, null, 55))) {
                break;
            }
        }
        LogTree.verbose(new Object[0]);
        // The callback is unregistered before the scope is cancelled, so button presses stop
        // reaching a service that is being torn down.
        getAccessibilityButtonController().unregisterAccessibilityButtonCallback(this.buttonCallback);
        CoroutineScopeKt.cancel(this.coroutineScope, null);
        super.onDestroy();
    }

    @Override
    public final void onInterrupt() {
        long currentTimeMillis = System.currentTimeMillis();
        MutableStateFlow atomicStateFlow = ServiceStateHolder.state;
        // Retry until the state update is applied atomically
        while (true) {
            Object value = atomicStateFlow.getValue();
            ServiceState serviceState = (ServiceState) value;
            // Mask 59 (binary 111011) takes only the third argument, so this writes "interrupted"
            // and the time, and the first two fields keep their values.
            if (atomicStateFlow.compareAndSet(value, ServiceState.copy$default(ServiceState.copy$default(serviceState, false, null, "interrupted", null, null, null, 59), false, null, null, currentTimeMillis, null, null, 55))) {
                break;
            }
        }
        LogTree.warn(new Object[0]);
    }

    @Override
    public final void onServiceConnected() {
        super.onServiceConnected();
        AccessibilityServiceInfo serviceInfo = getServiceInfo();
        // eventTypes 0 requests no events.
        serviceInfo.eventTypes = 0;
        serviceInfo.notificationTimeout = 0L;
        serviceInfo.feedbackType = AccessibilityServiceInfo.FEEDBACK_GENERIC;
        setServiceInfo(serviceInfo);
        long currentTimeMillis = System.currentTimeMillis();
        MutableStateFlow atomicStateFlow = ServiceStateHolder.state;
        // Retry until the state update is applied atomically
        while (true) {
            Object value = atomicStateFlow.getValue();
            ServiceState serviceState = (ServiceState) value;
            // Mask 58 (binary 111010) takes the first and third arguments, true and "connected",
            // and keeps the second field as it was.
            if (atomicStateFlow.compareAndSet(value, ServiceState.copy$default(ServiceState.copy$default(serviceState, true, null, "connected", null, null, null, 58), false, null, null, currentTimeMillis, null, null, 55))) {
                break;
            }
        }
        LogTree.verbose(new Object[0]);
        // Logs whether the accessibility button is currently available; the registration below
        // happens either way.
        LogTree.verbose(getAccessibilityButtonController().isAccessibilityButtonAvailable());
        getAccessibilityButtonController().registerAccessibilityButtonCallback(this.buttonCallback, this.mainHandler);
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        long currentTimeMillis = System.currentTimeMillis();
        MutableStateFlow atomicStateFlow = ServiceStateHolder.state;
        // Retry until the state update is applied atomically
        while (true) {
            Object value = atomicStateFlow.getValue();
            ServiceState serviceState = (ServiceState) value;
            // Same field updates as in onDestroy, with the reason "unbound".
            if (atomicStateFlow.compareAndSet(value, ServiceState.copy$default(ServiceState.copy$default(serviceState, false, Boolean.FALSE, "unbound", null, null, null, 56), false, null, null, currentTimeMillis, null, null, 55))) {
                break;
            }
        }
        LogTree.warn(new Object[0]);
        return super.onUnbind(intent);
    }
}
