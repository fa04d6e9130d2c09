package app.sync;

import app.prefs.PreferenceStore;

/**
 * Removes the "entitlement" key from the preference store of repository.analyticsTracker. It keeps
 * no other state.
 */
public final class ClearEntitlementCoroutineA extends w4.i_2 implements D4.e_2 {
    public final BillingViewModel repository;
    public ClearEntitlementCoroutineA(BillingViewModel repository, u4.d_2 completion) {
        super(2, completion);
        this.repository = repository;
    }
    @Override
    public final Object a0(Object scope, Object completion) {
        return ((ClearEntitlementCoroutineA) c((N4.B_2) scope, (u4.d_2) completion))
                .g(q4.m_2.a);
    }
    /**
     * Builds a fresh instance for each call, keeping only repository. The value argument is not
     * used.
     */
    @Override
    public final u4.d_2 c(Object value, u4.d_2 completion) {
        return new ClearEntitlementCoroutineA(repository, completion);
    }
    @Override public Object g(Object result) {
        v4.a_2 suspended = v4.a_2.COROUTINE_SUSPENDED;
        j0.c_2.g0(result);
        PreferenceStore cacheFile = (PreferenceStore) repository.analyticsTracker.preferenceStore;
        // commit() writes synchronously, so the key is gone before this returns.
        cacheFile.preferences.edit().remove("entitlement").commit();
        return q4.m_2.a;
    }
}
