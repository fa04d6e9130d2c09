package J;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The project's DisposableEffect results: dispose() hands on to a().
 */
public interface C_2 extends DisposableEffectResult {

    /** Undoes what the effect set up. */
    void a();

    @Override
    default void dispose() {
        a();
    }
}
