/*
 * Carries the state of a PlaybackSafety.initialize call across suspensions: the resumed result,
 * the label, the dispatcher and the context. Resuming re-enters initialize with this object.
 */
package app.player;

import android.content.Context;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VpnSafetyContinuation extends ContinuationImpl {
    public Object result;
    public final PlaybackSafety safety;
    public int label;
    public kotlinx.coroutines.CoroutineDispatcher dispatcher;
    public Context context;

    public VpnSafetyContinuation(PlaybackSafety playbackSafety, Continuation continuation) {
        super(continuation);
        this.safety = playbackSafety;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering initialize with this same continuation.
        this.label |= Integer.MIN_VALUE;
        return PlaybackSafety.initialize(this.safety, null, this);
    }
}
