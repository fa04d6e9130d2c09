/*
 * Removes the "entitlement" key from the preferences of a BillingViewModel's store. a0 builds a
 * copy through c, keeping repository and taking the new completion, then calls g on that copy. g
 * runs straight through without suspending and returns q4.m_2.a.
 */
package app.sync;

import app.prefs.PreferenceStore;

public final class ClearEntitlementCoroutineC extends w4.i_2 implements D4.e_2 {
    public final BillingViewModel repository;
    public ClearEntitlementCoroutineC(BillingViewModel repository, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }
    @Override
    public final Object a0(Object scope, Object completion) {
        return ((ClearEntitlementCoroutineC) c((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion))
                .g(q4.m_2.a);
    }
    @Override
    public final kotlin.coroutines.Continuation c(Object value, kotlin.coroutines.Continuation completion) {
        return new ClearEntitlementCoroutineC(repository, completion);
    }
    @Override public Object g(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(result);
        // The cast throws ClassCastException if analyticsTracker.preferenceStore holds anything
        // other than a PreferenceStore.
        PreferenceStore cacheFile = (PreferenceStore) repository.analyticsTracker.preferenceStore;
        cacheFile.preferences.edit().remove("entitlement").commit();
        return q4.m_2.a;
    }
}
