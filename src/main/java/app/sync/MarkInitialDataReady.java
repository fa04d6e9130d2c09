/*
 * Coroutine body that records in the ChannelViewModel's preferences that initial data is ready,
 * stamping both fetch-time keys and the data version in one edit. Like the other lambdas here, it
 * creates a fresh instance for each call and runs it straight away.
 */
package app.sync;

import app.util.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MarkInitialDataReady extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelViewModel owner;

    public MarkInitialDataReady(ChannelViewModel channelViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = channelViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkInitialDataReady) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkInitialDataReady(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        // The time is read once so that last_xtream_fetch and last_vod_series_fetch get the same
        // value.
        long jCurrentTimeMillis = System.currentTimeMillis();
        // commit writes synchronously, and its success, true or false, becomes the result.
        // StateCollector writes the same ready flag with apply, which reports no success.
        return Boolean.valueOf(this.owner.prefs.edit().putBoolean("initial_data_ready", true).putLong("last_xtream_fetch", jCurrentTimeMillis).putLong("last_vod_series_fetch", jCurrentTimeMillis).putInt("last_data_version", 5).commit());
    }
}
