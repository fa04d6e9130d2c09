package app.dvr

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import app.epg3.DvrScheduler
import app.epg3.EpgProgramActionResult
import app.live.Channel
import app.live.DvrRecording
import app.live.Program
import dev.sluice.sluicebox.data.EpgDatabase
import dev.sluice.sluicebox.dvr.DvrRecordingService
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

/** Space enough (about 4 GB) for the scheduler's storage check and the recording's low-storage stop. */
fun registerFreeSpace(vararg dirs: java.io.File) {
    for (dir in dirs) ShadowStatFs.registerStats(dir, 1_000_000, 1_000_000, 1_000_000)
    // The scheduler keeps its free-space reading for 15 s across the process: an earlier test's is dropped.
    DvrScheduler::class.java.getDeclaredField("cachedStorageSpace").apply { isAccessible = true }.set(null, null)
}

fun scheduler(app: Application): DvrScheduler {
    val db = EpgDatabase.getDatabase(app)
    return DvrScheduler(app, db.recordingDao(), db.reminderDao())
}

/** Future Record of a listing of the channel streaming from url, through the EPG scheduler. */
fun scheduleFutureRecord(app: Application, url: String, startMs: Long, endMs: Long): EpgProgramActionResult {
    val channel = Channel(id = 1, name = "News One", url = url)
    val program = Program(1, "news.one", "Evening News", "", "", "", startMs, endMs, null, "k1")
    return runBlocking { scheduler(app).scheduleFutureRecord(channel, program, System.currentTimeMillis(), true) }
}

fun recording(app: Application, id: Int): DvrRecording =
    runBlocking { EpgDatabase.getDatabase(app).recordingDao().findById(id) }!!

fun alarmIds(app: Application): List<Int> =
    shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        .map { shadowOf(it.operation).savedIntent.getIntExtra("recording_id", 0) }

/**
 * Fires the recording's alarm through Robolectric's AlarmManager, runs the service the alarm
 * receiver started, and waits until the row leaves the scheduled and recording states.
 */
fun fireAlarmAndRecord(app: Application, id: Int, timeoutMs: Long = 20_000): DvrRecording {
    val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    val alarm = alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.getIntExtra("recording_id", 0) == id }
    alarms.fireAlarm(alarm)
    shadowOf(android.os.Looper.getMainLooper()).idle()
    val started = shadowOf(app).nextStartedService
    checkNotNull(started) { "the alarm started no service" }
    check(started.component?.className == DvrRecordingService::class.java.name)
    val service = Robolectric.buildService(DvrRecordingService::class.java, started).create().startCommand(0, 1)
    val end = System.currentTimeMillis() + timeoutMs
    var sawRecording = false
    while (true) {
        val row = recording(app, id)
        if (row.status == "recording") sawRecording = true
        // The service stopped itself; destroyed as the system does, it no longer counts as recording.
        if (row.status != "scheduled" && row.status != "recording") return row.also { service.destroy() }
        check(System.currentTimeMillis() < end) { "recording did not finish: $row (seen recording: $sawRecording)" }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
