package effects;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/**
 * The result of the on-demand screens' DisposableEffects (see app.ondemand.StateSetter): when the
 * effect leaves the composition the state it kept is cleared. kind is the effect's number.
 */
public final class DomainManager implements DisposableEffectResult {
    public final MutableState state;
    public final int kind;

    public DomainManager(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        this.state.setValue(null);
    }
}
