/*
 * Refreshes series content on a GuideViewModel from within a coroutine. invoke builds a fresh copy
 * through create and runs its body at once. The body rethrows a failed resume value, then calls
 * refresh with ContentType.SERIES and 0, and returns Unit without suspending.
 */
package app.ondemand;

import app.live.ContentType;
import app.sync.GuideViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SeriesRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GuideViewModel $seriesHolder;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SeriesRefresher refresher = (SeriesRefresher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refresher.invokeSuspend(unit);
        return unit;
    }

    public SeriesRefresher(GuideViewModel guideViewModel, Continuation continuation) {
        super(2, continuation);
        this.$seriesHolder = guideViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy keeps the same view model; the scope argument is not stored.
        return new SeriesRefresher(this.$seriesHolder, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result stops here, before refresh is called, so a failed resume never triggers
        // a refresh.
        ResultKt.throwOnFailure(obj);
        ContentType contentType = ContentType.SERIES;
        this.$seriesHolder.refresh(contentType, 0);
        return Unit.INSTANCE;
    }
}
