/*
 * Keeps a PlayerHolder's inBackground field in step with a flag read through
 * BrowseHelpers.readFlag2. a0 makes a fresh instance through c with the same captured holder and
 * flag, then runs its g. When the holder is present, g calls updatePlayback only when the flag
 * differs from inBackground.
 */
package app.ondemand;

import app.player.PlayerHolder;

public final class SyncFlagCoroutine extends w4.i_2 implements D4.e_2 {
    public final PlayerHolder $playerHolder;
    public final J.U_2 $backgroundFlag;

    public SyncFlagCoroutine(PlayerHolder playerHolder, J.U_2 backgroundFlag, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$playerHolder = playerHolder;
        this.$backgroundFlag = backgroundFlag;
    }

    @Override
    public final Object a0(Object object, Object object2) {
        // Each a0 call works on a new instance built by c, never on this one.
        SyncFlagCoroutine coroutine = (SyncFlagCoroutine) c((kotlinx.coroutines.CoroutineScope) object, (kotlin.coroutines.Continuation) object2);
        kotlin.Unit unit = q4.m_2.a;
        coroutine.g(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object object, kotlin.coroutines.Continuation completion) {
        return new SyncFlagCoroutine(this.$playerHolder, this.$backgroundFlag, completion);
    }

    @Override
    public final Object g(Object object) {
        j0.c_2.g0(object);
        PlayerHolder playerHolder = this.$playerHolder;
        if (playerHolder != null) {
            boolean inBackground = BrowseHelpers.readFlag2(this.$backgroundFlag);
            // Skipping equal values means repeated runs with an unchanged flag never call
            // updatePlayback again.
            if (playerHolder.inBackground != inBackground) {
                playerHolder.inBackground = inBackground;
                playerHolder.updatePlayback();
            }
        }
        return q4.m_2.a;
    }
}
