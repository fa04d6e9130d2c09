/*
 * Wraps two row tests as one-argument functions returning Boolean, chosen by variant: RESUMABLE
 * uses variant 0 and HAS_SERIES, variant 1, falls to the default branch.
 */
package app.live;

import functions.UnaryFunction;
import runtime.ArityLambda;
import runtime.Checks;

public final class PlaybackProgressPredicate extends ArityLambda implements UnaryFunction {
    public static final PlaybackProgressPredicate RESUMABLE = new PlaybackProgressPredicate(1, 0);
    public static final PlaybackProgressPredicate HAS_SERIES = new PlaybackProgressPredicate(1, 1);
    public final int variant;

    @Override
    public final Object invoke(Object obj) {
        boolean resumable;
        PlaybackProgress playbackProgress = (PlaybackProgress) obj;
        switch (this.variant) {
            case 0:
                Checks.checkNotNull("progress", playbackProgress);
                // A row is resumable only with a series id, a position above zero, no completed
                // flag and, when the duration is known, less than 98% played.
                if (playbackProgress.seriesId != null) {
                    if (playbackProgress.positionMs > 0 && !playbackProgress.isCompleted) {
                        long durationMs = playbackProgress.durationMs;
                        // below 98% of a known duration still counts as unfinished
                        if (durationMs <= 0 || ((double) playbackProgress.positionMs) / ((double) durationMs) < 0.98d) {
                            resumable = true;
                            return Boolean.valueOf(resumable);
                        }
                    }
                    resumable = false;
                    return Boolean.valueOf(resumable);
                }
                resumable = false;
                return Boolean.valueOf(resumable);
            default:
                Checks.checkNotNull("it", playbackProgress);
                return playbackProgress.seriesId != null ? Boolean.TRUE : Boolean.FALSE;
        }
    }

    public PlaybackProgressPredicate(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }
}
