/*
 * Records which product ids were verified and when, by both a wall-clock stamp and an elapsed-time
 * stamp, and decides whether that verification still holds. isValidAt needs both clocks to have
 * moved forward from their stamps and stayed inside the window, and every listed id to be one of
 * the two premium ids.
 */
package app.billing;

import E4.k_2;

import java.util.Collection;
import java.util.Set;

public final class EntitlementLease {

    public final Set<String> productIds;

    public final long verifiedAtMs;

    public final long verifiedElapsedMs;

    /**
     * productIds goes through k_2.f; the timestamps are stored as given, and isValidAt does all
     * the checking.
     */
    public EntitlementLease(Set productIds, long verifiedAtMs, long verifiedElapsedMs) {
        k_2.f("productIds", productIds);
        this.productIds = productIds;
        this.verifiedAtMs = verifiedAtMs;
        this.verifiedElapsedMs = verifiedElapsedMs;
    }

    // The lease holds for 3 days of wall-clock and elapsed time and only covers the premium products.
    public final boolean isValidAt(long nowMs, long elapsedMs) {
        long verifiedAt = this.verifiedAtMs;
        // A wall-clock stamp of zero or less always fails.
        if (verifiedAt <= 0) {
            return false;
        }
        long verifiedElapsed = this.verifiedElapsedMs;
        // Rejects a negative elapsed stamp, either clock reading earlier than its stamp, and an
        // age of 259200000 ms or more on either clock. Example: stamped at 1,000, a wall clock of
        // 259,200,999 passes (age 259,199,999) while 259,201,000 fails.
        if (verifiedElapsed < 0 || nowMs < verifiedAt || elapsedMs < verifiedElapsed || nowMs - verifiedAt >= 259200000 || elapsedMs - verifiedElapsed >= 259200000) {
            return false;
        }
        Set<String> set = this.productIds;
        // An empty set skips the loop and passes; any id other than the two premium ids fails the
        // lease.
        if (!(set instanceof Collection) || !set.isEmpty()) {
            for (String productId : set) {
                if (!k_2.a(productId, "premium_monthly_sub") && !k_2.a(productId, "premium_lifetime_inapp")) {
                    return false;
                }
            }
        }
        return true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntitlementLease)) {
            return false;
        }
        EntitlementLease entitlementLease = (EntitlementLease) obj;
        return k_2.a(this.productIds, entitlementLease.productIds) && this.verifiedAtMs == entitlementLease.verifiedAtMs && this.verifiedElapsedMs == entitlementLease.verifiedElapsedMs;
    }

    public final int hashCode() {
        int hash = this.productIds.hashCode() * 31;
        long verifiedAt = this.verifiedAtMs;
        // Each long is folded to an int by XOR of its upper and lower halves, as Long.hashCode
        // does.
        int hash2 = (hash + ((int) (verifiedAt ^ (verifiedAt >>> 32)))) * 31;
        long verifiedElapsed = this.verifiedElapsedMs;
        return hash2 + ((int) (verifiedElapsed ^ (verifiedElapsed >>> 32)));
    }

    public final String toString() {
        return "EntitlementLease(productIds=" + this.productIds + ", verifiedAtMs=" + this.verifiedAtMs + ", verifiedElapsedMs=" + this.verifiedElapsedMs + ")";
    }
}
