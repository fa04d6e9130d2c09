package app.ondemand;

import app.player.PlayerHolder;

/**
 * Keeps the player's foreground flag in step with the expanded state.
 */
public final class ContinueWatchingSyncTask extends w4.SuspendLambda implements D4.Function2 {
    public final PlayerHolder $value;
    public final J.MutableState $value$delegate;

    public ContinueWatchingSyncTask(PlayerHolder playerHolder, J.MutableState mutableState, u4.Continuation continuation) {
        super(2, continuation);
        this.$value = playerHolder;
        this.$value$delegate = mutableState;
    }

    @Override
    public final u4.Continuation create(Object obj, u4.Continuation continuation) {
        return new ContinueWatchingSyncTask(this.$value, this.$value$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContinueWatchingSyncTask task = (ContinueWatchingSyncTask) create((N4.CoroutineScope) obj, (u4.Continuation) obj2);
        q4.Unit unit = q4.Unit.INSTANCE;
        // The body never suspends, so invoke runs it directly and always returns Unit.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v4.CoroutineSingletons coroutineSingletons = v4.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.ResultKt.throwOnFailure(obj);
        PlayerHolder playerHolder = this.$value;
        // Nothing happens when there is no player holder.
        if (playerHolder != null) {
            boolean expanded = BrowseHelpers.getExpanded(this.$value$delegate);
            // refresh() is called only when the flag actually changes, so relaunching with the
            // same state does no work.
            if (playerHolder.foreground != expanded) {
                playerHolder.foreground = expanded;
                playerHolder.refresh();
            }
        }
        return q4.Unit.INSTANCE;
    }
}
