/*
 * Imports a one-channel playlist and a two-programme guide from cache files, shows the guide on a
 * bare activity, and moves focus to the programme not yet started. It then drives that programme's
 * action menu with held OK presses. Results are read from the recording and alarm stores and from
 * texts on screen, in order: a future recording, the weekly series offered afterwards, then the
 * favourite flag and tuning through the same menu.
 */
package app.epg2

import android.app.Application
import android.os.SystemClock
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.dvr.DvrAndEpgUtils
import app.dvr.alarmIds
import app.dvr.recording
import app.dvr.registerFreeSpace
import app.sync.ChannelViewModel
import app.sync.repository
import dev.sluice.sluicebox.R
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
 * A long OK on a programme of the guide not yet started opens its action menu;
 * choosing Future Record there stores the scheduled recording, arms its alarm and shows the
 * scheduler's message in the guide's header; Yes on the weekly offer that follows schedules the
 * same slot for the next twelve weeks.
 */
@RunWith(RobolectricTestRunner::class)
class GuideMenuTest {
    @Test
    fun futureRecordFromTheProgrammeMenuSchedulesTheRecording() {
        Screen.startClean()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A real free-space reading for the default DVR directory is registered before scheduling,
        // so the scheduler has an actual value to use.
        registerFreeSpace(DvrAndEpgUtils.defaultDvrDir(app))
        DvrAndEpgUtils.useInternalStorage(app)
        val now = System.currentTimeMillis()
        // This floors now to the half hour. At 10:47, base is 10:30, so Now News (10:00 to 11:30)
        // is airing and Later News (11:30 to 12:30) has not started, whatever the minute.
        val base = now - now % 1_800_000L
        // XMLTV times are written in UTC with an explicit +0000 offset, so the device's time zone
        // does not shift the slots.
        val xmltvTime = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val guide = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n" +
            "<programme start=\"${xmltvTime.format(base - 1_800_000L)}\" stop=\"${xmltvTime.format(base + 3_600_000L)}\" channel=\"news.one\"><title>Now News</title></programme>\n" +
            "<programme start=\"${xmltvTime.format(base + 3_600_000L)}\" stop=\"${xmltvTime.format(base + 7_200_000L)}\" channel=\"news.one\"><title>Later News</title></programme>\n" +
            "</tv>\n"
        // The tvg-id equals the programmes' channel attribute, which ties both programmes to this
        // channel.
        val playlist = "#EXTM3U\n#EXTINF:-1 tvg-id=\"news.one\" group-title=\"News\",News One\nhttp://127.0.0.1:9/live/u/p/1.ts\n"
        val m3uFile = File(app.cacheDir, "menu-test.m3u").apply { writeText(playlist) }
        val xmltvFile = File(app.cacheDir, "menu-test.xml").apply { writeText(guide) }
        val viewModel = ChannelViewModel(app)
        // This blocks until the import finishes, so the guide is composed over stored data.
        runBlocking { viewModel.repository.importLocalFile(m3uFile, xmltvFile, 0, emptyList<Any>()) }

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ChannelGuide(viewModel, "") }
        Screen.settle(2000)
        // Right moves to Later News; a held OK (its first repeat) opens that programme's menu.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT))
        Screen.settle(500)
        Screen.holdOk(activity, 2000)

        val label = app.getString(R.string.epg_action_future_record)
        val item = Screen.semanticNodes(activity).firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }
        checkNotNull(item) { "no menu item $label in ${Screen.texts(activity)}" }
        item.config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle(2000)

        // single() fails unless exactly one alarm exists, the one for this recording.
        val id = alarmIds(app).single()
        val row = recording(app, id)
        assertEquals("scheduled", row.status)
        assertEquals("Later News", row.programTitle)
        // The stored start is the slot of Later News, so the focused programme was scheduled
        // rather than the one airing.
        assertEquals(base + 3_600_000L, row.startMs)
        assertTrue(Screen.texts(activity).toString(), "Future recording scheduled" in Screen.texts(activity))

        // The recording leaves the weekly offer; Yes joins it to a weekly series with the next weeks scheduled.
        val yes = Screen.semanticNodes(activity).firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Yes" }
        }
        checkNotNull(yes) { "no weekly prompt in ${Screen.texts(activity)}" }
        yes.config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle(2000)
        assertTrue(recording(app, id).isAutoRecurring)
        // Every alarm other than the first recording's belongs to the weekly series.
        val weekly = alarmIds(app).filter { it != id }.map { recording(app, it) }
        assertEquals(12, weekly.size)
        // 604_800_000 ms is seven days. Each series entry shares the first recording's series key
        // and starts a whole number of weeks after it, such as +604_800_000 for the next week.
        assertTrue(weekly.all { it.isAutoRecurring && it.autoSeriesKey == recording(app, id).autoSeriesKey && (it.startMs - row.startMs) % 604_800_000L == 0L })
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).any { it.startsWith("Auto-record enabled for every") })

        // Items the scheduler leaves to the menu: Add favorite stores the channel's flag, Play channel tunes it.
        fun choose(labelId: Int) {
            val at = SystemClock.uptimeMillis()
            // These events carry their own times instead of waiting. A down is followed by a
            // repeat (count 1) stamped 500 ms later that marks the hold, then the up at 600 ms,
            // all sharing one down time.
            activity.dispatchKeyEvent(KeyEvent(at, at, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0))
            activity.dispatchKeyEvent(KeyEvent(at, at + 500, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 1))
            activity.dispatchKeyEvent(KeyEvent(at, at + 600, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0))
            Screen.settle(2000)
            val text = app.getString(labelId)
            val node = Screen.semanticNodes(activity).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            checkNotNull(node) { "no menu item $text in ${Screen.texts(activity)}" }.config[SemanticsActions.OnClick].action!!.invoke()
            Screen.settle(2000)
        }
        choose(R.string.epg_action_add_favorite)
        // findByTvgId may return null, and !! makes a missing channel fail the test.
        assertTrue(runBlocking { EpgDatabase.getDatabase(app).channelDao().findByTvgId("news.one") }!!.isFavorite)
        choose(R.string.epg_action_play_channel)
        assertTrue(Screen.texts(activity).toString(), "Playing News One" in Screen.texts(activity))
    }
}
