package app.sync

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.live.DvrRecording
import app.live.TransactionTask
import dev.sluice.sluicebox.Screen
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 25: the DVR library lists the stored recordings newest first and follows the table. */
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
}
