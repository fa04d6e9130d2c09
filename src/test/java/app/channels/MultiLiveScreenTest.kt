package app.channels

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.media3.ui.PlayerView
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.live.Channel
import app.ondemand.UnpaidBillingServer
import app.ondemand.awaitMain
import app.ondemand.setPaidForTest
import app.sync.BillingViewModel
import app.theme.ThemeCatalog
import app.ui2.NavGraphContent
import dev.sluice.sluicebox.Screen
import J.StateRef
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 21: a paid user's multi_live route plays each assigned slot's channel in its own window. */
@RunWith(RobolectricTestRunner::class)
class MultiLiveScreenTest {
    @Test
    fun multiLivePlaysEachAssignedSlotsChannelInItsWindow() {
        Screen.startClean()
        val billingServer = UnpaidBillingServer().apply { start() }
        try {
            val app = RuntimeEnvironment.getApplication()
            val billing = BillingViewModel(app)
            Screen.settle(1000)
            billing.setPaidForTest()
            // As the setup (multi_assign) leaves the session: two slots of preset TWO hold a channel.
            MultiSessionStore.setMode(PlayerMode.MULTI)
            MultiSessionStore.setSlotChannel(0, Channel(id = 11, name = "News", number = 1, url = "http://127.0.0.1:9/live/u/p/11.ts"))
            MultiSessionStore.setSlotChannel(1, Channel(id = 12, name = "Sport", number = 2, url = "http://127.0.0.1:9/live/u/p/12.ts"))

            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            lateinit var nav: NavHostController
            activity.setContent {
                nav = rememberNavController()
                val theme = StateRef(mutableStateOf(ThemeCatalog.standard))
                val graph = NavGraphContent(
                    false, true, ThemeCatalog.standard, null, nav, null, theme, null, null, null, null, null, null, true, billing,
                    { nav.popBackStack() }, "mainScreen", StateRef(mutableStateOf(null)), theme, theme, activity, null,
                )
                @Suppress("UNCHECKED_CAST")
                NavHost(nav, startDestination = "start") {
                    composable("start") {}
                    (graph as Any as (NavGraphBuilder) -> Any?).invoke(this)
                }
            }
            Screen.settle(200)
            nav.navigate("multi_live")
            awaitMain { playerViews(activity.window.decorView).count { it.player?.currentMediaItem != null } == 2 }
            assertEquals("multi_live", nav.currentDestination?.route)

            // Slot 0's window is the left half, slot 1's the right half (the preset's rects).
            val views = playerViews(activity.window.decorView).sortedBy { IntArray(2).also(it::getLocationOnScreen)[0] }
            assertEquals(
                listOf("http://127.0.0.1:9/live/u/p/11.ts", "http://127.0.0.1:9/live/u/p/12.ts"),
                views.map { it.player!!.currentMediaItem!!.localConfiguration!!.uri.toString() },
            )
            assertEquals(2, views.map { it.player }.toSet().size)
        } finally {
            billingServer.stop()
        }
    }

    private fun playerViews(view: View): List<PlayerView> = when (view) {
        is PlayerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { playerViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
