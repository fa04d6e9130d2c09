/*
 * Back or close action over two mutable states and a callback; both kinds first clear resultState
 * to null. Kind 0 treats flagState as a Boolean: when set, it only clears the flag and stays put,
 * and when clear, it calls onDone. Any other kind sets flagState to SheetState.CLOSED and always
 * calls onDone.
 */
package app.phone.checkout;

import androidx.compose.runtime.MutableState;

import Preconditions.LambdaImpl;

import app.epg2.SheetState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ToggleResetAction extends LambdaImpl implements Function0 {
    public final int kind;
    public final Function0 onDone;
    public final MutableState resultState;
    public final MutableState flagState;

    public ToggleResetAction(Function0 onDone, MutableState resultState, MutableState flagState, int kind) {
        super(0);
        this.kind = kind;
        this.onDone = onDone;
        this.resultState = resultState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.resultState.setValue(null);
                MutableState state = this.flagState;
                // For kind 0, flagState must hold a non-null Boolean, or the cast or unboxing
                // fails.
                boolean flagSet = ((Boolean) state.getValue()).booleanValue();
                // Example: a first press with the flag true sets it false and returns; a second
                // press, with the flag now false, reaches onDone.
                if (flagSet) {
                    state.setValue(Boolean.FALSE);
                } else {
                    this.onDone.invoke();
                }
                return Unit.INSTANCE;
            default:
                this.resultState.setValue(null);
                SheetState state2 = SheetState.CLOSED;
                // Here flagState holds a SheetState rather than the Boolean kind 0 expects.
                this.flagState.setValue(state2);
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
