package app.ui2;

import app.remote.RemoteUiState;
import app.sync.BillingViewModel;
import dev.sluice.sluicebox.MainActivity;

/**
 * Coroutine body that pushes billingFlag to the billing view model and to RemoteUiState. It fails
 * when the activity's billingViewModel is still null.
 */
public final class BillingStateSync extends w4.i_2 implements D4.e_2 {
    public final MainActivity this$0;
    public final J.N0_2 $billingFlag;

    public BillingStateSync(MainActivity mainActivity, J.N0_2 state, u4.d_2 cont) {
        super(2, cont);
        this.this$0 = mainActivity;
        this.$billingFlag = state;
    }

    @Override
    public final u4.d_2 c(Object obj, u4.d_2 continuation) {
        return new BillingStateSync(this.this$0, this.$billingFlag, continuation);
    }

    @Override
    public final Object a0(Object coroutineScope, Object obj) {
        return ((BillingStateSync) c((N4.B_2) coroutineScope, (u4.d_2) obj)).g(q4.m_2.a);
    }

    @Override
    public final Object g(Object obj) {
        v4.a_2 coroutineSingletons = v4.a_2.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        BillingViewModel billingViewModel = this.this$0.billingViewModel;
        if (billingViewModel == null) {
            E4.k_2.j("billingViewModel");
            throw null;
        }
        J.N0_2 state = this.$billingFlag;
        Boolean boolReadBoolean = SplashContent.readBoolean(state);
        // Order: isLifetimeFlow is updated before publishUiState runs.
        billingViewModel.isLifetimeFlow.l(boolReadBoolean);
        billingViewModel.publishUiState();
        Q4.c0_2 activeJobRef = RemoteUiState.selectedTab;
        Object value = state.getValue();
        ((Boolean) value).booleanValue();
        RemoteUiState.isSetupDone.l((Boolean) value);
        return q4.m_2.a;
    }
}
