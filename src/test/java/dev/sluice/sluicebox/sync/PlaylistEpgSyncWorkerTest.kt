/*
 * Checks that the periodic sync worker imports the active M3U source, whose playlist and XMLTV
 * guide a local MockWebServer serves, into the database and records the run in the app's
 * preferences. Each test first resets the process-wide state through Screen.startClean, then takes
 * the application and starts the server. storeSource makes the server's two addresses the active
 * source, and serve sets what they answer. Two tests call the worker's doWork directly, and the
 * third lets MainActivity's start enqueue the work and releases it through WorkManager's test
 * driver.
 */
package dev.sluice.sluicebox.sync

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.billing.awaitOnMain
import dev.sluice.sluicebox.MainActivity
import org.robolectric.Robolectric
import java.util.concurrent.TimeUnit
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

/** The hourly worker, run through WorkManager's test driver, imports the active source. */
@RunWith(RobolectricTestRunner::class)
class PlaylistEpgSyncWorkerTest {
    private lateinit var context: Context
    private val server = MockWebServer()

    @Before
    fun setUp() {
        // Must run before the application is read: it drops the database singleton, so
        // EpgDatabase.getInstance below opens this test's database and not an earlier test's.
        Screen.startClean()
        context = RuntimeEnvironment.getApplication()
        // Started before any test runs so that storeSource can put the server's port into the
        // source's addresses.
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
        // The active id "s1" is the id of the one profile in the list, and both addresses point at
        // this test's server.
        SourceRepository(context, 0).setActiveSource("s1", listOf(PlaylistSourceProfile(
            "s1", "M3U", M3uXmltvPlaylistConfig(playlistUrl, server.url("/epg.xml").toString()), "", capabilities, 0, true, now, now,
        )))
    }

    /** The source's playlist (channel A) and its guide, one programme of A from [start] to [stop] (XMLTV times). */
    private fun serve(start: String, stop: String) {
        // Answers by path only; any path other than the playlist and the guide gets 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/list.m3u" -> MockResponse().setBody("#EXTM3U\n#EXTINF:-1 tvg-id=\"a\" group-title=\"News\",A\nhttp://127.0.0.1/a.ts\n")
                "/epg.xml" -> MockResponse().setBody("<tv><programme start=\"$start\" stop=\"$stop\" channel=\"a\"><title>T</title></programme></tv>")
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    /**
     * doWork is a suspend call here, so it runs inside runBlocking, and building the worker
     * directly bypasses WorkManager's scheduling and constraints.
     */
    private fun runWorker(): ListenableWorker.Result = runBlocking {
        TestListenableWorkerBuilder.from(context, PlaylistEpgSyncWorker::class.java).build().doWork()
    }

    @Test
    fun withoutASourceItSucceedsQuietly_withOneItImportsAndRecordsTheRun() {
        // No source is stored yet and the server has no dispatcher, so success here means the
        // worker returns without fetching anything.
        assertEquals(ListenableWorker.Result.success(), runWorker())

        serve("20261216060000 +0000", "20261216070000 +0000")
        val now = System.currentTimeMillis()
        storeSource(now)

        assertEquals(ListenableWorker.Result.success(), runWorker())
        val db = EpgDatabase.getInstance(context).openHelper.readableDatabase
        // The served playlist has one entry, so one row is expected.
        assertEquals(1, db.query("SELECT COUNT(*) FROM channels").use { it.moveToFirst(); it.getInt(0) })
        val prefs = context.getSharedPreferences("sluice_prefs", Context.MODE_PRIVATE)
        // The run's time is written once the import is done, so it is at least the time taken
        // before the source was stored.
        assertTrue(prefs.getLong("last_xtream_fetch", 0L) >= now)
    }

    /** Right after the app's own import of a source (setup, switch, refresh), the hourly run finds it current and fetches nothing. */
    @Test
    fun afterTheAppsImportTheHourlyRunFetchesNothing() {
        // XMLTV times with a zone offset, e.g. "20261216060000 +0000".
        val time = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US)
        val now = System.currentTimeMillis()
        // The guide runs from now to 172_800_000 ms (48 h) later, so the app's import leaves the
        // guide covering the present.
        serve(time.format(now), time.format(now + 172_800_000L))
        storeSource(now)
        assertTrue(runBlocking { ChannelViewModel(RuntimeEnvironment.getApplication()).refreshSource(force = true) })
        // Counts the playlist and guide requests made by the app's own forced import.
        val fetched = server.requestCount

        assertEquals(ListenableWorker.Result.success(), runWorker())
        // An unchanged count means the worker fetched neither the playlist nor the guide.
        assertEquals(fetched, server.requestCount)
    }

    /** From the program's start: the app enqueues the hourly work, which, run as the system runs it, imports the stored source. */
    @Test
    fun theHourlyWorkTheAppEnqueuesImportsTheSource() {
        // Must come before the activity starts, so that the app's enqueue goes to this test
        // instance, and SynchronousExecutor runs the work on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        serve("20261216060000 +0000", "20261216070000 +0000")
        val now = System.currentTimeMillis()
        storeSource(now)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The app's start enqueues it 3 s (by the clock) after the screen shows.
        val unique = { WorkManager.getInstance(context).getWorkInfosForUniqueWork("playlist_epg_periodic_sync").get() }
        awaitOnMain(15_000) { unique().isNotEmpty() }
        val work = unique().single()
        // One hour, i.e. 3_600_000 ms.
        assertEquals(TimeUnit.HOURS.toMillis(1), work.periodicityInfo!!.repeatIntervalMillis)
        val before = server.requestCount
        val driver = WorkManagerTestInitHelper.getTestDriver(context)!!
        // Marking the constraints and the period delay as met lets the periodic work run now
        // instead of an hour from now.
        driver.setAllConstraintsMet(work.id)
        driver.setPeriodDelayMet(work.id)
        // The run is done once its recorded time reaches the time taken before the source was
        // stored.
        awaitOnMain(20_000) { context.getSharedPreferences("sluice_prefs", Context.MODE_PRIVATE).getLong("last_xtream_fetch", 0L) >= now }
        assertTrue(server.requestCount > before)
        assertEquals(1, EpgDatabase.getInstance(context).openHelper.readableDatabase.query("SELECT COUNT(*) FROM channels").use { it.moveToFirst(); it.getInt(0) })
    }
}
