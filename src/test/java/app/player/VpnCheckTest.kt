package app.player

import android.app.Application
import android.view.KeyEvent
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import app.epg.jobs.storeM3uSource
import app.sync.ChannelViewModel
import app.sync.repository
import dev.sluice.sluicebox.MainActivity
import dev.sluice.sluicebox.Screen
import kotlinx.coroutines.runBlocking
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
 * Job 13: the VPN check switched on in Settings -> Playback (no VPN network here) keeps the guide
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

    /** From the home: Settings -> Playback, the VPN-detection row's On or Off (the first such row), then back home. */
    private fun setVpnCheck(on: Boolean) {
        Screen.openSettingsFromHome(activity)
        Screen.click(Screen.semanticNodes(activity), "Playback")
        Screen.settle(1000)
        Screen.click(Screen.dialogNodes().reversed(), if (on) "On" else "Off")
        Screen.settle(1000)
        press(KeyEvent.KEYCODE_BACK)
        if (Screen.dialogNodes().isNotEmpty()) press(KeyEvent.KEYCODE_BACK)
        press(KeyEvent.KEYCODE_BACK)
    }

    private fun playing(url: String) = synchronized(PlayerFactory.requestSessions) { PlayerFactory.requestSessions.keys.toList() }
        .filterIsInstance<ExoPlayer>().any { it.playWhenReady && it.currentMediaItem?.localConfiguration?.uri?.toString() == url }

    @Test
    fun guideChannelIsBlockedWhileTheCheckIsOn() {
        Screen.startClean()
        storeM3uSource(app)
        val now = System.currentTimeMillis()
        val xmltvTime = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val xmltv = File(app.cacheDir, "vpn.xml").apply {
            writeText("<tv><programme start=\"${xmltvTime.format(now - 1_800_000L)}\" stop=\"${xmltvTime.format(now + 3_600_000L)}\" channel=\"news.one\"><title>Now News</title></programme></tv>")
        }
        val m3u = File(app.cacheDir, "vpn.m3u").apply { writeText("#EXTM3U\n#EXTINF:-1 tvg-id=\"news.one\" group-title=\"News\",News One\nhttp://127.0.0.1:9/live/u/p/7.ts\n") }
        runBlocking { ChannelViewModel(app).repository.importLocalFile(m3u, xmltv, 0, emptyList<Any>()) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle(4000)

        setVpnCheck(true)
        Screen.click(Screen.semanticNodes(activity), "Live TV")
        Screen.settle(1500)
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(Screen.texts(activity).toString(), PlaybackSafety.flow.value.blockMessage!! in Screen.texts(activity))
        assertTrue(!playing("http://127.0.0.1:9/live/u/p/7.ts"))

        press(KeyEvent.KEYCODE_BACK)
        setVpnCheck(false)
        Screen.click(Screen.semanticNodes(activity), "Live TV")
        Screen.settle(1500)
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(Screen.texts(activity).toString(), "Playing News One" in Screen.texts(activity))
        assertTrue(playing("http://127.0.0.1:9/live/u/p/7.ts"))
    }
}
