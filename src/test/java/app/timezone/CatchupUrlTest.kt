/*
 * Tests catch-up playback for ended programmes three ways. The first test calls catchupUrl for an
 * Xtream channel; it queries player_api on a local MockWebServer for the server time zone and
 * formats the programme start in that zone. The same test then checks that playProgram refuses a
 * channel without an archive. The second test resolves a relative catch-up template against the
 * stream URL. The third imports a local M3U and XMLTV pair and starts MainActivity. It then sends
 * Left and OK in Live TV and finds the resulting URL among PlayerFactory's player sessions.
 */
package app.timezone

import android.app.Application
import android.view.KeyEvent
import app.epg.jobs.storeM3uSource
import app.player.PlayerFactory
import app.update.UpdateState
import dev.sluice.sluicebox.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.robolectric.Robolectric
import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import app.epg2.catchupUrl
import app.epg2.playProgram
import app.live.Channel
import app.live.Program
import app.live.TimedProgram
import app.sync.ChannelViewModel
import app.sync.repository
import dev.sluice.sluicebox.Screen
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * An ended programme of an Xtream catch-up channel gives the timeshift URL the code builds,
 * in the provider's time zone read from its player_api (a MockWebServer on 127.0.0.1); a
 * programme with no archive gives none.
 */
@RunWith(RobolectricTestRunner::class)
class CatchupUrlTest {
    private val server = MockWebServer()

    @After
    fun stop() {
        server.shutdown()
    }

    @Test
    fun endedProgrammeOfACatchupChannelGivesTheTimeshiftUrlInTheServersZone() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        server.enqueue(MockResponse().setBody("{\"user_info\":{},\"server_info\":{\"timezone\":\"America/New_York\"}}"))
        server.start()
        val base = "http://127.0.0.1:${server.port}"
        // The stream path supplies the credentials user and pass and the stream id 7. All three
        // reappear in the player_api query and the timeshift URL.
        val channel = Channel(id = 5, name = "News One", url = "$base/live/user/pass/7.ts", hasCatchup = true, catchupDays = 2, catchupType = "xtream")
        val now = System.currentTimeMillis()
        // The programme starts three hours ago and lasts one hour. It ended two hours ago, inside
        // catchupDays of 2.
        val start = now - 3 * 3_600_000L
        val program = Program(0, "news.one", "Morning News", "", "", "", start, start + 3_600_000L, null, "news.one:1")
        val timed = TimedProgram(program, start, start + 3_600_000L)

        val url = catchupUrl(app, channel, timed, now)
        // A start of 15:00 UTC while New York is five hours behind formats with hour and minute
        // 10-00.
        val serverTime = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("America/New_York") }.format(start)
        // The 60 matches the programme length, 3_600_000 ms, in minutes.
        assertEquals("$base/timeshift/user/pass/60/$serverTime/7.ts", url)
        val request = server.takeRequest()
        assertEquals("/player_api.php?username=user&password=pass", request.path)

        // Without an archive the ended programme cannot be played back.
        val player = mutableStateOf<ExoPlayer?>(null)
        // The copy clears all three catch-up fields, leaving the channel no archive to play from.
        val noArchive = channel.copy(hasCatchup = false, catchupDays = 0, catchupType = null)
        // Only the returned message is checked, along with the player state staying null.
        assertEquals("No catch-up for this programme", playProgram(app, player, noArchive, timed, statusMessage = mutableStateOf(null), streamListener = mutableStateOf(null)))
        assertTrue(player.value == null)
    }

    /** A relative catch-up template with placeholders is resolved against the channel's stream URL. */
    @Test
    fun relativeCatchupTemplateIsResolvedAgainstTheStreamUrl() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The template is relative, so it replaces the last segment of the stream path: news.ts in
        // /live/news.ts becomes archive/{utc}.ts.
        val channel = Channel(id = 5, name = "News One", url = "http://127.0.0.1:9/live/news.ts", hasCatchup = true, catchupDays = 2, catchupType = "default", catchupSource = "archive/{utc}.ts")
        val now = System.currentTimeMillis()
        val start = now - 3 * 3_600_000L
        val program = Program(0, "news.one", "Morning News", "", "", "", start, start + 3_600_000L, null, "news.one:1")
        // {utc} is the start in whole seconds. For example, a start of 1_700_000_000_123 ms gives
        // 1700000000.
        assertEquals("http://127.0.0.1:9/live/archive/${start / 1000}.ts", catchupUrl(app, channel, TimedProgram(program, start, start + 3_600_000L), now))
    }

    /**
     * From the home's Live TV: Left moves to the programme that has ended, and OK plays it from the
     * channel's archive (catchup-source), whose {stream_id} is the entry's xui-id, not the stored row's number.
     */
    @Test
    fun okOnAnEndedProgrammeInTheGuidePlaysItsCatchupUrl() {
        Screen.startClean()
        val app = ApplicationProvider.getApplicationContext<Application>()
        storeM3uSource(app)
        // The test outlasts the start's first update check (8 s), which waits as while an install runs.
        UpdateState.installScope = CoroutineScope(Job())
        try {
            val time = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US)
            val now = System.currentTimeMillis()
            val start = now - 3 * 3_600_000L
            // The entry's xui-id is 77, and its catch-up template uses {stream_id} and {utc}.
            val m3u = File(app.cacheDir, "catchup-xui.m3u").apply {
                writeText("#EXTM3U\n#EXTINF:-1 tvg-id=\"news.one\" xui-id=\"77\" catchup=\"default\" catchup-days=\"2\" catchup-source=\"http://127.0.0.1:9/archive/{stream_id}/{utc}.ts\" group-title=\"News\",News One\nhttp://127.0.0.1:9/news.ts\n")
            }
            val xml = File(app.cacheDir, "catchup-xui.xml").apply {
                // Morning News ends 30 minutes ago and Now News is current. Left from the current
                // programme lands on the ended one.
                writeText("<tv><programme start=\"${time.format(start)}\" stop=\"${time.format(now - 1_800_000L)}\" channel=\"news.one\"><title>Morning News</title></programme>" +
                    "<programme start=\"${time.format(now - 1_800_000L)}\" stop=\"${time.format(now + 1_800_000L)}\" channel=\"news.one\"><title>Now News</title></programme></tv>")
            }
            // The import goes straight through the repository, so the activity starts with these
            // channels and programmes already stored.
            runBlocking { ChannelViewModel(app).repository.importLocalFile(m3u, xml, 0, emptyList<Any>()) }
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            Screen.settle(4000)
            Screen.click(Screen.semanticNodes(activity), "Live TV")
            Screen.settle(3000)
            // Each key is sent as a down and up pair, with a settle so the UI reacts before the
            // next key.
            for (code in listOf(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_CENTER)) {
                activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
                activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
                Screen.settle(1000)
            }
            // Formatting and parsing back drops the milliseconds, because the pattern stops at
            // seconds. Dividing by 1000 then gives the {utc} value.
            val url = "http://127.0.0.1:9/archive/77/${time.parse(time.format(start))!!.time / 1000}.ts"
            // The session keys are copied under the map's lock before filtering for ExoPlayer
            // instances.
            val players = synchronized(PlayerFactory.requestSessions) { PlayerFactory.requestSessions.keys.toList() }.filterIsInstance<ExoPlayer>()
            // On failure, the message lists the texts on screen.
            assertTrue(Screen.texts(activity).toString(), players.any { it.currentMediaItem?.localConfiguration?.uri?.toString() == url })
        } finally {
            // This resets installScope even when an assertion fails.
            UpdateState.installScope = null
        }
    }
}
