/*
 * Renders the multi_live route for a paid user and checks that each filled slot of the
 * multi-session plays its own channel in its own PlayerView. The test calls Screen.startClean,
 * starts LocalBillingServer before building BillingViewModel, and stops it in finally so the
 * endpoint property is cleared even when an assertion fails. It marks billing as paid with
 * setPaidForTest and fills two slots of MultiSessionStore before the graph activity navigates.
 * playerViews walks the view tree depth-first and collects every PlayerView.
 */
package app.channels

import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import app.live.Channel
import app.billing.LocalBillingServer
import app.billing.awaitOnMain
import app.ondemand.setPaidForTest
import app.sync.BillingViewModel
import dev.sluice.sluicebox.Screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A paid user's multi_live route plays each assigned slot's channel in its own window. */
@RunWith(RobolectricTestRunner::class)
class MultiLiveScreenTest {
    @Test
    fun multiLivePlaysEachAssignedSlotsChannelInItsWindow() {
        Screen.startClean()
        val billingServer = LocalBillingServer().apply { start() }
        try {
            val app = RuntimeEnvironment.getApplication()
            val billing = BillingViewModel(app)
            Screen.settle(1000)
            billing.setPaidForTest()
            // As the setup (multi_assign) leaves the session: two slots of preset TWO hold a channel.
            MultiSessionStore.setMode(PlayerMode.MULTI)
            MultiSessionStore.setSlotChannel(0, Channel(id = 11, name = "News", number = 1, url = "http://127.0.0.1:9/live/u/p/11.ts"))
            MultiSessionStore.setSlotChannel(1, Channel(id = 12, name = "Sport", number = 2, url = "http://127.0.0.1:9/live/u/p/12.ts"))

            val (activity, nav) = Screen.graphActivity(billing)
            nav.navigate("multi_live")
            // The players get their media items only as the main looper runs, so the test waits up
            // to 30 s until two views have one.
            awaitOnMain(30_000) { playerViews(activity.window.decorView).count { it.player?.currentMediaItem != null } == 2 }
            // The route is checked after the wait, which shows that navigation stayed on
            // multi_live.
            assertEquals("multi_live", nav.currentDestination?.route)

            // Slot 0's window is the left half, slot 1's the right half (the preset's rects).
            val views = playerViews(activity.window.decorView).sortedBy { IntArray(2).also(it::getLocationOnScreen)[0] }
            assertEquals(
                listOf("http://127.0.0.1:9/live/u/p/11.ts", "http://127.0.0.1:9/live/u/p/12.ts"),
                views.map { it.player!!.currentMediaItem!!.localConfiguration!!.uri.toString() },
            )
            // Two distinct player objects, so the two windows do not share one player.
            assertEquals(2, views.map { it.player }.toSet().size)
        } finally {
            billingServer.stop()
        }
    }

    /**
     * A PlayerView is returned on its own, and a ViewGroup's children are searched in order.
     */
    private fun playerViews(view: View): List<PlayerView> = when (view) {
        is PlayerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { playerViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
