package app.timezone

import android.app.Application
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
 * Job 12: an ended programme of an Xtream catch-up channel gives the timeshift URL the code builds,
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
        val channel = Channel(id = 5, name = "News One", url = "$base/live/user/pass/7.ts", hasCatchup = true, catchupDays = 2, catchupType = "xtream")
        val now = System.currentTimeMillis()
        val start = now - 3 * 3_600_000L
        val program = Program(0, "news.one", "Morning News", "", "", "", start, start + 3_600_000L, null, "news.one:1")
        val timed = TimedProgram(program, start, start + 3_600_000L)

        val url = catchupUrl(app, channel, timed, now)
        val serverTime = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("America/New_York") }.format(start)
        assertEquals("$base/timeshift/user/pass/60/$serverTime/7.ts", url)
        val request = server.takeRequest()
        assertEquals("/player_api.php?username=user&password=pass", request.path)

        // Without an archive the ended programme cannot be played back.
        val player = mutableStateOf<ExoPlayer?>(null)
        val noArchive = channel.copy(hasCatchup = false, catchupDays = 0, catchupType = null)
        assertEquals("No catch-up for this programme", playProgram(app, player, noArchive, timed))
        assertTrue(player.value == null)
    }

    /** An M3U entry's xui-id is the stream id its catch-up source names: {stream_id} takes it, not the stored row's number. */
    @Test
    fun aPlaylistEntrysXuiIdFillsItsCatchupSourcesStreamId() = runBlocking {
        Screen.startClean()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val m3u = File(app.cacheDir, "catchup-xui.m3u").apply {
            writeText("#EXTM3U\n#EXTINF:-1 xui-id=\"77\" catchup=\"default\" catchup-days=\"2\" catchup-source=\"http://127.0.0.1:9/archive/{stream_id}/{utc}.ts\" group-title=\"News\",News One\nhttp://127.0.0.1:9/news.ts\n")
        }
        val viewModel = ChannelViewModel(app)
        viewModel.repository.importLocalFile(m3u, null, 0, emptyList<Any>())
        val channel = viewModel.loadChannels("__home__").single()
        val now = System.currentTimeMillis()
        val start = now - 3 * 3_600_000L
        val timed = TimedProgram(Program(0, "news.one", "Morning News", "", "", "", start, start + 3_600_000L, null, null), start, start + 3_600_000L)
        assertEquals("http://127.0.0.1:9/archive/77/${start / 1000}.ts", catchupUrl(app, channel, timed, now))
    }
}
