/*
 * Resets playback state as a no-argument action whose mode picks the route: mode 0 hands both
 * states to PlayerScreenKt.resetPlayback, while any other mode clears playbackState and passes the
 * current wall-clock milliseconds to stampSession.
 */
package app.epg2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaybackResetAction extends Lambda implements Function0 {
    public final int mode;
    public final J.U_2 playbackState;
    public final J.a0_2 sessionState;

    public PlaybackResetAction(J.c0_2 mutableObjectState, J.a0_2 mutableLongState, int i) {
        super(0);
        this.mode = i;
        this.playbackState = mutableObjectState;
        this.sessionState = mutableLongState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                PlayerScreenKt.resetPlayback(this.playbackState, this.sessionState);
                break;
            default:
                this.playbackState.setValue(null);
                // System.currentTimeMillis follows the device clock, so the stamp can jump if that
                // clock is changed.
                long j = System.currentTimeMillis();
                PlayerScreenKt.stampSession(this.sessionState, j);
                break;
        }
        return Unit.INSTANCE;
    }
}
