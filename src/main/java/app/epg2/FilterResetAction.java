/*
 * Two reset behaviours on four shared state holders, selected by mode. Mode 0 performs a staged
 * close. Any other mode clears everything at once.
 */
package app.epg2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilterResetAction extends Lambda implements Function0 {
    public final int mode;
    public final J.U_2 toggleState;
    public final J.U_2 rowState;
    public final J.U_2 focusState;
    public final J.U_2 searchState;

    public FilterResetAction(J.U_2 mutableState, J.U_2 mutableState2, J.U_2 mutableState3, J.U_2 mutableState4, int i) {
        super(0);
        this.mode = i;
        this.toggleState = mutableState;
        this.rowState = mutableState2;
        this.focusState = mutableState3;
        this.searchState = mutableState4;
    }

    @Override
    public final Object invoke() {
        // In mode 0, a toggle that is on is closed first. Only a second call, once the toggle is
        // already off, clears the row flag, focus and search. Any non-zero mode nulls the first
        // three holders and sets the search to an empty string rather than null.
        switch (this.mode) {
            case 0:
                J.U_2 mutableState = this.toggleState;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    this.rowState.setValue(Boolean.FALSE);
                    this.focusState.setValue(null);
                    this.searchState.setValue(null);
                }
                return Unit.INSTANCE;
            default:
                this.toggleState.setValue(null);
                this.rowState.setValue(null);
                this.focusState.setValue(null);
                this.searchState.setValue("");
                return Unit.INSTANCE;
        }
    }
}
