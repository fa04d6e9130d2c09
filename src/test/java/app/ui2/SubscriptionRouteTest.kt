package app.ui2

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.billing.LocalBillingServer
import app.billing.NOT_OFFICIAL
import app.billing.awaitOnMain
import app.sync.BillingViewModel
import dev.sluice.sluicebox.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Settings opens the "subscription" route (SettingsDestination.SUBSCRIPTION): the navigation graph
 * registers it, and it shows the billing-portal screen, which asks the billing server for the
 * portal page. On a build that is not the official one that request is refused before the server
 * is asked, and the refusal is shown.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionRouteTest {
    private val server = LocalBillingServer()

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun subscriptionRouteShowsTheBillingPortalScreen() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val billing = BillingViewModel(activity.application)
        activity.setContent {
            val navController = rememberNavController()
            // Only the graph's registrations are used: the start route is the one settings opens.
            val graph = NavGraphContent(
                false, false, null, null, navController, null, null, null, null, null, null, null,
                null, true, billing, { navController.popBackStack() }, "mainScreen", null, null, null,
                activity, null,
            )
            @Suppress("UNCHECKED_CAST")
            NavHost(navController = navController, startDestination = "subscription") {
                (graph as Any as (NavGraphBuilder) -> Any?).invoke(this)
            }
        }
        awaitOnMain { billing.errorMessage.value != null }
        Screen.settle(500)

        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), "Manage billing on your phone" in texts)
        assertTrue(texts.toString(), NOT_OFFICIAL in texts)
        assertEquals(0, server.server.requestCount)
    }
}
