package runtime;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;

import kotlin.jvm.functions.Function1;

/**
 * A disposable effect kept in the composition: the effect runs when it is remembered, and the
 * cleanup it returns runs when it is forgotten.
 */
public final class DisposableEffect implements RememberObserver {
    private static final DisposableEffectScope SCOPE = new DisposableEffectScope();

    private final Function1 effect;
    private DisposableEffectResult onDispose;

    public DisposableEffect(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        this.onDispose = (DisposableEffectResult) this.effect.invoke(SCOPE);
    }

    @Override
    public void onForgotten() {
        DisposableEffectResult result = this.onDispose;
        if (result != null) {
            result.dispose();
        }
        this.onDispose = null;
    }

    @Override
    public void onAbandoned() {
    }
}
