/*
 * Each test fills a fresh database with the given channel names through searchOver. found then
 * runs a query, idles the main looper until the state leaves SEARCHING, and returns the live
 * channel titles.
 */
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

/** A search finds a channel by part of its name and finds nothing for a blank query. */
@RunWith(RobolectricTestRunner::class)
class LiveSearchTest {
    @Test
    fun partOfANameFindsTheChannelAndABlankQueryFindsNothing() {
        val viewModel = searchOver("Evening News HD", "Cartoons")

        viewModel.search("   ")
        // The blank query is read right after search, with no looper idling: its stored query is
        // empty, progress is IDLE and there are no channels.
        val blank = viewModel.state.value as SearchResultsState
        assertEquals("", blank.query)
        assertEquals(LoadStatus.IDLE, blank.progress)
        assertTrue(blank.liveChannels.isEmpty())

        assertEquals(listOf("Evening News HD"), found(viewModel, "news"))
    }

    @Test
    fun aPluralQueryDropsOnlyItsTrailingS() {
        // "sports" becomes "sport", which matches "Sports One" but not "Portugal TV"; dropping
        // more, such as "port", would match both.
        assertEquals(listOf("Sports One"), found(searchOver("Sports One", "Portugal TV"), "sports"))
    }

    /** A search over a fresh database holding channels of these names. */
    private fun searchOver(vararg names: String): SearchViewModel {
        Screen.startClean()
        val app: Application = ApplicationProvider.getApplicationContext()
        runBlocking {
            EpgDatabase.typeConverters.getDatabase(app).channelDao().insertChannels(
                names.mapIndexed { i, name -> Channel(id = i + 1, name = name, url = "http://127.0.0.1:9/live/${i + 1}.ts") }
            )
        }
        return SearchViewModel(app)
    }

    /** The channel titles that a completed search for the query finds. */
    private fun found(viewModel: SearchViewModel, query: String): List<String?> {
        viewModel.search(query)
        val deadline = System.currentTimeMillis() + 10_000
        // The loop ends when the state leaves SEARCHING or after 10 seconds; if it timed out, the
        // COMPLETE assertion below fails.
        while ((viewModel.state.value as SearchResultsState).progress == LoadStatus.SEARCHING && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val found = viewModel.state.value as SearchResultsState
        assertEquals(LoadStatus.COMPLETE, found.progress)
        // Every live result is cast to LiveSearchItem, whose nullable title makes the list
        // List<String?>.
        return found.liveChannels.map { (it as LiveSearchItem).title }
    }
}
