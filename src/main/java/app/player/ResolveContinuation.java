/*
 * Keeps the state of a suspended reloadAfterDelay call. On resume, g stores the value, sets the
 * top bit of label and calls reloadAfterDelay again, passing itself as the continuation.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

public final class ResolveContinuation extends w4.c_2 {
    public ExoPlayer player;
    public Object result;
    public int label;
    public String url;

    public ResolveContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return PlayerHelpersKt.reloadAfterDelay(null, null, 0L, this);
    }
}
