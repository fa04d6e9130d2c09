/*
 * Checks that the device seat actions of BillingViewModel end in the not-official refusal on this
 * build, without reaching the server or touching the stored lease. setUp points the billing
 * endpoint property at a loopback LocalBillingServer, and tearDown clears it so it does not carry
 * into the next test. Each action returns a Job, and awaitOnMain runs the main looper until that
 * Job finishes before deviceState is read.
 */
package app.billing

import android.app.Application
import app.analytics.AnalyticsTrackerHolder
import app.sync.BillingViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The device seats screen's load, register and remove calls. */
@RunWith(RobolectricTestRunner::class)
class DeviceSeatsTest {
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
    fun aRefusedLoadOrRegisterKeepsTheSeatsAndEndsLoadingWithTheReason() {
        val viewModel = BillingViewModel(app)

        awaitOnMain(viewModel.refreshDevices())
        var state = viewModel.deviceState.value
        assertFalse(state.loading)
        assertTrue(state.devices.isEmpty())
        assertEquals(NOT_OFFICIAL, state.message)

        awaitOnMain(viewModel.registerThisDevice())
        state = viewModel.deviceState.value
        assertFalse(state.loading)
        assertEquals(NOT_OFFICIAL, state.message)
        // A request count of zero shows the refusal comes before any call, so the message cannot
        // come from a server reply.
        assertEquals(0, billing.server.requestCount)
    }

    @Test
    fun aRefusedRemovalLeavesTheStoredLeaseInPlace() {
        val lease = EntitlementLease(setOf("premium_monthly_sub"), 1_000L, 2_000L)
        AnalyticsTrackerHolder.create(app).saveLease(lease)
        val viewModel = BillingViewModel(app)

        awaitOnMain(viewModel.removeDevice("other-device"))

        assertEquals(NOT_OFFICIAL, viewModel.deviceState.value.message)
        // The same lease comes back, so the refused removal did not clear what saveLease stored.
        assertEquals(lease, viewModel.loadEntitlement())
    }
}
