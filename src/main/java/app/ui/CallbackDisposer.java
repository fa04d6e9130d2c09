package app.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.DisposableEffectResult;

/** Undoes an effect when it leaves: kind 5 detaches a back callback from its dispatcher. */
public final class CallbackDisposer implements DisposableEffectResult {
    public final int kind;
    public final OnBackPressedCallback callback;

    public CallbackDisposer(int kind, OnBackPressedCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void dispose() {
        this.callback.remove();
    }
}
