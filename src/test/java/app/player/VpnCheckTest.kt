package app.player

import android.app.Application
import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import app.epg.jobs.storeM3uSource
import app.ondemand.seedCatalogue
import app.ondemand.setPaidForTest
import app.sync.ChannelViewModel
import app.sync.repository
import dev.sluice.sluicebox.MainActivity
import dev.sluice.sluicebox.Screen
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The VPN check switched on in Settings -> Playback (no VPN network here) keeps the guide
 * and the on-demand players from playing and shows PlaybackSafety's block message; off, they play.
 */
@RunWith(RobolectricTestRunner::class)
class VpnCheckTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var activity: MainActivity

    private fun press(code: Int) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        Screen.settle(1000)
    }

    /** From the home: Settings -> Playback, the On or Off under the heading (VPN detection unless named), then back home. */
    private fun setVpnCheck(on: Boolean, heading: String = "VPN detection") {
        Screen.openSettingsFromHome(activity)
        Screen.click(Screen.semanticNodes(activity), "Playback")
        Screen.settle(1000)
        val nodes = Screen.dialogNodes()
        Screen.click(nodes.drop(nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == heading } }).reversed(), if (on) "On" else "Off")
        Screen.settle(1000)
        press(KeyEvent.KEYCODE_BACK)
        if (Screen.dialogNodes().isNotEmpty()) press(KeyEvent.KEYCODE_BACK)
        press(KeyEvent.KEYCODE_BACK)
    }

    /** Players of earlier tests in this process stay in requestSessions; this test's are those made after it began. */
    private var earlier: List<Any?> = emptyList()
    private fun players() = synchronized(PlayerFactory.requestSessions) { PlayerFactory.requestSessions.keys.toList() }
    private fun playing(file: String) = players().filter { it !in earlier }
        .filterIsInstance<ExoPlayer>().any { it.playWhenReady && it.currentMediaItem?.localConfiguration?.uri?.toString().orEmpty().endsWith(file) }

    /**
     * With the check on, then off: from the home, the clicks (and OK) given start playback; the
     * block message shows and nothing plays while it is on, and the file plays once it is off.
     */
    private fun playFromHome(file: String, vararg clicks: String) {
        start()
        for (on in listOf(true, false)) {
            setVpnCheck(on)
            for (label in clicks) if (label == "OK") press(KeyEvent.KEYCODE_DPAD_CENTER) else Screen.click(Screen.semanticNodes(activity), label).also { Screen.settle(1500) }
            assertEquals(Screen.texts(activity).toString(), on, "VPN safety is on. Reconnect your VPN or turn Auto VPN Detection off in Settings to resume playback." in Screen.texts(activity))
            assertEquals(!on, playing(file))
            if (on) repeat(clicks.size - 1) { press(KeyEvent.KEYCODE_BACK) }
        }
    }

    /** MainActivity over a stored source whose guide holds News One (7.ts), a film and a series' episode; paid by test code. */
    private fun start() {
        Screen.startClean()
        earlier = players()
        storeM3uSource(app)
        val now = System.currentTimeMillis()
        val xmltvTime = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val xmltv = File(app.cacheDir, "vpn.xml").apply {
            writeText("<tv><programme start=\"${xmltvTime.format(now - 1_800_000L)}\" stop=\"${xmltvTime.format(now + 3_600_000L)}\" channel=\"news.one\"><title>Now News</title></programme></tv>")
        }
        val m3u = File(app.cacheDir, "vpn.m3u").apply { writeText("#EXTM3U\n#EXTINF:-1 tvg-id=\"news.one\" group-title=\"News\",News One\nhttp://127.0.0.1:9/live/u/p/7.ts\n") }
        runBlocking { ChannelViewModel(app).repository.importLocalFile(m3u, xmltv, 0, emptyList<Any>()) }
        seedCatalogue(app)
        EpgDatabase.getInstance(app).openHelper.writableDatabase.execSQL(
            "INSERT INTO series_episodes (id, episode_id, series_id, title, season_number, episode_number, container_extension, source_url, source_type) VALUES (9002, 9002, 501, 'The Detail', 1, 2, 'mkv', 'http://127.0.0.1:9/direct/9002.mkv', 'xtream')",
        )
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle(4000)
        activity.billingViewModel.setPaidForTest()
    }

    /** With Preview sound Off in Settings -> Playback, the guide's channel plays unheard. */
    @Test
    fun previewSoundOffSilencesTheGuide() {
        start()
        setVpnCheck(false, "Preview sound")
        Screen.click(Screen.semanticNodes(activity), "Live TV")
        Screen.settle(1500)
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(playing("/7.ts"))
        assertEquals(listOf(0f), players().filter { it !in earlier }.filterIsInstance<ExoPlayer>().filter { it.playWhenReady }.map { it.volume })
    }

    @Test
    fun guideChannel() = playFromHome("/7.ts", "Live TV", "OK")

    @Test
    fun film() = playFromHome("/101.mkv", "Movies", "Heat")

    @Test
    fun seriesEpisode() = playFromHome("/9002.mkv", "Series", "The Wire", "E2  The Detail")
}
