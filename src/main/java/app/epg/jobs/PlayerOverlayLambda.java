/*
 * Captures every argument of CursorUtil.PlayerOverlay so the overlay can be drawn again later. a0
 * receives the Composer and repeats the call with the stored values.
 */
package app.epg.jobs;

import app.channels2.CursorUtil;
import app.sync.LiveSearchItem;

public final class PlayerOverlayLambda extends E4.l_2 implements D4.e_2 {
    public final int flags;
    public final D4.c_2 onNext;
    public final D4.c_2 onPrevious;
    public final D4.c_2 onSeek;
    public final long positionMs;
    public final LiveSearchItem playerState;
    public final boolean showProgress;
    public final String statusText;

    /**
     * The three callbacks are stored as previous, next and seek in argument order and passed to
     * PlayerOverlay in that same order. Swapping two constructor arguments therefore swaps which
     * callback each PlayerOverlay parameter receives.
     */
    public PlayerOverlayLambda(LiveSearchItem liveSearchItem, long j, String str, boolean z, D4.c_2 function1, D4.c_2 function12, D4.c_2 function13, int i) {
        super(2);
        this.playerState = liveSearchItem;
        this.positionMs = j;
        this.statusText = str;
        this.showProgress = z;
        this.onPrevious = function1;
        this.onNext = function12;
        this.onSeek = function13;
        this.flags = i;
    }

    @Override
    public final Object a0(Object $composer, Object $changed) {
        ((Number) $changed).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        // Bit 0 is forced on before J.q_2.Z, so flags 6 become 7.
        int changed = J.q_2.Z(this.flags | 1);
        CursorUtil.PlayerOverlay(this.playerState, this.positionMs, this.statusText, this.showProgress, this.onPrevious, this.onNext, this.onSeek, composer, changed);
        return q4.m_2.a;
    }
}
