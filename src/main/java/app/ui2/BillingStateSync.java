/*
 * Coroutine body that copies a boolean state into the billing model and into the remote UI state,
 * and finishes without suspending. a0 gets a fresh instance from c, which shares the activity and
 * the state, and runs its g once with Unit. g needs the activity's billingViewModel to be set; if
 * it is not, g ends with an exception before it touches either target.
 */
package app.ui2;

import app.remote.RemoteUiState;
import app.sync.BillingViewModel;
import dev.sluice.sluicebox.MainActivity;

public final class BillingStateSync extends w4.i_2 implements D4.e_2 {
    public final MainActivity this$0;
    public final J.N0_2 $billingFlag;

    public BillingStateSync(MainActivity mainActivity, J.N0_2 state, kotlin.coroutines.Continuation cont) {
        super(2, cont);
        this.this$0 = mainActivity;
        this.$billingFlag = state;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BillingStateSync(this.this$0, this.$billingFlag, continuation);
    }

    @Override
    public final Object a0(Object coroutineScope, Object obj) {
        return ((BillingStateSync) c((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) obj)).g(q4.m_2.a);
    }

    @Override
    public final Object g(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(obj);
        BillingViewModel billingViewModel = this.this$0.billingViewModel;
        if (billingViewModel == null) {
            E4.k_2.j("billingViewModel");
            throw null;
        }
        J.N0_2 state = this.$billingFlag;
        // The billing model gets the flag as read through SplashContent.readBoolean, while
        // RemoteUiState.isSetupDone below gets the raw state value.
        Boolean boolReadBoolean = SplashContent.readBoolean(state);
        billingViewModel.isLifetimeFlow.l(boolReadBoolean);
        // Runs only after isLifetimeFlow has been given the new flag.
        billingViewModel.publishUiState();
        Q4.c0_2 activeJobRef = RemoteUiState.selectedTab;
        Object value = state.getValue();
        ((Boolean) value).booleanValue();
        // The discarded unboxing just above throws a NullPointerException when the state holds
        // null, so isSetupDone is never handed a null.
        RemoteUiState.isSetupDone.l((Boolean) value);
        return q4.m_2.a;
    }
}
