package app.prefs;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Whether saving the screen session is suppressed for now; false until something sets it. */
public final class SessionPrefs {
    public static final SessionPrefs INSTANCE = new SessionPrefs();

    public final MutableStateFlow suppressed = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    private SessionPrefs() {
    }
}
