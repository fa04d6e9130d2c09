/*
 * Checks that, on this build, a stored lifetime lease opens no premium feature, and that restore
 * and checkout stop with the not-official message before any request reaches the loopback server.
 * setUp sets the billing endpoint property through LocalBillingServer before each test builds its
 * BillingViewModel or DirectApiClient, and tearDown clears it.
 */
package app.billing

import android.app.Activity
import android.app.Application
import android.os.SystemClock
import app.analytics.AnalyticsTrackerHolder
import app.sync.BillingViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The premium purchase and the gates it opens, on a build that is not the official one. */
@RunWith(RobolectricTestRunner::class)
class PremiumPurchaseTest {
    private val billing = LocalBillingServer()
    private lateinit var app: Application

    @Before
    fun setUp() {
        billing.start()
        app = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() = billing.stop()

    @Test
    fun everyPremiumGateStaysLockedEvenWithAStoredLifetimeLease() {
        // The lease is verified just now on both clocks, so its age cannot be what keeps the gates
        // shut.
        AnalyticsTrackerHolder.create(app).saveLease(
            EntitlementLease(setOf("premium_lifetime_inapp"), System.currentTimeMillis(), SystemClock.elapsedRealtime())
        )
        val viewModel = BillingViewModel(app)
        // The start-up sync has loaded the stored lease and published the status from it.
        awaitOnMain { viewModel.restoreInProgress.value }

        // Each ContentType is allowed only when it is NONE; the feature name labels a failing
        // case.
        for (feature in ContentType.values()) {
            assertEquals(feature.name, feature == ContentType.NONE, viewModel.isFeatureAllowed(feature))
        }
        assertFalse(viewModel.entitlement.value.isPremium())
        assertTrue(viewModel.ownedProducts.value.isEmpty())
    }

    @Test
    fun thePaywallsOfferCheckIsRefusedBeforeTheServerIsAsked() {
        val viewModel = BillingViewModel(app)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // restorePurchases needs an Activity, which Robolectric builds and takes through setup.
        awaitOnMain(viewModel.restorePurchases(activity))

        // The refusal is posted to purchaseEvents, and plans stays false.
        assertEquals(NOT_OFFICIAL, viewModel.purchaseEvents.value)
        assertFalse(viewModel.plans.value)
        assertEquals(0, billing.server.requestCount)
    }

    @Test
    fun checkoutIsRefusedBeforeASessionOrCheckoutIsRequested() {
        val error = assertThrows(IllegalStateException::class.java) {
            // runBlocking lets the suspend call run on the test thread, so assertThrows sees the
            // IllegalStateException.
            runBlocking { DirectApiClient(app).createCheckout("premium_monthly_sub") }
        }

        assertEquals(NOT_OFFICIAL, error.message)
        assertEquals(0, billing.server.requestCount)
    }
}
