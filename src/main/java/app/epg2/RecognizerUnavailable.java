package app.epg2;

import androidx.compose.runtime.DisposableEffectResult;

/** What a speech search effect hands back when no recognizer exists: nothing to release. */
public final class RecognizerUnavailable implements DisposableEffectResult {
    public final int kind;

    public RecognizerUnavailable(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
