/*
 * Seeds channels and the recents preference directly, then reads back what mapChannelList builds
 * for the recent and most watched modes; the other two tests drive a fresh MainActivity with D-pad
 * key events and check the shown texts. Each test starts from Screen.startClean, so rows,
 * preferences and payment state from another test do not carry over.
 */
package app.home

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.live.Channel
import app.live.RecentLiveChannels
import app.m3u.AppUtils
import app.ondemand.setPaidForTest
import app.epg.jobs.storeM3uSource
import dev.sluice.sluicebox.Screen
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home screen's live row lists recently watched and most watched channels. */
@RunWith(RobolectricTestRunner::class)
class HomeRecentChannelsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun liveRowListsRecentChannelsInOrderAndMostWatchedByTime() = runBlocking {
        Screen.startClean()
        // The three channels cover a plain entry, one whose name is empty and whose logo is blank,
        // and a hidden one.
        val dao = EpgDatabase.typeConverters.getDatabase(context).channelDao()
        dao.insertChannels(
            listOf(
                Channel(id = 1, name = "News One", url = "http://127.0.0.1:9/live/1.ts", number = 1),
                Channel(id = 2, name = "", tvgName = "Sport Two", url = "http://127.0.0.1:9/live/2.ts", number = 2, logo = " "),
                Channel(id = 3, name = "Hidden", url = "http://127.0.0.1:9/live/3.ts", number = 3, hidden = true),
            )
        )
        // Recents as the player stores them: newest first, the hidden channel is skipped.
        val refs = JSONArray()
        listOf(2, 3, 1).forEach { refs.put(JSONObject().put("id", it)) }
        // The key goes through AppUtils.scopedPrefKey, so the reader must find it under that same
        // scoped key for the list to come back.
        context.getSharedPreferences("recent_live_channels", Context.MODE_PRIVATE).edit()
            .putString(AppUtils.scopedPrefKey(context, "recent_refs_v2"), refs.toString()).commit()

        // The mode is passed in a mutable state; RECENT here reads the stored ids in their stored
        // order.
        val recent = mapChannelList(context, mutableStateOf(StorageStatus.RECENT))
        // Channel 2 comes back named by its tvgName, with a null logo for its blank one, and
        // channel 3 is dropped, leaving ids 2 then 1.
        assertEquals(listOf(PremiumRecentChannel(2, "Sport Two", null), PremiumRecentChannel(1, "News One", null)), recent)

        // Watches under 30 seconds do not count toward most watched.
        val now = System.currentTimeMillis()
        RecentLiveChannels.recordWatchTime(context, Channel(id = 1, url = "http://127.0.0.1:9/live/1.ts"), 10_000, now)
        RecentLiveChannels.recordWatchTime(context, Channel(id = 2, url = "http://127.0.0.1:9/live/2.ts"), 60_000, now)
        // Channel 1 had 10 000 ms and channel 2 had 60 000 ms, so only channel 2 passes the 30
        // second floor.
        val top = mapChannelList(context, mutableStateOf(StorageStatus.MOST_WATCHED))
        assertEquals(listOf(2), top.map { it.id })
    }

    /** From MainActivity (paid by test code): Down to the Recordings tile and OK open the DVR library. */
    @Test
    fun theHomeKeysOpenTheRecordingsTile() {
        Screen.startClean()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        storeM3uSource(app)
        val activity = org.robolectric.Robolectric.buildActivity(dev.sluice.sluicebox.MainActivity::class.java).setup().get()
        // Paid before the keys, so the Recordings tile is reached in its paid state.
        activity.billingViewModel.setPaidForTest()
        Screen.settle(3000)
        // Only ACTION_DOWN events are sent; three of them move the focus from the start of the
        // home to the Recordings tile.
        repeat(3) { activity.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_DOWN)); Screen.settle(200) }
        activity.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_CENTER))
        Screen.settle(2000)
        // The DVR library is empty after startClean, so its empty-state text shows.
        org.junit.Assert.assertTrue(Screen.texts(activity).toString(), "No recordings yet." in Screen.texts(activity))
    }
    /** From MainActivity: the focus on the Premium pill moves to Settings once premium is owned, so OK opens the settings, not the paywall. */
    @Test
    fun becomingPremiumMovesTheFocusFromThePremiumPillToSettings() {
        Screen.startClean()
        storeM3uSource(ApplicationProvider.getApplicationContext<android.app.Application>())
        val activity = org.robolectric.Robolectric.buildActivity(dev.sluice.sluicebox.MainActivity::class.java).setup().get()
        Screen.settle(3000)
        // Left, then Down twice, put the focus on the Premium pill while still unpaid.
        listOf(android.view.KeyEvent.KEYCODE_DPAD_LEFT, android.view.KeyEvent.KEYCODE_DPAD_DOWN, android.view.KeyEvent.KEYCODE_DPAD_DOWN).forEach {
            activity.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, it)); Screen.settle(200)
        }
        // Paying after the focus is set checks that focus moves to Settings rather than staying on
        // the pill.
        activity.billingViewModel.setPaidForTest()
        Screen.settle(1000)
        activity.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_CENTER))
        Screen.settle(2000)
        // This text belongs to the settings screen, so it shows that OK did not open the paywall.
        org.junit.Assert.assertTrue(Screen.texts(activity).toString(), "Reset settings" in Screen.texts(activity))
    }
}
