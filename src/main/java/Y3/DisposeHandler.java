package Y3;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The result of a disposable effect that registered nothing, so there is nothing to undo.
 */
public final class DisposeHandler implements DisposableEffectResult {
    public final int kind;

    public DisposeHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
