/*
 * Resumes BillingViewModel.checkPayment. invokeSuspend stores the result, sets the sign bit of
 * state and calls checkPayment with itself as the only argument.
 */
package app.sync;

import app.billing.BillingProduct;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductContinuation extends ContinuationImpl {
    public final BillingViewModel repository;
    public BillingViewModel owner;
    public BillingProduct product;
    public kotlinx.coroutines.sync.Mutex prefs;
    public Object result;
    public int state;

    public ProductContinuation(BillingViewModel appRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is added; owner, product and prefs are not written here.
        this.state |= Integer.MIN_VALUE;
        return this.repository.checkPayment(this);
    }
}
