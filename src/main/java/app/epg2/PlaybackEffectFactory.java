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
    public final ExoPlayer tertiaryPlayer;
    public final androidx.compose.runtime.MutableState channelState;
    public final androidx.compose.runtime.MutableLongState clock;
    public final androidx.compose.runtime.MutableState pendingState;
    public final Context context;
    public final androidx.compose.runtime.MutableState listenerA;
    public final androidx.compose.runtime.MutableState listenerB;
    public final androidx.compose.runtime.MutableState listenerC;
    public final androidx.compose.runtime.MutableState listenerD;
    public final androidx.compose.runtime.MutableState listenerE;
    public final androidx.compose.runtime.MutableState listenerF;
    public final androidx.compose.runtime.MutableState listenerG;
    public final androidx.compose.runtime.MutableState listenerH;
    public final androidx.compose.runtime.MutableState listenerI;
    public final androidx.compose.runtime.MutableState listenerJ;
    public final androidx.compose.runtime.MutableState listenerK;

    public PlaybackEffectFactory(final kotlinx.coroutines.CoroutineScope scope, final LongPressTracker repository, final PlayerHolder epgManager, final ExoPlayer primaryPlayer, final ExoPlayer secondaryPlayer, final ExoPlayer tertiaryPlayer, final androidx.compose.runtime.MutableState channelState, final androidx.compose.runtime.MutableLongState clock, final androidx.compose.runtime.MutableState pendingState, final Context context, final androidx.compose.runtime.MutableState listenerA, final androidx.compose.runtime.MutableState listenerB, final androidx.compose.runtime.MutableState listenerC, final androidx.compose.runtime.MutableState listenerD, final androidx.compose.runtime.MutableState listenerE, final androidx.compose.runtime.MutableState listenerF, final androidx.compose.runtime.MutableState listenerG, final androidx.compose.runtime.MutableState listenerH, final androidx.compose.runtime.MutableState listenerI, final androidx.compose.runtime.MutableState listenerJ, final androidx.compose.runtime.MutableState listenerK) {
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
        // The effect receiver is only checked here and is not used otherwise.
        E4.k_2.f("$this$DisposableEffect", (androidx.compose.runtime.DisposableEffectScope)o);
        // A new cleanup is built each time the effect is entered. Reordering these arguments would
        // silently swap states, because many of them share a type.
        return new PlaybackCleanup(this.scope, this.repository, this.epgManager, this.primaryPlayer, this.secondaryPlayer, this.tertiaryPlayer, this.channelState, this.clock, this.pendingState, this.context, this.listenerA, this.listenerB, this.listenerC, this.listenerD, this.listenerE, this.listenerF, this.listenerG, this.listenerH, this.listenerI, this.listenerJ, this.listenerK);
    }
}
