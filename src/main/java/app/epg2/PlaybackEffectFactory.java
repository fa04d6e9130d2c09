/*
 * A DisposableEffect lambda. Each time it runs, it returns a new PlaybackCleanup built from the
 * values captured here, and that object is what the effect keeps for disposal. The constructor
 * takes J.c0_2 states but stores them in J.U_2 fields, so each J.c0_2 must be assignable to J.U_2.
 */
package app.epg2;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.epg3.LongPressTracker;
import app.player.PlayerHolder;

public final class PlaybackEffectFactory extends E4.l_2 implements D4.c_2 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final LongPressTracker repository;
    public final PlayerHolder epgManager;
    public final ExoPlayer primaryPlayer;
    public final ExoPlayer secondaryPlayer;
    /**
     * May be null. PlaybackCleanup checks it before releasing, while the secondary player is
     * released without a check.
     */
    public final ExoPlayer tertiaryPlayer;
    public final J.U_2 channelState;
    public final J.a0_2 clock;
    public final J.U_2 pendingState;
    public final Context context;
    /**
     * listenerA to listenerF become the job slots PlaybackCleanup cancels, listenerG and listenerH
     * the selected channel and url, and listenerI to listenerK the flag, filter and detail states.
     */
    public final J.U_2 listenerA;
    public final J.U_2 listenerB;
    public final J.U_2 listenerC;
    public final J.U_2 listenerD;
    public final J.U_2 listenerE;
    public final J.U_2 listenerF;
    public final J.U_2 listenerG;
    public final J.U_2 listenerH;
    public final J.U_2 listenerI;
    public final J.U_2 listenerJ;
    public final J.U_2 listenerK;

    public PlaybackEffectFactory(final kotlinx.coroutines.CoroutineScope scope, final LongPressTracker repository, final PlayerHolder epgManager, final ExoPlayer primaryPlayer, final ExoPlayer secondaryPlayer, final ExoPlayer tertiaryPlayer, final J.c0_2 channelState, final J.a0_2 clock, final J.c0_2 pendingState, final Context context, final J.c0_2 listenerA, final J.c0_2 listenerB, final J.c0_2 listenerC, final J.c0_2 listenerD, final J.c0_2 listenerE, final J.c0_2 listenerF, final J.c0_2 listenerG, final J.c0_2 listenerH, final J.c0_2 listenerI, final J.c0_2 listenerJ, final J.c0_2 listenerK) {
        super(1);
        this.scope = scope;
        this.repository = repository;
        this.epgManager = epgManager;
        this.primaryPlayer = primaryPlayer;
        this.secondaryPlayer = secondaryPlayer;
        this.tertiaryPlayer = tertiaryPlayer;
        this.channelState = channelState;
        this.clock = clock;
        this.pendingState = pendingState;
        this.context = context;
        this.listenerA = listenerA;
        this.listenerB = listenerB;
        this.listenerC = listenerC;
        this.listenerD = listenerD;
        this.listenerE = listenerE;
        this.listenerF = listenerF;
        this.listenerG = listenerG;
        this.listenerH = listenerH;
        this.listenerI = listenerI;
        this.listenerJ = listenerJ;
        this.listenerK = listenerK;
    }

    @Override
    public final Object j(final Object o) {
        E4.k_2.f("$this$DisposableEffect", (androidx.compose.runtime.DisposableEffectScope)o);
        // The positional order must match PlaybackCleanup's constructor exactly. Swapping two
        // J.U_2 arguments still compiles, but the cleanup would then cancel or read the wrong
        // state.
        return new PlaybackCleanup(this.scope, this.repository, this.epgManager, this.primaryPlayer, this.secondaryPlayer, this.tertiaryPlayer, this.channelState, this.clock, this.pendingState, this.context, this.listenerA, this.listenerB, this.listenerC, this.listenerD, this.listenerE, this.listenerF, this.listenerG, this.listenerH, this.listenerI, this.listenerJ, this.listenerK);
    }
}
