package app.epg2

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import app.player.PlayerFactory
import app.player.SnapshotHolder
import app.remote.ChannelSelection
import app.sync.ChannelViewModel
import app.sync.repository
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.epg.jobs.storeM3uSource
import app.m3u.AppUtils
import dev.sluice.sluicebox.MainActivity
import dev.sluice.sluicebox.Screen
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Job 11: a channel selection handed to the guide (as a remote tune or the restored last channel
 * leaves it in the view model) is tuned by tuneChannelCoroutine once the guide's rows are loaded:
 * the grid focuses the channel's row and the guide's player plays its stream.
 */
@RunWith(RobolectricTestRunner::class)
class GuideRemoteTuneTest {
    @Test
    fun aPendingSelectionIsFocusedAndTunedInTheGuide() {
        Screen.startClean()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val m3uFile = File(app.cacheDir, "tune-test.m3u").apply {
            writeText(
                "#EXTM3U\n" +
                    "#EXTINF:-1 group-title=\"News\",News One\nhttp://127.0.0.1:9/live/u/p/1.ts\n" +
                    "#EXTINF:-1 group-title=\"Sport\",Sport Two\nhttp://127.0.0.1:9/live/u/p/2.ts\n"
            )
        }
        val viewModel = ChannelViewModel(app)
        runBlocking { viewModel.repository.importLocalFile(m3uFile, null, 0, emptyList<Any>()) }
        val sport = runBlocking { viewModel.loadChannels("__home__") }.first { it.name == "Sport Two" }
        viewModel.select(ChannelSelection("Sport", sport.id, System.currentTimeMillis()))

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ChannelGuide(viewModel, "") }
        Screen.settle(2000)
        val shown = Screen.texts(activity)
        // The header shows the focused row's channel (the second row) and the tune's status.
        assertTrue(shown.toString(), "Playing Sport Two" in shown)
        assertTrue(shown.toString(), shown.first() == "Guide" && shown[1] == "Sport Two")
        // The selection is used up, and a player of the guide holds the channel's stream.
        assertNull(viewModel.pendingTune.value)
        val players = synchronized(PlayerFactory.requestSessions) { PlayerFactory.requestSessions.keys.toList() }.filterIsInstance<ExoPlayer>()
        assertTrue(players.any {
            it.currentMediaItem?.localConfiguration?.uri?.toString() == "http://127.0.0.1:9/live/u/p/2.ts" &&
                (PlayerFactory.requestSessions[it] as SnapshotHolder).label == "127.0.0.1"
        })
    }

    /**
     * From the home (job 14): the recently watched channel's tile hands its selection to the guide, which
     * tunes it; the stream answers 404, and the guide's status line says it cannot be loaded.
     */
    @Test
    fun aRecentChannelWhoseStreamFailsShowsUnableToLoad() {
        Screen.startClean()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val server = MockWebServer().apply { repeat(20) { enqueue(MockResponse().setResponseCode(404)) }; start() }
        try {
            storeM3uSource(app)
            val m3uFile = File(app.cacheDir, "recent-tune.m3u").apply { writeText("#EXTM3U\n#EXTINF:-1 group-title=\"Kids\",Kids Zoo\n${server.url("/live/4.ts")}\n") }
            val viewModel = ChannelViewModel(app)
            runBlocking { viewModel.repository.importLocalFile(m3uFile, null, 0, emptyList<Any>()) }
            val zoo = runBlocking { viewModel.loadChannels("__home__") }.single()
            app.getSharedPreferences("recent_live_channels", Context.MODE_PRIVATE).edit()
                .putString(AppUtils.scopedPrefKey(app, "recent_refs_v2"), JSONArray().put(JSONObject().put("id", zoo.id)).toString()).commit()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            Screen.settle(4000)
            // Job 14: the home (PlaylistScreen) shows its tiles, the premium pill and the recent channel.
            assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(listOf("Live TV", "Get Premium", "Recently Watched")))
            var node = Screen.semanticNodes(activity).first { "Kids Zoo" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
            node.config[SemanticsActions.OnClick].action!!.invoke()
            repeat(40) { if ("Unable to load Kids Zoo" !in Screen.texts(activity)) Screen.settle(500) }
            assertTrue(Screen.texts(activity).toString(), "Unable to load Kids Zoo" in Screen.texts(activity) && server.requestCount > 0)
        } finally {
            server.shutdown()
        }
    }
}
