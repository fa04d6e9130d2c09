/*
 * Checks EntitlementLease.isValidAt for a lease verified at wall time 10 000 ms and elapsed time 5
 * 000 ms, with three days given in milliseconds.
 */
package app.billing

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The three-day lease that a verified purchase gives, on both clocks. */
class EntitlementLeaseTest {
    private val threeDays = 3L * 24 * 60 * 60 * 1000
    private val lease = EntitlementLease(setOf("premium_monthly_sub", "premium_lifetime_inapp"), 10_000L, 5_000L)

    @Test
    fun theLeaseHoldsUntilThreeDaysHavePassedOnEitherClock() {
        // One millisecond short of three days on both clocks is still valid, while reaching three
        // days on either clock alone ends the lease.
        assertTrue(lease.isValidAt(10_000L + threeDays - 1, 5_000L + threeDays - 1))
        assertFalse(lease.isValidAt(10_000L + threeDays, 5_000L + 1))
        assertFalse(lease.isValidAt(10_000L + 1, 5_000L + threeDays))
    }

    @Test
    fun aClockBehindTheVerificationOrAForeignProductVoidsTheLease() {
        // A wall clock at 9 999 ms is behind the 10 000 ms verification, which voids the lease.
        assertFalse(lease.isValidAt(9_999L, 5_001L))
        assertFalse(lease.isValidAt(10_001L, 4_999L))
        // A product that is not premium gives no valid lease.
        assertFalse(EntitlementLease(setOf("theme_epg_retro_50s_inapp"), 10_000L, 5_000L).isValidAt(10_001L, 5_001L))
        // A wall-clock verification time of 0 is refused even though 10 001 ms is well within
        // three days of it.
        assertFalse(EntitlementLease(setOf("premium_monthly_sub"), 0L, 5_000L).isValidAt(10_001L, 5_001L))
    }
}
