/*
 * Suspend block that runs ChannelViewModel.runRefresh on the captured view model and hands back
 * its result. Each invoke builds a fresh instance through create, which ignores the scope argument
 * and keeps only the view model. It then returns whatever invokeSuspend returns.
 */
package app.sync;

import app.core.SluiceUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelViewModel viewModel;

    public RefreshSuspendLambda(ChannelViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new RefreshSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is passed to SluiceUtils.throwIfFailure before the refresh starts.
        SluiceUtils.throwIfFailure(obj);
        return ChannelViewModel.runRefresh(this.viewModel);
    }
}
