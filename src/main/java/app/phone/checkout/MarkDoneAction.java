/*
 * Zero-argument action on a BillingViewModel that finishes a step and then sets doneState to true.
 * Kind 0 asks the view model to refresh purchases first. Any other kind first clears
 * purchaseRequestFlow to null.
 */
package app.phone.checkout;

import androidx.compose.runtime.MutableState;

import Preconditions.LambdaImpl;

import app.sync.BillingViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class MarkDoneAction extends LambdaImpl implements Function0 {
    public final int kind;
    public final BillingViewModel target;
    public final MutableState doneState;

    public MarkDoneAction(BillingViewModel target, MutableState doneState, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.doneState = doneState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.refreshPurchases();
                Boolean done = Boolean.TRUE;
                // The done flag is set only after refreshPurchases returns, so an exception there
                // leaves it unchanged.
                this.doneState.setValue(done);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 lands here, including negative values.
                this.target.purchaseRequestFlow.setValue(null);
                Boolean done2 = Boolean.TRUE;
                this.doneState.setValue(done2);
                return Unit.INSTANCE;
        }
    }
}
