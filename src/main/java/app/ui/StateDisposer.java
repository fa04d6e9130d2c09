package app.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * The dispose step of a disposable effect over a state, chosen by kind. Kind 7 calls the function
 * the state holds when the effect is disposed, so the latest callback runs.
 */
public final class StateDisposer implements DisposableEffectResult {
    public final int kind;
    public final State state;

    public StateDisposer(int kind, State state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 7:
                ((Function0) this.state.getValue()).invoke();
                break;
            default:
                break;
        }
    }
}
