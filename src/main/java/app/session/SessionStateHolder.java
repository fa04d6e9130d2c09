package app.session;

import Q4.J_2;
import Q4.O_2;
import Q4.c0_2;

public abstract class SessionStateHolder {
    public static final J_2 readOnlyState;
    public static final c0_2 stateFlow = O_2.b(Boolean.FALSE);

    static {
        readOnlyState = new J_2(stateFlow);
    }

    /**
     * This is one-way: this class never sets the flag back to false.
     */
    public static void setActive() {
        stateFlow.l(Boolean.TRUE);
    }

    /** Called when a screen has finished placing its focus; the same one-way flag as setActive. */
    public static void notifyChanged() {
        setActive();
    }

    /** Called when a screen's first data is in; the same one-way flag as setActive. */
    public static void notifyReady() {
        setActive();
    }
}
