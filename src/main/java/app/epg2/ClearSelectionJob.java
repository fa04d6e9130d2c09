/*
 * Resets a group of playback UI states and releases a player, but only when the session flag reads
 * true and no selection is held. The job holds references to states owned by its caller and writes
 * into them directly. create rebuilds the job with the same references and a new continuation.
 * invoke runs the body once and returns Unit.
 */
package app.epg2;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.player.PlaybackSafety;

public final class ClearSelectionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExoPlayer player;
    public final MutableState sessionHolder;
    public final MutableState selectionHolder;
    public final MutableState flagA;
    public final MutableState flagB;
    public final MutableState messageHolder;
    public final MutableState flagC;
    public final MutableState errorHolder;

    /**
     * super(2, completion) sets the lambda's arity to two: the coroutine scope receiver and the
     * continuation.
     */
    public ClearSelectionJob(ExoPlayer player, MutableState sessionHolder, MutableState selectionHolder, MutableState flagA, MutableState flagB, MutableState messageHolder, MutableState flagC, MutableState errorHolder, Continuation completion) {
        super(2, completion);
        this.player = player;
        this.sessionHolder = sessionHolder;
        this.selectionHolder = selectionHolder;
        this.flagA = flagA;
        this.flagB = flagB;
        this.messageHolder = messageHolder;
        this.flagC = flagC;
        this.errorHolder = errorHolder;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        ClearSelectionJob job = (ClearSelectionJob) this.create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearSelectionJob(this.player, this.sessionHolder, this.selectionHolder, this.flagA, this.flagB, this.messageHolder, this.flagC, this.errorHolder, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Both conditions must hold. If a selection is present, or the session flag reads false,
        // nothing is reset and the player is left untouched.
        if (Defaults.readFlag(this.sessionHolder) && this.selectionHolder.getValue() == null) {
            Defaults.setDialogFlag(this.flagA, false);
            Defaults.setSeekFlag(this.flagB, false);
            this.messageHolder.setValue(null);
            Defaults.setEnabledFlag(this.flagC, false);
            this.errorHolder.setValue(null);
            PlaybackSafety safety = PlaybackSafety.instance;
            // The player is released only after every state write above has been made.
            PlaybackSafety.releasePlayer(this.player);
        }

        return Unit.INSTANCE;
    }
}
