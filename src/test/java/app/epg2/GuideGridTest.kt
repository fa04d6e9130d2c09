package app.epg2

import android.app.Application
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import app.remote.RemoteUiState
import app.sync.ChannelViewModel
import app.sync.repository
import dev.sluice.sluicebox.Screen
import epg.saveEpgTextSize
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A playlist and a guide with programmes before, during and after now are imported the way
 * a local-file source is, and the guide of the route epg/__home__ (ChannelGuide with a blank title)
 * shows them; moving right along the focused row changes the programme shown above the grid, and
 * past the loaded window's end the window grows.
 */
@RunWith(RobolectricTestRunner::class)
class GuideGridTest {
    private val hm = SimpleDateFormat("HH:mm", Locale.getDefault())

    @Test
    fun guideShowsChannelsWithProgrammesAndFocusMovesAlongARow() {
        Screen.startClean()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val now = System.currentTimeMillis()
        val base = now - now % 1_800_000L
        val slots = listOf(
            Triple("Morning News", base - 5_400_000L, base - 1_800_000L),
            Triple("Now News", base - 1_800_000L, base + 3_600_000L),
            Triple("Later News", base + 3_600_000L, base + 7_200_000L),
            // Past the guide's first window (six hours on from now).
            Triple("Night News", base + 23_400_000L, base + 27_000_000L),
        )
        val xmltvTime = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val guide = buildString {
            append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n")
            for ((title, start, end) in slots) {
                append("<programme start=\"${xmltvTime.format(start)}\" stop=\"${xmltvTime.format(end)}\" channel=\"news.one\"><title>$title</title></programme>\n")
            }
            append("<programme start=\"${xmltvTime.format(base - 1_800_000L)}\" stop=\"${xmltvTime.format(base + 5_400_000L)}\" channel=\"sport.two\"><title>Live Match</title></programme>\n")
            append("</tv>\n")
        }
        val playlist = "#EXTM3U\n" +
            "#EXTINF:-1 tvg-id=\"news.one\" group-title=\"News\",News One\nhttp://127.0.0.1:9/live/u/p/1.ts\n" +
            "#EXTINF:-1 tvg-id=\"sport.two\" group-title=\"Sport\",Sport Two\nhttp://127.0.0.1:9/live/u/p/2.ts\n"
        val m3uFile = File(app.cacheDir, "guide-test.m3u").apply { writeText(playlist) }
        val xmltvFile = File(app.cacheDir, "guide-test.xml").apply { writeText(guide) }
        val viewModel = ChannelViewModel(app)
        runBlocking { viewModel.repository.importLocalFile(m3uFile, xmltvFile, 0, emptyList<Any>()) }

        RemoteUiState.clearDraftText(); RemoteUiState.clearSessionId()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ChannelGuide(viewModel, "") }
        Screen.settle(2000)
        val shown = Screen.texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("News One", "Sport Two", "Now News", "Later News", "Live Match")))
        // The focus starts on the first row at the current time: the programme airing now.
        val nowLine = "News One  ${hm.format(Date(slots[1].second))} - ${hm.format(Date(slots[1].third))}"
        assertTrue(shown.toString(), nowLine in shown)
        // The remote's status shows the focused channel and the programme airing now.
        assertEquals("News One", RemoteUiState.draftText.value)
        assertEquals("Now News", RemoteUiState.sessionId.value)

        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT))
        Screen.settle(500)
        val moved = Screen.texts(activity)
        val laterLine = "News One  ${hm.format(Date(slots[2].second))} - ${hm.format(Date(slots[2].third))}"
        assertTrue(moved.toString(), laterLine in moved && nowLine !in moved)
        // Right at the window's last programme grows the window (extendGuideWindow) and moves on to the next one.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT))
        Screen.settle(1000)
        val nightLine = "News One  ${hm.format(Date(slots[3].second))} - ${hm.format(Date(slots[3].third))}"
        assertTrue(Screen.texts(activity).toString(), nightLine in Screen.texts(activity))
    }

    /** The EPG text size that the settings store scales the guide rows' text, also while the guide is open. */
    @Test
    fun guideRowsFollowTheStoredTextSize() {
        Screen.startClean()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val m3uFile = File(app.cacheDir, "size-test.m3u").apply {
            writeText("#EXTM3U\n#EXTINF:-1 group-title=\"News\",News One\nhttp://127.0.0.1:9/live/u/p/1.ts\n")
        }
        val viewModel = ChannelViewModel(app)
        runBlocking { viewModel.repository.importLocalFile(m3uFile, null, 0, emptyList<Any>()) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ChannelGuide(viewModel, "") }
        Screen.settle(1500)
        fun nameSize(): Float {
            // The header above the grid shows the focused channel's name too; the row comes after it.
            val node = Screen.semanticNodes(activity).last { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("News One") }
            val layouts = mutableListOf<TextLayoutResult>()
            node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
            return layouts[0].layoutInput.style.fontSize.value
        }
        assertEquals(15f, nameSize(), 0.01f)
        saveEpgTextSize(app, 7)
        Screen.settle(500)
        assertEquals(21f, nameSize(), 0.01f)
    }
}
