package Attributes;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The cleanup that a disposable effect runs when it leaves the composition. An implementation
 * gives its step either as run() or as dispose().
 */
public interface Runnable extends DisposableEffectResult {
    default void run() {
    }

    @Override
    default void dispose() {
        run();
    }
}
