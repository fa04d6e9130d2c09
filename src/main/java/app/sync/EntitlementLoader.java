/*
 * Loads the stored entitlement lease for the signed-in account as a suspend block. The body asks
 * the billing repository for the current account id and reads that account's "entitlement" JSON
 * from a SecureStore. It then rebuilds an EntitlementLease from the products array and two
 * timestamps. invoke runs a fresh instance from create once with Unit, and the body never
 * suspends.
 */
package app.sync;

import app.billing.EntitlementLease;
import app.result.ResultUtils;
import app.storage.SecureStore;
import java.util.ArrayList;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class EntitlementLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppRepository repository;

    public EntitlementLoader(AppRepository appRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = appRepository;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        EntitlementLoader loader = (EntitlementLoader) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        return loader.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EntitlementLoader(this.repository, continuation);
    }

    // Reads the entitlement cached for the current account; null when absent or unreadable.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        AppRepository appRepository = this.repository;
        String accountId = appRepository.billingRepository.accountSource.currentAccountId();
        // lease stays null on every early exit. A null or blank id, a missing record and a parse
        // error therefore all end the same way.
        Object lease = null;
        if (accountId != null) {
            A2.A_2 tracker = appRepository.analyticsTracker;
            tracker.getClass();
            Object parsed;
            try {
                // A blank id returns from inside the try before any storage read happens.
                if (StringsKt.isBlank(accountId)) {
                    return lease;
                }
                String stored = ((SecureStore) tracker.u).read("entitlement", accountId);
                if (stored == null) {
                    return lease;
                }
                JSONObject object = new JSONObject(stored);
                JSONArray products = object.getJSONArray("products");
                // The products array is walked by index, with each entry read by getString. A
                // missing "products" key or a bad JSON string throws and is caught below.
                IntRange range = android.support.v4.media.session.b_2.s0(0, products.length());
                // The capacity hint is the size of the range when known, otherwise 10.
                int capacity = CollectionsKt.collectionSizeOrDefault(range, 10);
                ArrayList list = new ArrayList<>(capacity);
                IntIterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    list.add(products.getString(iterator.nextInt()));
                }
                // Duplicates collapse: products ["a","a","b"] give the set {a, b}.
                Set set = CollectionsKt.toSet(list);
                // getLong throws when either timestamp is absent. A record with products but no
                // "verifiedElapsedMs" therefore yields null rather than a partial lease.
                long verifiedAtMs = object.getLong("verifiedAtMs");
                long verifiedElapsedMs = object.getLong("verifiedElapsedMs");
                parsed = new EntitlementLease(set, verifiedAtMs, verifiedElapsedMs);
            } catch (Throwable e) {
                parsed = ResultUtils.createFailure(e);
            }
            // Only a successful parse replaces the null. A failure result is never returned to the
            // caller.
            if (!(parsed instanceof Result.Failure)) {
                lease = parsed;
            }
            lease = (EntitlementLease) lease;
        }
        return lease;
    }
}
