/*
 * Coroutine body that asks the GuideViewModel to load VOD groups for one category id. a0 builds a
 * fresh instance through c with the given continuation and runs its g with Unit, and c copies
 * viewModel and categoryId into that instance. g has no suspension point: it calls j0.c_2.g0 on
 * the incoming result, then loadGroups, and returns.
 */
package app.ondemand;

import app.live.ContentType;
import app.sync.GuideViewModel;

public final class VodPrefetchCoroutine extends w4.i_2 implements D4.e_2 {
    public final GuideViewModel viewModel;
    public final int categoryId;

    public VodPrefetchCoroutine(GuideViewModel viewModel, int categoryId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.categoryId = categoryId;
    }

    @Override
    public final Object a0(Object scope, Object continuation) {
        VodPrefetchCoroutine vodPrefetchCoroutine = (VodPrefetchCoroutine) c((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = q4.m_2.a;
        vodPrefetchCoroutine.g(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object scope, kotlin.coroutines.Continuation continuation) {
        return new VodPrefetchCoroutine(this.viewModel, this.categoryId, continuation);
    }

    @Override
    public final Object g(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(result);
        this.viewModel.loadGroups(ContentType.VOD, this.categoryId);
        return q4.m_2.a;
    }
}
