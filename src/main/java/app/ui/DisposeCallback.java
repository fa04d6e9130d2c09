package app.ui;

import androidx.compose.runtime.DisposableEffectResult;

/** Undoes an effect when it leaves: kind 3 stops an observer of live data. */
public final class DisposeCallback implements DisposableEffectResult {
    public final androidx.lifecycle.LiveData liveData;
    public final int kind;
    public final androidx.lifecycle.Observer observer;

    public DisposeCallback(androidx.lifecycle.LiveData liveData, int kind, androidx.lifecycle.Observer observer) {
        this.liveData = liveData;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        this.liveData.removeObserver(this.observer);
    }
}
