/*
 * Builds a no-argument action that first writes a stored index into a shared integer state and
 * then does one of two follow-ups, chosen by kind. The first constructor (kind 0) passes a stored
 * episode to a one-argument callback. The second (kind 1) launches a coroutine in a stored scope
 * that applies the index to a lazy grid state. Writing the index first means the state already
 * holds it when the callback or coroutine runs.
 */
package app.ondemand;

public final class ActionRunnable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Only the constructors set this. Kind 0 takes the callback branch in invoke, and any other
     * value takes the coroutine branch.
     */
    public final int kind;
    public final int index;
    /**
     * Typed as Object because its meaning depends on kind: the callback for kind 0, the coroutine
     * scope for kind 1.
     */
    public final Object target;
    /**
     * The episode for kind 0, or the LazyGridState for kind 1; invoke casts it to match.
     */
    public final Object payload;
    public final androidx.compose.runtime.MutableIntState indexState;

    public ActionRunnable(int index, kotlin.jvm.functions.Function1 callback, app.sync.EpisodeSummary episode, J.MutableIntState indexState) {
        super(0);
        this.kind = 0;
        this.index = index;
        this.target = callback;
        this.payload = episode;
        this.indexState = indexState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.indexState.setIntValue(this.index);
                ((kotlin.jvm.functions.Function1) this.target).invoke((app.sync.EpisodeSummary) this.payload);
                return q4.Unit.INSTANCE;
            default:
                androidx.compose.runtime.MutableIntState mutableIntState = this.indexState;
                int trackIndex = this.index;
                mutableIntState.setIntValue(trackIndex);
                app.playback.ApplyTrackIndex applyTrackIndex = new app.playback.ApplyTrackIndex((androidx.compose.foundation.lazy.grid.LazyGridState) this.payload, trackIndex, null);
                N4.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.target, null, 0, applyTrackIndex, 3);
                return q4.Unit.INSTANCE;
        }
    }

    public ActionRunnable(int index, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableIntState indexState, androidx.compose.foundation.lazy.grid.LazyGridState callback) {
        super(0);
        this.kind = 1;
        this.index = index;
        this.target = scope;
        this.indexState = indexState;
        this.payload = callback;
    }
}
