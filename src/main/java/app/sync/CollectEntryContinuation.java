/*
 * Carries state between calls of BillingViewModel.syncEntitlements. g stores the resumed value in
 * result, sets label's top bit and re-enters owner.syncEntitlements(this), returning whatever that
 * call returns.
 */
package app.sync;

import app.billing.EntitlementLease;
import java.util.Set;

public final class CollectEntryContinuation extends w4.c_2 {
    public final BillingViewModel owner;
    public Object result;
    public int label;
    public BillingViewModel source;
    public Set seen;
    public EntitlementLease entry;
    public CollectEntryContinuation(BillingViewModel owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    @Override public Object g(Object result) {
        this.result = result;
        // Integer.MIN_VALUE is only the sign bit, so any step number kept in label's lower 31 bits
        // survives the OR.
        this.label |= Integer.MIN_VALUE;
        return owner.syncEntitlements(this);
    }
}
