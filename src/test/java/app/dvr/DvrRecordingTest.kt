package app.dvr

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import app.billing.awaitOnMain
import app.epg.jobs.storeM3uSource
import app.ondemand.setPaidForTest
import app.sync.ChannelViewModel
import app.sync.repository
import app.update.UpdateState
import dev.sluice.sluicebox.R
import dev.sluice.sluicebox.dvr.DvrRecordingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.work.testing.WorkManagerTestInitHelper
import app.live.DvrRecording
import dev.sluice.sluicebox.MainActivity
import dev.sluice.sluicebox.data.EpgDatabase
import dev.sluice.sluicebox.Screen
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ServiceController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.net.InetAddress
import kotlinx.coroutines.runBlocking

/**
 * Future Record stores the row and arms its alarm; the alarm starts the recording
 * service, which writes the channel's stream to a file and marks the row completed, or marks it
 * failed with the reason when the stream cannot be read; deleting a scheduled recording cancels
 * its alarm and keeps the row as canceled.
 */
@RunWith(RobolectricTestRunner::class)
class DvrRecordingTest {
    private val server = MockWebServer()
    private lateinit var app: Application

    @Before
    fun setUp() {
        Screen.startClean()
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        app = RuntimeEnvironment.getApplication()
        registerFreeSpace(DvrAndEpgUtils.defaultDvrDir(app))
        // Choosing device storage completes the DVR setup, as the settings screen does.
        DvrAndEpgUtils.useInternalStorage(app)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun serve(response: () -> MockResponse) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = response()
        }
    }

    /** From MainActivity, paid by test code: Live TV, a held OK (its first repeat) on the first programme, Record. */
    private fun recordFromTheGuide(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle(4000)
        activity.billingViewModel.setPaidForTest()
        Screen.click(Screen.semanticNodes(activity), "Live TV")
        Screen.settle(2000)
        Screen.holdOk(activity)
        Screen.click(Screen.semanticNodes(activity), app.getString(R.string.epg_action_record))
        Screen.settle(1500)
        return activity
    }

    /** The scheduled or running row's id, and the service the scheduler started, run as the system runs it. */
    private fun startedRecording(): Pair<Int, ServiceController<DvrRecordingService>> {
        val id = runBlocking { EpgDatabase.getDatabase(app).recordingDao().findByStatuses(listOf("scheduled", "recording")) }.single().id
        val started = generateSequence { shadowOf(app).nextStartedService }.last { it.component?.className == DvrRecordingService::class.java.name }
        return id to Robolectric.buildService(DvrRecordingService::class.java, started).create().startCommand(0, 1)
    }

    @Test
    fun theAlarmRecordsTheStreamToAFileAndCompletesTheRow() {
        val chunk = ByteArray(4096) { (it % 251).toByte() }
        // The provider stream is reopened when it ends, until the programme's end time passes.
        serve { MockResponse().setBody(Buffer().write(chunk)) }
        val now = System.currentTimeMillis()
        val result = scheduleFutureRecord(app, server.url("/live/news.ts").toString(), now + 1_000, now + 2_500)
        assertEquals("Future recording scheduled", result.message)
        val id = result.weeklyAutoRecordOffer!!.recordingId
        assertEquals("scheduled", recording(app, id).status)
        assertEquals(listOf(id), alarmIds(app))

        val row = fireAlarmAndRecord(app, id)

        assertEquals("completed", row.status)
        assertNull(row.errorMessage)
        assertNotNull(row.actualStartMs)
        val file = File(Uri.parse(row.outputUri).path!!)
        assertTrue(file.name.endsWith(".ts"))
        assertEquals(file.length(), row.fileSizeBytes)
        assertArrayEquals(chunk, file.readBytes().copyOf(chunk.size))
    }

    @Test
    fun anUnreachableStreamFailsTheRowWithItsReason() {
        serve { MockResponse().setResponseCode(404) }
        val now = System.currentTimeMillis()
        val id = scheduleFutureRecord(app, server.url("/live/gone.ts").toString(), now + 60_000, now + 120_000)
            .weeklyAutoRecordOffer!!.recordingId

        val row = fireAlarmAndRecord(app, id)

        assertEquals("failed", row.status)
        assertEquals("Provider stream returned HTTP 404", row.errorMessage)
        assertNull(row.outputUri)
    }

    @Test
    fun deletingAScheduledRecordingCancelsItsAlarmAndKeepsTheRowCanceled() {
        serve { MockResponse().setResponseCode(404) }
        val now = System.currentTimeMillis()
        val kept = scheduleFutureRecord(app, server.url("/a.ts").toString(), now + 60_000, now + 120_000)
            .weeklyAutoRecordOffer!!.recordingId
        // A second slot of the same channel overlapping the first is refused.
        assertEquals("Already scheduled", scheduleFutureRecord(app, server.url("/a.ts").toString(), now + 90_000, now + 150_000).message)
        val cancelled = scheduleFutureRecord(app, server.url("/b.ts").toString(), now + 200_000, now + 260_000)
            .weeklyAutoRecordOffer!!.recordingId

        val result = runBlocking { scheduler(app).deleteRecording(cancelled) }

        assertEquals("Recording canceled", result.message)
        assertEquals("canceled", recording(app, cancelled).status)
        assertEquals(listOf(kept), alarmIds(app))
    }

    /** After a relaunch (RemoteServerStarter's repair) and after a boot, future scheduled rows get their alarms again. */
    @Test
    fun aRelaunchAndABootRearmTheAlarmsOfScheduledRecordings() {
        // WorkManager as the startup provider sets it up on a device (MainActivity enqueues work).
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val dao = EpgDatabase.getDatabase(app).recordingDao()
        val now = System.currentTimeMillis()
        // Stored before the relaunch; their alarms went with the old process.
        val ids = listOf(60_000L, 120_000L).map { offset ->
            runBlocking { dao.insertRecording(DvrRecording(0, 1, "News One", "Show $offset", now + offset, now + offset + 30_000, "http://127.0.0.1:9/a.ts", "scheduled", false, now, 0)) }.toInt()
        }
        fun awaitAlarms(what: String) {
            val end = System.currentTimeMillis() + 10_000
            while (alarmIds(app).sorted() != ids) {
                check(System.currentTimeMillis() < end) { "no alarms after $what: ${alarmIds(app)}" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        // The repair runs 3 s (wall clock) after the start.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitAlarms("the relaunch")

        // A reboot drops every alarm; the boot broadcast reaches DvrAlarmReceiver through the manifest.
        ids.forEach { AlarmScheduler(app).cancelAlarm(it) }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        awaitAlarms("the boot")
    }

    /**
     * A relaunch after the process died while recording (the system restarts the sticky
     * service with no intent, so it records nothing) settles the row it left: its file is kept and
     * the ended recording is completed.
     */
    @Test
    fun aRelaunchAfterTheProcessDiedCompletesTheRecordingItLeft() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val file = File(DvrAndEpgUtils.defaultDvrDir(app), "left.ts").apply { writeBytes(ByteArray(4096)) }
        val now = System.currentTimeMillis()
        val id = runBlocking {
            EpgDatabase.getDatabase(app).recordingDao().insertRecording(DvrRecording(0, 1, "News One", "Evening News", now - 120_000, now - 60_000, now - 120_000, null, "http://127.0.0.1:9/1.ts", Uri.fromFile(file).toString(), 0, "recording", false, false, null, now - 120_000, null))
        }.toInt()
        val sticky = Robolectric.buildService(DvrRecordingService::class.java, null).create().startCommand(0, 1)
        try {
            // The repair runs 3 s (wall clock) after the start.
            Robolectric.buildActivity(MainActivity::class.java).setup()
            awaitOnMain(10_000) { Thread.sleep(20); recording(app, id).status != "recording" }
            assertEquals("completed", recording(app, id).status)
            assertEquals(4096L, recording(app, id).fileSizeBytes)
        } finally {
            sticky.destroy()
        }
    }

    /** A sticky restart records nothing, so it does not hold back the update check as a recording would. */
    @Test
    fun aStickyRestartWithNoSessionIsNotRecording() {
        val sticky = Robolectric.buildService(DvrRecordingService::class.java, null).create().startCommand(0, 1)
        try {
            assertFalse(DvrRecordingService.isRecording)
        } finally {
            sticky.destroy()
        }
    }

    /**
     * From the home's Live TV (paid by test code): Record on the programme airing now starts the
     * recording service, which writes the channel's stream to a file until the programme ends and
     * completes the row.
     */
    @Test
    fun recordOnTheProgrammeAiringNowRecordsItToAFile() {
        val chunk = ByteArray(4096) { (it % 251).toByte() }
        serve { MockResponse().setBody(Buffer().write(chunk)) }
        storeM3uSource(app)
        // The test outlasts the start's first update check (8 s), which waits as while an install runs.
        UpdateState.installScope = CoroutineScope(Job())
        try {
            val time = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US)
            val now = System.currentTimeMillis()
            val m3u = File(app.cacheDir, "record-now.m3u").apply { writeText("#EXTM3U\n#EXTINF:-1 tvg-id=\"news.one\" group-title=\"News\",News One\n${server.url("/live/news.ts")}\n") }
            val xml = File(app.cacheDir, "record-now.xml").apply {
                writeText("<tv><programme start=\"${time.format(now - 60_000)}\" stop=\"${time.format(now + 15_000)}\" channel=\"news.one\"><title>Now News</title></programme></tv>")
            }
            runBlocking { ChannelViewModel(app).repository.importLocalFile(m3u, xml, 0, emptyList<Any>()) }
            recordFromTheGuide()
            val (id, service) = startedRecording()
            awaitOnMain(40_000) { recording(app, id).status !in listOf("scheduled", "recording") }
            service.destroy()
            val row = recording(app, id)
            assertEquals(row.toString(), "completed", row.status)
            assertArrayEquals(chunk, File(Uri.parse(row.outputUri).path!!).readBytes().copyOf(chunk.size))
        } finally {
            UpdateState.installScope = null
        }
    }

    /**
     * Over the demo source (its stream host pointed at this machine, paid by test code):
     * Record on a demo channel records the demo's video segments, not the channel's playlist text;
     * Stop recording from the programme menu completes the row.
     */
    @Test
    fun recordingADemoChannelRecordsItsSegments() {
        val segment = ByteArray(4096) { 0x47 }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if ("/url_6/" in request.path!!) MockResponse().setBody(Buffer().write(segment)) else MockResponse().setBody("#EXTM3U\n")
        }
        // Demo slots last up to two hours: space for that at the scheduler's default rate.
        ShadowStatFs.registerStats(DvrAndEpgUtils.defaultDvrDir(app), 10_000_000, 10_000_000, 10_000_000)
        storeM3uSource(app)
        System.setProperty("sluicebox.demo.streamBase", server.url("/").toString())
        UpdateState.installScope = CoroutineScope(Job())
        try {
            runBlocking { ChannelViewModel(app).repository.buildDemoFeed(System.currentTimeMillis()) }
            val activity = recordFromTheGuide()
            // Back leaves the weekly offer.
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            val (id, service) = startedRecording()
            awaitOnMain(20_000) { recording(app, id).outputUri != null }
            Screen.settle(1000)
            Screen.holdOk(activity)
            Screen.click(Screen.semanticNodes(activity), app.getString(R.string.epg_action_stop_recording))
            Screen.settle(500)
            service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
            awaitOnMain(20_000) { recording(app, id).status != "recording" }
            service.destroy()
            val row = recording(app, id)
            assertEquals(row.toString(), "completed", row.status)
            assertArrayEquals(segment, File(Uri.parse(row.outputUri).path!!).readBytes().copyOf(segment.size))
        } finally {
            System.clearProperty("sluicebox.demo.streamBase")
            UpdateState.installScope = null
        }
    }
}
