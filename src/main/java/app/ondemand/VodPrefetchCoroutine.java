package app.ondemand;

import app.live.ContentType;
import app.sync.GuideViewModel;

public final class VodPrefetchCoroutine extends w4.i_2 implements D4.e_2 {
    public final GuideViewModel viewModel;
    public final int categoryId;

    public VodPrefetchCoroutine(GuideViewModel viewModel, int categoryId, u4.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.categoryId = categoryId;
    }

    @Override
    public final Object a0(Object scope, Object continuation) {
        // Builds a fresh instance through c and runs its body once; the body never suspends.
        VodPrefetchCoroutine vodPrefetchCoroutine = (VodPrefetchCoroutine) c((N4.B_2) scope, (u4.d_2) continuation);
        q4.m_2 unit = q4.m_2.a;
        vodPrefetchCoroutine.g(unit);
        return unit;
    }

    @Override
    public final u4.d_2 c(Object scope, u4.d_2 continuation) {
        // Carries viewModel and categoryId into the new instance so each launch uses the same
        // inputs.
        return new VodPrefetchCoroutine(this.viewModel, this.categoryId, continuation);
    }

    @Override
    public final Object g(Object result) {
        v4.a_2 suspended = v4.a_2.COROUTINE_SUSPENDED;
        j0.c_2.g0(result);
        // Always loads VOD content for the category given at construction.
        this.viewModel.load(ContentType.VOD, this.categoryId);
        return q4.m_2.a;
    }
}
