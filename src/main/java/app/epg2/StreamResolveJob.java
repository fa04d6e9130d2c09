/*
 * Coroutine body that calls DvrScheduler.checkStorage for one channel, passing the channel id, the
 * stream URL taken from the optional ChannelTimeline, and fixed flag values. invokeSuspend returns
 * that call's result, but invoke always returns Unit to its caller.
 */
package app.epg2;

import app.channel.ChannelTimeline;
import app.epg3.DvrScheduler;
import app.live.Channel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StreamResolveJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DvrScheduler repository;
    public final long channelId;
    public final ChannelTimeline channel;

    public StreamResolveJob(DvrScheduler dvrManager, long j, ChannelTimeline channelEpgEntry, Continuation continuation) {
        super(2, continuation);
        this.repository = dvrManager;
        this.channelId = j;
        this.channel = channelEpgEntry;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        StreamResolveJob job = (StreamResolveJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new StreamResolveJob(this.repository, this.channelId, this.channel, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Channel channel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        ChannelTimeline channelTimeline = this.channel;
        String str = null;
        // A null timeline, or a timeline with a null channel, leaves the URL null, and
        // checkStorage is still called with it.
        if (channelTimeline != null && (channel = channelTimeline.channel) != null) {
            str = channel.url;
        }
        // The three boolean arguments are constants at this call site; only the id and the URL
        // vary from job to job.
        return this.repository.checkStorage(this.channelId, true, false, str, false);
    }
}
