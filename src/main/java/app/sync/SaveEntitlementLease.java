/*
 * Coroutine body that stores an EntitlementLease in the BillingViewModel's entitlement cache as
 * encrypted JSON. It first asks the session store for a string through redeemVoucher. With no
 * string it returns null, and with a blank one it returns Unit without writing anything. Otherwise
 * it serializes the lease's products, verifiedAtMs and verifiedElapsedMs, and hands the JSON and
 * that string to SecurePreferences.putEncrypted under the entitlement key. Any exception is
 * rethrown unchanged through sneakyThrow.
 */
package app.sync;

import app.billing.EntitlementLease;
import app.data.EntitlementCache;
import app.security.SecurePreferences;
import app.util.ResultUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

public final class SaveEntitlementLease extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingViewModel store;
    public final EntitlementLease lease;

    public SaveEntitlementLease(BillingViewModel billingViewModel, EntitlementLease entitlementLease, Continuation continuation) {
        super(2, continuation);
        this.store = billingViewModel;
        this.lease = entitlementLease;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveEntitlementLease) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveEntitlementLease(this.store, this.lease, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultUtils.throwIfFailure(obj);
            BillingViewModel store = this.store;
            // This string is passed to putEncrypted as its third argument, so a null or blank
            // value means nothing is saved.
            final String str = store.billingRepository.sessionStore.redeemVoucher();
            Unit unit;
            if (str != null) {
                EntitlementCache entitlementCache = store.entitlementCache;
                entitlementCache.getClass();
                EntitlementLease lease = this.lease;
                if (!StringsKt.isBlank(str)) {
                    // Products are copied into a list before being wrapped in a JSONArray, so the
                    // products field becomes a JSON array next to the two numeric fields.
                    String json = new JSONObject().put("products", new JSONArray(CollectionsKt.toList((Iterable) lease.products)))
                            .put("verifiedAtMs", lease.verifiedAtMs).put("verifiedElapsedMs", lease.verifiedElapsedMs).toString();
                    SecurePreferences securePreferences = (SecurePreferences) entitlementCache.storage;
                    // If putEncrypted reports failure, the existing entitlement entry is removed
                    // with a synchronous commit, so no earlier lease is left in storage.
                    if (!securePreferences.putEncrypted("entitlement", json, str)) {
                        securePreferences.prefs.edit().remove("entitlement").commit();
                    }
                }
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            return unit;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged, without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
