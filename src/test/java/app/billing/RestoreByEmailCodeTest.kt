/*
 * Checks that restoring with an email code is refused on this build: both sending the code through
 * DirectApiClient.startRestore and signing in through BillingViewModel.signIn throw
 * IllegalStateException with the not-official message. Both suspend calls run under runBlocking so
 * that assertThrows receives the exception.
 */
package app.billing

import android.app.Application
import app.analytics.AnalyticsTrackerHolder
import app.sync.BillingViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Restoring a purchase with an email code. */
@RunWith(RobolectricTestRunner::class)
class RestoreByEmailCodeTest {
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
    fun sendingACodeIsRefusedWithoutReachingTheServer() {
        val error = assertThrows(IllegalStateException::class.java) {
            runBlocking { DirectApiClient(app).startRestore("someone@example.com") }
        }

        assertEquals(NOT_OFFICIAL, error.message)
        assertEquals(0, billing.server.requestCount)
    }

    @Test
    fun aRefusedSignInKeepsTheStoredLeaseAndPostsNoMessage() {
        val lease = EntitlementLease(setOf("premium_monthly_sub"), 1_000L, 2_000L)
        // The lease is stored before the view model is built, so the test can show that a refused
        // sign-in neither replaces nor clears it.
        AnalyticsTrackerHolder.create(app).saveLease(lease)
        val viewModel = BillingViewModel(app)

        val error = assertThrows(IllegalStateException::class.java) {
            runBlocking { viewModel.signIn("someone@example.com", "123456") }
        }

        assertEquals(NOT_OFFICIAL, error.message)
        assertEquals(lease, viewModel.loadEntitlement())
        // signIn reports the refusal only by throwing, and purchaseEvents stays null.
        assertNull(viewModel.purchaseEvents.value)
        // No request reached the server, so neither the code nor the email was sent.
        assertEquals(0, billing.server.requestCount)
    }
}
