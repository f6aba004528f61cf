/*
 * Process-wide StateFlow that starts disconnected with every other field null; since ServiceState
 * is immutable, each update replaces the whole value.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The accessibility service's state for this process.
 */
public final class ServiceStateHolder {
    public static final MutableStateFlow<ServiceState> state =
            StateFlowKt.MutableStateFlow(new ServiceState(false, null, null, null, null, null));

    private ServiceStateHolder() {
    }
}
