/*
 * Coroutine body that copies the expanded flag read from a state into a player holder's active
 * flag. It asks the holder to update playback when that flag changes, and a null holder makes the
 * run do nothing.
 */
package app.ondemand;

import app.player.PlayerHolder;

public final class ContinueWatchingSyncTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The holder is read and written on each run, and it may be null.
     */
    public final PlayerHolder $value;
    public final J.MutableState $value$delegate;

    public ContinueWatchingSyncTask(PlayerHolder playerHolder, J.MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$value = playerHolder;
        this.$value$delegate = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each launch gets a new instance bound to the same holder and state.
        return new ContinueWatchingSyncTask(this.$value, this.$value$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is discarded here; that works because the body has no
        // suspension point and always runs to completion within this call.
        ContinueWatchingSyncTask task = (ContinueWatchingSyncTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = q4.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.ResultKt.throwOnFailure(obj);
        PlayerHolder playerHolder = this.$value;
        if (playerHolder != null) {
            boolean expanded = BrowseHelpers.getExpanded(this.$value$delegate);
            // updatePlayback() is called only when the flag actually changes, so relaunching with the
            // same state does no work.
            if (playerHolder.active != expanded) {
                playerHolder.active = expanded;
                playerHolder.updatePlayback();
            }
        }
        return q4.Unit.INSTANCE;
    }
}
