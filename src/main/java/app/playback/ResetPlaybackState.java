/*
 * Coroutine body that tears down playback when the login state's PlaybackSafetyState reports
 * blocking, and otherwise returns with no changes. The teardown calls prepareEpisode and clears
 * the loading flag and the error message. It then empties the episode list, zeroes the page index
 * and position, stores the block message in seriesTitle and releases the player. create copies the
 * captured values into a new instance, and invoke runs it once without suspending.
 */
package app.playback;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import androidx.media3.exoplayer.ExoPlayer;

import app.player.PlaybackSafety;
import app.player.PlaybackSafetyState;

import app.sync.SeriesDetailViewModel;

import functions.SuspendFunction2;

import helpers.MathUtils;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.SluiceUtils;

public final class ResetPlaybackState extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SeriesDetailViewModel session;
    public final MutableState errorMessage;
    public final MutableState seriesTitle;
    public final ExoPlayer player;
    public final State loginState;
    public final MutableState position;
    public final MutableState episodeList;
    /**
     * Int passed to prepareEpisode in the argument slot where the playback listener passes its
     * source index.
     */
    public final int poster;
    public final MutableIntState pageIndex;
    public final MutableState isLoading;

    public ResetPlaybackState(ExoPlayer player, State loginState, SeriesDetailViewModel session, int poster, MutableState errorMessage, MutableState isLoading, MutableState episodeList, MutableIntState pageIndex, MutableState position, MutableState seriesTitle, Continuation continuation) {
        super(2, continuation);
        this.player = player;
        this.loginState = loginState;
        this.session = session;
        this.poster = poster;
        this.errorMessage = errorMessage;
        this.isLoading = isLoading;
        this.episodeList = episodeList;
        this.pageIndex = pageIndex;
        this.position = position;
        this.seriesTitle = seriesTitle;    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetPlaybackState(this.player, this.loginState, this.session, this.poster, this.errorMessage, this.isLoading, this.episodeList, this.pageIndex, this.position, this.seriesTitle, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetPlaybackState) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SluiceUtils.throwIfFailure(obj);
        State guestAccess = this.loginState;
        // Every step below runs only while the state reports blocking. The state is read again
        // near the end to fetch the message, so the message reflects its value at that moment.
        if (((PlaybackSafetyState) guestAccess.getValue()).isBlocking()) {
            MathUtils.prepareEpisode(this.player, this.session, this.poster, this.errorMessage, false);
            Boolean value = Boolean.valueOf(false);
            this.isLoading.setValue(value);
            MutableState errorMessage = this.errorMessage;
            errorMessage.setValue(null);
            // The list is replaced with an empty list rather than null, and the page index and
            // position both go back to 0.
            this.episodeList.setValue(EmptyList.INSTANCE);
            this.pageIndex.setIntValue(0);
            Long value2 = Long.valueOf(0L);
            this.position.setValue(value2);
            this.seriesTitle.setValue(((PlaybackSafetyState) guestAccess.getValue()).getBlockMessage());
            // The player is released last, after every state has been reset and the block message
            // has been stored.
            PlaybackSafety.releasePlayer(this.player);
        }
        return Unit.INSTANCE;
    }
}
