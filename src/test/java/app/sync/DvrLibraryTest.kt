package app.sync

import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.ui.PlayerView
import app.billing.awaitOnMain
import app.dvr.DvrAndEpgUtils
import app.epg.jobs.storeM3uSource
import app.ondemand.setPaidForTest
import app.session.AppSessionStore
import app.session.Destination
import dev.sluice.sluicebox.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.viewModelScope
import app.live.DvrRecording
import app.live.TransactionTask
import dev.sluice.sluicebox.Screen
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The DVR library lists the stored recordings newest first and follows the table; its recordings play and are removed. */
@RunWith(RobolectricTestRunner::class)
class DvrLibraryTest {
    @Test
    fun theLibraryListsRecordingsNewestFirstAndShowsANewOne() {
        Screen.startClean()
        val app = RuntimeEnvironment.getApplication()
        val db = EpgDatabase.getDatabase(app)
        // Room refuses writes on the main thread: store from a worker thread, as the recorder does.
        fun store(title: String, createdAtMs: Long) = Thread {
            db.runInTransaction(TransactionTask(db.recordingDao(), DvrRecording(0, 1, "News One", title, 1_000L, 2_000L, "http://127.0.0.1:9/1.ts", "completed", true, createdAtMs, 0), 0))
        }.apply { start(); join() }
        val library = DvrViewModel(app)
        fun titles(count: Int): List<String> {
            val end = System.currentTimeMillis() + 5_000
            while (library.recordings.value.size != count) {
                check(System.currentTimeMillis() < end) { "library shows ${library.recordings.value}" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            return library.recordings.value.map { it.programTitle }
        }
        store("Early", 1_000L)
        store("Late", 3_000L)
        // The library screen collects the list while it is shown.
        library.viewModelScope.launch { library.recordings.collect {} }
        assertEquals(listOf("Late", "Early"), titles(2))

        store("Middle", 2_000L)
        assertEquals(listOf("Late", "Middle", "Early"), titles(3))
    }

    /**
     * From MainActivity (the launch reopens the library, paid by test code): OK on the newest, a
     * scheduled one, says it cannot play yet; Down and OK play the finished one and Close goes back; a held
     * OK and Remove delete the finished recording's file and row.
     */
    @Test
    fun aClickPlaysAFinishedRecordingAndRemoveDeletesItsFileAndRow() {
        Screen.startClean()
        val app = RuntimeEnvironment.getApplication()
        storeM3uSource(app)
        val file = File(DvrAndEpgUtils.defaultDvrDir(app), "news.ts").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4096)) }
        val dao = EpgDatabase.getDatabase(app).recordingDao()
        val now = System.currentTimeMillis()
        val finished = runBlocking {
            dao.insertRecording(DvrRecording(0, 1, "News One", "Evening News", now - 120_000, now - 60_000, now - 120_000, now - 60_000, "http://127.0.0.1:9/1.ts", Uri.fromFile(file).toString(), 4096, "completed", false, false, null, now - 120_000, null))
        }.toInt()
        runBlocking { dao.insertRecording(DvrRecording(0, 1, "News One", "Late Film", now + 600_000, now + 900_000, "http://127.0.0.1:9/1.ts", "scheduled", false, now, 0)) }
        AppSessionStore.saveSessionState(app, Destination.DVR)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.billingViewModel.setPaidForTest()
        awaitOnMain(20_000) { Screen.settle(100); "Evening News" in Screen.texts(activity) }

        // The remote's keys start on the newest recording: OK on it, then Down and OK on the finished one.
        fun key(code: Int) {
            for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) activity.dispatchKeyEvent(KeyEvent(action, code))
            Screen.settle(300)
        }
        Screen.settle(300)
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(Screen.texts(activity).toString(), "This recording is still running or only scheduled." in Screen.texts(activity))

        key(KeyEvent.KEYCODE_DPAD_DOWN)
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        val view = playerView(activity.window.decorView)!!
        assertEquals(Uri.fromFile(file), view.player!!.currentMediaItem!!.localConfiguration!!.uri)
        // The controls' close button (PlayerControlsOverlay) is an icon described as Close.
        var close = Screen.semanticNodes(activity).single { "Close" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        while (close.config.getOrNull(SemanticsActions.OnClick) == null) close = close.parent!!
        close.config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle(500)
        assertNull(playerView(activity.window.decorView))

        // A held OK on the focused recording opens its card; in it Down reaches Cancel, Right Remove, OK runs it.
        fun remove(title: String) {
            var node = Screen.semanticNodes(activity).last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
            while (node.config.getOrNull(SemanticsActions.RequestFocus) == null) node = node.parent!!
            node.config[SemanticsActions.RequestFocus].action!!.invoke()
            Screen.settle(300)
            Screen.holdOk(activity, 300)
            val dialog = checkNotNull(ShadowDialog.getLatestDialog()) { "no recording card: " + Screen.texts(activity) }
            for (code in listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER)) {
                dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
                dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
                Screen.settle(200)
            }
        }
        remove("Evening News")
        awaitOnMain { Screen.settle(100); "Evening News" !in Screen.texts(activity) }
        assertFalse(file.exists())
        assertNull(runBlocking { dao.findById(finished) })
        // A scheduled recording is canceled through the scheduler, which keeps its row.
        remove("Late Film")
        awaitOnMain { Screen.settle(100); "Recording canceled" in Screen.texts(activity) }
        assertTrue(Screen.texts(activity).any { it.endsWith(" - canceled") })
    }

    private fun playerView(view: View): PlayerView? = when (view) {
        is PlayerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerView(view.getChildAt(it)) }
        else -> null
    }
}
