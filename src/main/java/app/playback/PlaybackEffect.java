/*
 * DisposableEffect body that attaches a PlaybackEventListener to the player while the effect is
 * active. It builds the listener from the session, the player, the source index and the shared
 * Compose states, and registers it with addListener. It then returns a PlayerReleaseEffect holding
 * the player and that same listener as the effect's dispose result. The listener reacts to the end
 * of playback and to errors by launching the next episode, resetting playback or setting an error
 * message.
 */
package app.playback;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.sync.SeriesDetailViewModel;

import effects.PlayerReleaseEffect;

import Preconditions.Intrinsics;
import Preconditions.LambdaImpl;

import kotlin.jvm.functions.Function1;


public final class PlaybackEffect extends LambdaImpl implements Function1 {
    public final ExoPlayer player;
    public final SeriesDetailViewModel session;
    public final MutableState episodeState;
    public final int sourceIndex;
    public final Context context;
    public final State queueState;
    public final MutableState errorMessage;
    public final MutableState position;
    public final MutableState resumeState;
    public final MutableIntState autoPlay;
    public final MutableState episodeList;

    public PlaybackEffect(ExoPlayer player, SeriesDetailViewModel session, MutableState episodeState, int sourceIndex, Context context, MutableState queueState, MutableState errorMessage, MutableState position, MutableState resumeState, MutableIntState autoPlay, MutableState episodeList) {
        super(1);
        this.player = player;
        this.session = session;
        this.episodeState = episodeState;
        this.sourceIndex = sourceIndex;
        this.context = context;
        this.queueState = queueState;
        this.errorMessage = errorMessage;
        this.position = position;
        this.resumeState = resumeState;
        this.autoPlay = autoPlay;
        this.episodeList = episodeList;    }

    @Override
    public final Object invoke(Object obj) {
        // Rejects a null effect scope; the scope is not used after this check.
        Intrinsics.checkNotNullParameter("$this$DisposableEffect", (DisposableEffectScope) obj);
        // A new listener is created on each run of the effect, so the instance registered here is
        // the same one handed to the release effect below.
        PlaybackEventListener playerListener = new PlaybackEventListener(this.session, this.episodeState, this.player, this.sourceIndex, this.context, this.queueState, this.errorMessage, this.position, this.resumeState, this.autoPlay, this.episodeList);
        // The player must also be an ExoPlayer, or the cast throws. The listener is added to the
        // player directly.
        Object playerHandle = this.player;
        ((ExoPlayer) playerHandle).getClass();
        ((ExoPlayer) playerHandle).addListener(playerListener);
        // Returned to DisposableEffect as its dispose result, carrying the player and this exact
        // listener instance.
        PlayerReleaseEffect releaseEffect = new PlayerReleaseEffect(this.player, 9, playerListener);
        return releaseEffect;
    }
}
