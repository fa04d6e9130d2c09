/*
 * Tears down DVR and playback state whenever the playback safety state reports blocking, and does
 * nothing otherwise. It clears the stored channel data and nulls the pending title, key, EPG and
 * channel. It switches off the recording, PiP-loading and dialog flags, nulls the recordings,
 * program, selection, error and loading holders, and shows the block message. It then resets seek
 * and time state and releases the players. create copies every captured reference into a new job,
 * and invoke runs the body once.
 */
package app.epg2;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.player.PlaybackSafety;
import app.player.PlaybackSafetyState;

public final class DvrTeardownJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExoPlayer primaryPlayer;
    public final ExoPlayer secondaryPlayer;
    public final ExoPlayer activePlayer;
    /**
     * Despite its name, this holds a PlaybackSafetyState: invokeSuspend casts its value to that
     * type both to test isBlocking and to read the block message.
     */
    public final State channelHolder;
    public final CoroutineScope scope;
    public final MutableState sourceHolder;
    public final MutableState stateHolder;
    public final MutableLongState prefs;
    public final Context context;
    public final MutableState pendingTitle;
    public final MutableState pendingKey;
    public final MutableState pendingEpg;
    public final MutableState pendingChannel;
    public final MutableState recordingFlag;
    public final MutableState recordingsHolder;
    public final MutableState programHolder;
    public final MutableState selectionHolder;
    public final MutableState errorHolder;
    public final MutableState loadingHolder;
    public final MutableState pipFlag;
    public final MutableState dialogHolder;
    public final MutableState statusText;
    public final MutableState seekHolder;
    public final MutableState seekOther;
    public final MutableIntState seekSource;
    public final MutableLongState timeHolder;

    public DvrTeardownJob(ExoPlayer primaryPlayer, ExoPlayer secondaryPlayer, ExoPlayer activePlayer, State channelHolder, CoroutineScope scope, MutableState sourceHolder, MutableState stateHolder, MutableLongState prefs, Context context, MutableState pendingTitle, MutableState pendingKey, MutableState pendingEpg, MutableState pendingChannel, MutableState recordingFlag, MutableState recordingsHolder, MutableState programHolder, MutableState selectionHolder, MutableState errorHolder, MutableState loadingHolder, MutableState pipFlag, MutableState dialogHolder, MutableState statusText, MutableState seekHolder, MutableState seekOther, MutableIntState seekSource, MutableLongState timeHolder, Continuation completion) {
        super(2, completion);
        this.primaryPlayer = primaryPlayer;
        this.secondaryPlayer = secondaryPlayer;
        this.activePlayer = activePlayer;
        this.channelHolder = channelHolder;
        this.scope = scope;
        this.sourceHolder = sourceHolder;
        this.stateHolder = stateHolder;
        this.prefs = prefs;
        this.context = context;
        this.pendingTitle = pendingTitle;
        this.pendingKey = pendingKey;
        this.pendingEpg = pendingEpg;
        this.pendingChannel = pendingChannel;
        this.recordingFlag = recordingFlag;
        this.recordingsHolder = recordingsHolder;
        this.programHolder = programHolder;
        this.selectionHolder = selectionHolder;
        this.errorHolder = errorHolder;
        this.loadingHolder = loadingHolder;
        this.pipFlag = pipFlag;
        this.dialogHolder = dialogHolder;
        this.statusText = statusText;
        this.seekHolder = seekHolder;
        this.seekOther = seekOther;
        this.seekSource = seekSource;
        this.timeHolder = timeHolder;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        DvrTeardownJob job = (DvrTeardownJob) this.create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MutableIntState seekSource = this.seekSource;
        MutableLongState timeHolder = this.timeHolder;
        return new DvrTeardownJob(this.primaryPlayer, this.secondaryPlayer, this.activePlayer, this.channelHolder, this.scope, this.sourceHolder, this.stateHolder, this.prefs, this.context, this.pendingTitle, this.pendingKey, this.pendingEpg, this.pendingChannel, this.recordingFlag, this.recordingsHolder, this.programHolder, this.selectionHolder, this.errorHolder, this.loadingHolder, this.pipFlag, this.dialogHolder, this.statusText, this.seekHolder, this.seekOther, seekSource, timeHolder, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        float defaultFloat = Defaults.defaultFloat;
        // When playback is blocked, reset all DVR state and release the players.
        if (((PlaybackSafetyState) this.channelHolder.getValue()).isBlocking()) {
            // State is cleared before any player is released, so the holders are already reset by
            // the time the players go.
            Defaults.clearState(this.scope, this.sourceHolder, this.stateHolder, this.prefs, this.context);
            this.pendingTitle.setValue(null);
            this.pendingKey.setValue(null);
            this.pendingEpg.setValue(null);
            this.pendingChannel.setValue(null);
            Defaults.setEnabledFlag(this.recordingFlag, false);
            this.recordingsHolder.setValue(null);
            this.programHolder.setValue(null);
            this.selectionHolder.setValue(null);
            this.errorHolder.setValue(null);
            this.loadingHolder.setValue(null);
            Defaults.setLoadingFlag(this.pipFlag, false);
            Defaults.setDialogFlag(this.dialogHolder, false);
            // The safety state is read a second time here, and its block message becomes the
            // visible status text.
            this.statusText.setValue(((PlaybackSafetyState) this.channelHolder.getValue()).getBlockMessage());
            Defaults.resetPlaybackState(this.seekHolder, this.seekOther, this.seekSource, this.timeHolder);
            PlaybackSafety safety = PlaybackSafety.instance;
            // The primary and secondary players are released unconditionally; only activePlayer is
            // null-checked before release.
            PlaybackSafety.releasePlayer(this.primaryPlayer);
            PlaybackSafety.releasePlayer(this.secondaryPlayer);
            ExoPlayer active = this.activePlayer;
            // A null active player simply skips its release, and the rest of the teardown still
            // completes.
            if (active != null) {
                PlaybackSafety.releasePlayer(active);
            }
        }

        return Unit.INSTANCE;
    }
}
