package startup;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Whether the app's start-up work has finished; the launch screen hides once it is true. */
public final class StartupState {
    public static final MutableStateFlow ready = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    private StartupState() {
    }
}
