package app.home

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.live.Channel
import app.live.RecentLiveChannels
import app.m3u.AppUtils
import app.util.appNavigationContent
import dev.sluice.sluicebox.Screen
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 14: the home screen's live row lists recently watched and most watched channels. */
@RunWith(RobolectricTestRunner::class)
class HomeRecentChannelsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun liveRowListsRecentChannelsInOrderAndMostWatchedByTime() = runBlocking {
        Screen.startClean()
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
        context.getSharedPreferences("recent_live_channels", Context.MODE_PRIVATE).edit()
            .putString(AppUtils.scopedPrefKey(context, "recent_refs_v2"), refs.toString()).commit()

        val recent = mapChannelList(context, mutableStateOf(StorageStatus.RECENT))
        assertEquals(listOf(PremiumRecentChannel(2, "Sport Two", null), PremiumRecentChannel(1, "News One", null)), recent)

        // Watches under 30 seconds do not count toward most watched.
        val now = System.currentTimeMillis()
        RecentLiveChannels.recordWatchTime(context, Channel(id = 1, url = "http://127.0.0.1:9/live/1.ts"), 10_000, now)
        RecentLiveChannels.recordWatchTime(context, Channel(id = 2, url = "http://127.0.0.1:9/live/2.ts"), 60_000, now)
        val top = mapChannelList(context, mutableStateOf(StorageStatus.MOST_WATCHED))
        assertEquals(listOf(2), top.map { it.id })
    }

    @Test
    fun homeListsRecentlyWatchedChannelsAndOpensTheChosenOne() {
        Screen.startClean()
        val dao = EpgDatabase.typeConverters.getDatabase(context).channelDao()
        runBlocking {
            dao.insertChannels(
                listOf(
                    Channel(id = 1, name = "News One", url = "http://127.0.0.1:9/live/1.ts", number = 1),
                    Channel(id = 2, name = "Sport Two", url = "http://127.0.0.1:9/live/2.ts", number = 2),
                )
            )
        }
        context.getSharedPreferences("recent_live_channels", Context.MODE_PRIVATE).edit()
            .putString(AppUtils.scopedPrefKey(context, "recent_refs_v2"), JSONArray().put(JSONObject().put("id", 1)).toString()).commit()

        val opened = mutableListOf<Int>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            appNavigationContent(true, false, false, false, false, false, {}, {}, {}, {}, { opened += it }, {}, {}, {}, {})
        }
        Screen.settle(1000)
        // PlaylistScreen draws the tiles and the premium pill; its recents panel lists the recent channel only.
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), "Recently Watched" in texts && "News One" in texts && "Sport Two" !in texts && "Live TV" in texts && "Get Premium" in texts)

        // The channel's logo tile (described by the channel's name) is what takes the click.
        var node = Screen.semanticNodes(activity).first { "News One" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle(500)
        assertEquals(listOf(1), opened)
    }
}
