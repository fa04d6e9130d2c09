package app.session;

import Q4.J_2;
import Q4.O_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class SessionStateHolder {
    public static final J_2 readOnlyState;
    public static final kotlinx.coroutines.flow.MutableStateFlow stateFlow = O_2.b(Boolean.FALSE);

    static {
        readOnlyState = new J_2(stateFlow);
    }

    /**
     * This is one-way: this class never sets the flag back to false.
     */
    public static void setActive() {
        stateFlow.l(Boolean.TRUE);
    }
}
