/*
 * Zero-argument callback that resets the player and the episode, list, resume, auto-play and
 * position states through resetPlayback. It holds nothing beyond the values captured at
 * construction.
 */
package app.playback;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import androidx.media3.exoplayer.ExoPlayer;

import app.sync.SeriesDetailViewModel;

import kotlin.jvm.functions.Function0;

import Preconditions.LambdaImpl;

import helpers.MathUtils;
import kotlin.Unit;

public final class LaunchPlayback extends LambdaImpl implements Function0 {
    public final ExoPlayer player;
    public final SeriesDetailViewModel session;
    public final int sourceIndex;
    public final MutableState episodeState;
    public final MutableState episodeList;
    public final MutableState resumeState;
    public final MutableIntState autoPlay;
    public final MutableState position;

    public LaunchPlayback(ExoPlayer player, SeriesDetailViewModel session, int sourceIndex, MutableState episodeState, MutableState episodeList, MutableState resumeState, MutableIntState autoPlay, MutableState position) {
        super(0);
        this.player = player;
        this.session = session;
        this.sourceIndex = sourceIndex;
        this.episodeState = episodeState;
        this.episodeList = episodeList;
        this.resumeState = resumeState;
        this.autoPlay = autoPlay;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // The final argument is true here. The playback listener calls the same routine with false
        // when a series has no next episode, so both paths share one reset with different options.
        MathUtils.resetPlayback(this.player, this.session, this.sourceIndex, this.episodeState, this.episodeList, this.resumeState, this.autoPlay, this.position, true);
        return Unit.INSTANCE;
    }
}
