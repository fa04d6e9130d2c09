package app.epg2;

import app.runtime.DisposableResult;

/**
 * The result of a disposable effect that registered nothing, so there is nothing to undo.
 */
public final class NoOpDisposable implements DisposableResult {
    public final int kind;

    public NoOpDisposable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
    }
}
