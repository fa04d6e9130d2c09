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
import androidx.media3.common.Player
import app.billing.awaitOnMain
import app.remote.RemoteAuth
import app.update.UpdateState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.Buffer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * A channel selection handed to the guide (as a remote tune or the restored last channel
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
        viewModel.select(ChannelSelection("__home__", sport.id, System.currentTimeMillis()))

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
     * From the home: the recently watched channel's tile hands its selection to the guide, which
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
            // The home (PlaylistScreen) shows its tiles, the premium pill and the recent channel.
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

    /**
     * From the full guide (Live TV): the phone's tune of a channel of another group shows that
     * group's guide focused on the channel (its second row) and playing it (a short WAV served on
     * loopback: a released player would be idle); the phone's status names it.
     */
    @Test
    fun aPhonesTuneIntoAnotherGroupFromTheFullGuideFocusesAndPlaysIt() {
        Screen.startClean()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The app runs past its first update check (8 s), which must not build the process's update client.
        UpdateState.installScope = CoroutineScope(Job())
        val wav = java.nio.ByteBuffer.allocate(44 + 3200).order(java.nio.ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()).putInt(36 + 3200).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
                .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(3200)
        }.array()
        val stream = MockWebServer().apply { repeat(5) { enqueue(MockResponse().setBody(Buffer().write(wav))) }; start() }
        try {
            storeM3uSource(app)
            val m3uFile = File(app.cacheDir, "phone-tune.m3u").apply {
                writeText("#EXTM3U\n#EXTINF:-1 group-title=\"News\",News One\nhttp://127.0.0.1:9/live/u/p/1.ts\n" +
                    "#EXTINF:-1 group-title=\"Matches\",Match One\nhttp://127.0.0.1:9/live/u/p/2.ts\n" +
                    "#EXTINF:-1 group-title=\"Matches\",Match Two\n${stream.url("/live/3.wav")}\n")
            }
            val viewModel = ChannelViewModel(app)
            runBlocking { viewModel.repository.importLocalFile(m3uFile, null, 0, emptyList<Any>()) }
            val match = runBlocking { viewModel.loadChannels("__home__") }.first { it.name == "Match Two" }
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            Screen.settle(4000)
            Screen.click(Screen.semanticNodes(activity), "Live TV")
            Screen.settle(2000)
            assertEquals("__home__", activity.navigator.currentBackStackEntry!!.arguments!!.getString("groupTitle"))
            awaitOnMain(15_000) { Screen.settle(200); activity.nsdHolder.value.remoteSession != null }
            val url = "http://127.0.0.1:${activity.nsdHolder.value.remoteSession!!.listeningPort}/remote"
            val http = OkHttpClient()
            fun call(request: Request.Builder) = http.newCall(request.build()).execute().use { it.body!!.string() }
            val token = JSONObject(call(Request.Builder().url("$url/pair?code=${RemoteAuth(activity).getPairingCode()}"))).getString("token")
            call(Request.Builder().url("$url/channel").header("X-Remote-Token", token).post(FormBody.Builder().add("channelId", "${match.id}").add("group", "Matches").build()))
            awaitOnMain(15_000) { Screen.settle(200); activity.navigator.currentBackStackEntry!!.arguments!!.getString("groupTitle") == "Matches" }
            Screen.settle(3000)
            val shown = Screen.texts(activity)
            assertTrue(shown.toString(), shown.take(2) == listOf("Matches", "Match Two") && "Playing Match Two" in shown)
            assertTrue(synchronized(PlayerFactory.requestSessions) { PlayerFactory.requestSessions.keys.toList() }.filterIsInstance<ExoPlayer>().any {
                it.currentMediaItem?.localConfiguration?.uri?.toString() == stream.url("/live/3.wav").toString() && it.playbackState != Player.STATE_IDLE
            })
            assertEquals("Match Two", JSONObject(call(Request.Builder().url("$url/status").header("X-Remote-Token", token))).getString("title"))
            activity.nsdHolder.value.remoteSession!!.stop()
        } finally {
            UpdateState.installScope = null
            stream.shutdown()
        }
    }
}
