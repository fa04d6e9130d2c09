/*
 * Coroutine body that rethrows a failed resume result and then passes the slot list, the players
 * map and pagerState to syncPlayers. create builds a new instance over the same objects for each
 * run, and invoke runs it to completion without suspending and returns Unit.
 */
package app.channels;

import java.util.List;

import androidx.compose.runtime.MutableIntState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.SuspendFunction2;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import support.ChannelGridHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PlayerCleanupAction extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List items;
    public final SnapshotStateMap players;
    public final MutableIntState pagerState;

    public PlayerCleanupAction(List list, SnapshotStateMap players, MutableIntState mutableIntState, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.players = players;
        this.pagerState = mutableIntState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SnapshotStateMap players = this.players;
        MutableIntState pagerState = this.pagerState;
        return new PlayerCleanupAction(this.items, players, pagerState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayerCleanupAction action = (PlayerCleanupAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ChannelGridHelpers.throwIfFailure(obj);
        // Unlike the sync action, it checks no blocking state and creates, reloads or releases no
        // players itself.
        ChannelGridHelpers.syncPlayers(this.items, this.players, this.pagerState);
        return Unit.INSTANCE;
    }
}
