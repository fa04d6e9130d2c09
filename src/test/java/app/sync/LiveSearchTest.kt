package app.sync

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.live.Channel
import dev.sluice.sluicebox.Screen
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 15: a search finds a channel by part of its name and finds nothing for a blank query. */
@RunWith(RobolectricTestRunner::class)
class LiveSearchTest {
    @Test
    fun partOfANameFindsTheChannelAndABlankQueryFindsNothing() {
        Screen.startClean()
        val app: Application = ApplicationProvider.getApplicationContext()
        runBlocking {
            EpgDatabase.typeConverters.getDatabase(app).channelDao().insertChannels(
                listOf(
                    Channel(id = 1, name = "Evening News HD", url = "http://127.0.0.1:9/live/1.ts"),
                    Channel(id = 2, name = "Cartoons", url = "http://127.0.0.1:9/live/2.ts"),
                )
            )
        }
        val viewModel = SearchViewModel(app)

        viewModel.search("   ")
        val blank = viewModel.state.value as SearchResultsState
        assertEquals("", blank.query)
        assertEquals(LoadStatus.IDLE, blank.progress)
        assertTrue(blank.liveChannels.isEmpty())

        viewModel.search("news")
        val deadline = System.currentTimeMillis() + 10_000
        while ((viewModel.state.value as SearchResultsState).progress == LoadStatus.SEARCHING && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val found = viewModel.state.value as SearchResultsState
        assertEquals(LoadStatus.COMPLETE, found.progress)
        assertEquals(listOf("Evening News HD"), found.liveChannels.map { (it as LiveSearchItem).title })
    }
}
