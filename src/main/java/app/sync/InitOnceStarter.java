/*
 * Coroutine body that starts a ChannelViewModel load for a session id, but only while the view
 * model's started flag is clear. create copies the repository and session id into a fresh instance
 * bound to a new continuation. invoke runs that instance's body at once. invokeSuspend then checks
 * and sets started before it calls startLoad.
 */
package app.sync;

import app.util.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InitOnceStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelViewModel repository;
    public final String sessionId;

    public InitOnceStarter(String str, ChannelViewModel channelViewModel, Continuation continuation) {
        super(2, continuation);
        this.repository = channelViewModel;
        this.sessionId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitOnceStarter initOnceStarter = (InitOnceStarter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped, so callers always receive Unit.
        initOnceStarter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChannelViewModel channelViewModel = this.repository;
        return new InitOnceStarter(this.sessionId, channelViewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        ChannelViewModel channelViewModel = this.repository;
        // StateCollector clears started when readiness turns false, which lets a later run call
        // startLoad again.
        if (!channelViewModel.started) {
            channelViewModel.started = true;
            channelViewModel.startLoad(this.sessionId);
        }
        return Unit.INSTANCE;
    }
}
