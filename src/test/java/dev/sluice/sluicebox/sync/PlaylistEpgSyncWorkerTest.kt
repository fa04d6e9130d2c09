package dev.sluice.sluicebox.sync

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.playlist.M3uXmltvPlaylistConfig
import app.playlist.PlaylistSourceCapabilities
import app.playlist.PlaylistSourceProfile
import app.playlist.ProviderType
import app.playlist.SourceRepository
import app.sync.ChannelViewModel
import app.sync.refreshSource
import dev.sluice.sluicebox.Screen
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Locale

/** Job 8: the hourly worker, run through WorkManager's test driver, imports the active source. */
@RunWith(RobolectricTestRunner::class)
class PlaylistEpgSyncWorkerTest {
    private lateinit var context: Context
    private val server = MockWebServer()

    @Before
    fun setUp() {
        Screen.startClean()
        context = RuntimeEnvironment.getApplication()
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /** The served playlist and guide as the active M3U source. */
    private fun storeSource(now: Long) {
        val playlistUrl = server.url("/list.m3u").toString()
        val capabilities = PlaylistSourceCapabilities(
            ProviderType.M3U_URL, now, playlistUrl, false, false, false, false, false, false, false, false,
            true, true, true, false, false, "ts", null,
        )
        SourceRepository(context, 0).setActiveSource("s1", listOf(PlaylistSourceProfile(
            "s1", "M3U", M3uXmltvPlaylistConfig(playlistUrl, server.url("/epg.xml").toString()), "", capabilities, 0, true, now, now,
        )))
    }

    private fun runWorker(): ListenableWorker.Result = runBlocking {
        TestListenableWorkerBuilder.from(context, PlaylistEpgSyncWorker::class.java).build().doWork()
    }

    @Test
    fun withoutASourceItSucceedsQuietly_withOneItImportsAndRecordsTheRun() {
        assertEquals(ListenableWorker.Result.success(), runWorker())

        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/list.m3u" -> MockResponse().setBody("#EXTM3U\n#EXTINF:-1 tvg-id=\"a\" group-title=\"News\",A\nhttp://127.0.0.1/a.ts\n")
                "/epg.xml" -> MockResponse().setBody(
                    "<tv><programme start=\"20261216060000 +0000\" stop=\"20261216070000 +0000\" channel=\"a\"><title>T</title></programme></tv>"
                )
                else -> MockResponse().setResponseCode(404)
            }
        }
        val now = System.currentTimeMillis()
        storeSource(now)

        assertEquals(ListenableWorker.Result.success(), runWorker())
        val db = EpgDatabase.getInstance(context).openHelper.readableDatabase
        assertEquals(1, db.query("SELECT COUNT(*) FROM channels").use { it.moveToFirst(); it.getInt(0) })
        val prefs = context.getSharedPreferences("sluice_prefs", Context.MODE_PRIVATE)
        assertTrue(prefs.getLong("last_xtream_fetch", 0L) >= now)
    }

    /** Job 8: right after the app's own import of a source (setup, switch, refresh), the hourly run finds it current and fetches nothing. */
    @Test
    fun afterTheAppsImportTheHourlyRunFetchesNothing() {
        val time = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US)
        val now = System.currentTimeMillis()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/list.m3u" -> MockResponse().setBody("#EXTM3U\n#EXTINF:-1 tvg-id=\"a\" group-title=\"News\",A\nhttp://127.0.0.1/a.ts\n")
                "/epg.xml" -> MockResponse().setBody(
                    "<tv><programme start=\"${time.format(now)}\" stop=\"${time.format(now + 172_800_000L)}\" channel=\"a\"><title>T</title></programme></tv>"
                )
                else -> MockResponse().setResponseCode(404)
            }
        }
        storeSource(now)
        assertTrue(runBlocking { ChannelViewModel(RuntimeEnvironment.getApplication()).refreshSource(force = true) })
        val fetched = server.requestCount

        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertEquals(fetched, server.requestCount)
    }
}
