package app.ui2;

import app.remote.RemoteUiState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine that reports the "DVR" screen as the selected tab to the remote once per launch. */
public final class DvrScreenEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public DvrScreenEffect(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DvrScreenEffect job = (DvrScreenEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DvrScreenEffect(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RemoteUiState.selectedTab.setValue("DVR");
        return Unit.INSTANCE;
    }
}
