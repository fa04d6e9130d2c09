/*
 * Loads a channel URL into a picture-in-picture player. If playback is blocked, it clears the
 * loading flag and releases the player. With no player, it only clears the flag. With no usable
 * URL, it stops the player and clears its media items. Otherwise it stops and clears the player,
 * loads the URL through PlayerFactory.loadSource, prepares it and starts playback, and records an
 * error message if any step throws. create stores the scope receiver in sessionState, which
 * invokeSuspend reads back.
 */
package app.epg2;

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
import app.player.PlayerFactory;

public final class PipChannelLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object sessionState;
    public final ExoPlayer player;
    public final State stateHolder;
    public final MutableState loadingHolder;
    public final MutableState channelHolder;
    public final MutableState errorHolder;

    public PipChannelLoadJob(ExoPlayer player, State stateHolder, MutableState loadingHolder, MutableState channelHolder, MutableState errorHolder, Continuation completion) {
        super(2, completion);
        this.player = player;
        this.stateHolder = stateHolder;
        this.loadingHolder = loadingHolder;
        this.channelHolder = channelHolder;
        this.errorHolder = errorHolder;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // Unlike the other jobs in this package, invoke returns invokeSuspend's own result instead
        // of a separate Unit.
        return ((PipChannelLoadJob) this.create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PipChannelLoadJob job = new PipChannelLoadJob(this.player, this.stateHolder, this.loadingHolder, this.channelHolder, this.errorHolder, completion);
        // This must be set before invokeSuspend runs, because the body casts sessionState to
        // CoroutineScope.
        job.sessionState = value;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.sessionState;
        float defaultFloat = Defaults.defaultFloat;
        // Blocking takes precedence over everything else: the player is released even when a
        // channel URL is present.
        if (((PlaybackSafetyState) this.stateHolder.getValue()).isBlocking()) {
            Defaults.setLoadingFlag(this.loadingHolder, false);
            ExoPlayer blockedPlayer = this.player;
            if (blockedPlayer != null) {
                PlaybackSafety safety = PlaybackSafety.instance;
                PlaybackSafety.releasePlayer(blockedPlayer);
            }

            return Unit.INSTANCE;
        } else {
            ExoPlayer player = this.player;
            if (player == null) {
                Defaults.setLoadingFlag(this.loadingHolder, false);
                return Unit.INSTANCE;
            } else {
                String channelUrl = (String) this.channelHolder.getValue();
                // A null URL, or one for which M4.s_2.a0 returns true, takes this branch.
                if (channelUrl == null || M4.s_2.a0(channelUrl)) {
                    Defaults.setLoadingFlag(this.loadingHolder, false);

                    // No channel: stop and clear the player, ignoring failures.
                    try {
                        Defaults.ensureReady(player);
                        ((ExoPlayer) player).stop();
                        ((androidx.media3.common.BasePlayer) player).clearMediaItems();
                    } catch (Throwable e) {
                        // The failure value is discarded; a failed stop or clear still ends with
                        // Unit and sets no error message.
                        ResultKt.createFailure(e);
                    }

                    return Unit.INSTANCE;
                } else {
                    // The loading flag is cleared before the load starts, so it is already false
                    // whichever way the load turns out.
                    Defaults.setLoadingFlag(this.loadingHolder, false);

                    Object outcome;
                    // Any Throwable from ensureReady, stop, clearMediaItems, loadSource, prepare
                    // or setPlayWhenReady becomes a failure value in outcome instead of
                    // propagating out of the coroutine.
                    try {
                        Defaults.ensureReady(player);
                        ExoPlayer exoPlayer = (ExoPlayer) player;
                        exoPlayer.stop();
                        ((androidx.media3.common.BasePlayer) player).clearMediaItems();
                        PlayerFactory factory = PlayerFactory.instance;
                        PlayerFactory.loadSource(player, channelUrl);
                        exoPlayer.prepare();
                        exoPlayer.setPlayWhenReady(true);
                        Defaults.ensureReady(player);
                        outcome = Unit.INSTANCE;
                    } catch (Throwable e) {
                        outcome = ResultKt.createFailure(e);
                    }

                    // outcome is either Unit or a value built by ResultKt.createFailure. A
                    // non-null answer from q4.g_2.a takes the error branch, which writes false to
                    // loading and sets the fixed error text.
                    if (q4.g_2.a(outcome) != null) {
                        this.loadingHolder.setValue(Boolean.FALSE);
                        this.errorHolder.setValue("Unable to load PiP channel");
                    }

                    return Unit.INSTANCE;
                }
            }
        }
    }
}
