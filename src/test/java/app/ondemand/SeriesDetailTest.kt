/*
 * Checks how SeriesDetailViewModel loads a series from a player_api get_series_info answer served
 * by a MockWebServer. Each test queues its responses, builds a config pointing at the server and
 * runs loadSeriesDetails blocking. It then reads the title, seasons, selected season, episodes and
 * error from the view model's feeds.
 */
package app.ondemand

import android.app.Application
import app.playlist.XtreamPlaylistConfig
import app.sync.SeriesDetailViewModel
import dev.sluice.sluicebox.Screen
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The series detail from player_api get_series_info, its seasons and episodes. */
@RunWith(RobolectricTestRunner::class)
class SeriesDetailTest {
    private val server = MockWebServer()
    private lateinit var app: Application

    @Before
    fun setUp() {
        Screen.startClean()
        // Binds to loopback with port 0, so a free port is chosen and read back through
        // server.port.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        app = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Seasons and season 1's episodes are deliberately out of order, so the assertions check the
     * sorting rather than the input order.
     */
    private val payload = """
        {"info": {"name": "The Wire"},
         "seasons": [{"season_number": 2, "name": "Season 2"}, {"season_number": 1, "name": "Season 1"}],
         "episodes": {
           "1": [{"id": "9002", "episode_num": 2, "title": "The Detail", "container_extension": "mkv"},
                 {"id": "9001", "episode_num": 1, "title": "The Target", "container_extension": "mkv"}],
           "2": [{"id": "9101", "episode_num": 1, "title": "Ebb Tide", "info": {"plot": "Docks."}}]
         }}
    """.trimIndent()

    @Test
    fun episodesAreListedBySeasonInEpisodeOrderStartingWithTheLowestSeason() {
        server.enqueue(MockResponse().setBody(payload))
        val viewModel = SeriesDetailViewModel(app)
        // The base has no scheme and ends with a slash. The asserted request path shows the call
        // still goes to /player_api.php with the expected query.
        val config = XtreamPlaylistConfig("127.0.0.1:${server.port}/", "u", "p")
        runBlocking { viewModel.loadSeriesDetails(501, config) }

        val request = server.takeRequest()
        assertEquals("/player_api.php?username=u&password=p&action=get_series_info&series_id=501", request.path)
        assertEquals("The Wire", viewModel.seriesTitleFeed.value)
        assertEquals(listOf(1, 2), viewModel.seasonsFeed.value.map { it.number })
        // The lowest season, 1, is selected first even though the payload lists season 2 first.
        assertEquals(1, viewModel.selectedSeasonFeed.value)
        assertEquals(listOf("The Target", "The Detail"), viewModel.episodesFeed.value.map { it.title })
        assertEquals(listOf(9001, 9002), viewModel.episodesFeed.value.map { it.id })

        viewModel.selectSeason(2)
        // Season 2 has one episode. Its overview comes from the nested info.plot field.
        assertEquals("Docks.", viewModel.episodesFeed.value.single().overview)
        assertNull(viewModel.errorMessageFeed.value)
    }

    @Test
    fun anUnreadableAnswerKeepsTheEpisodesAndReportsTheError() {
        server.enqueue(MockResponse().setBody(payload))
        // The second load gets HTML instead of JSON.
        server.enqueue(MockResponse().setBody("<html>busy</html>"))
        val viewModel = SeriesDetailViewModel(app)
        val config = XtreamPlaylistConfig("http://127.0.0.1:${server.port}", "u", "p")
        runBlocking { viewModel.loadSeriesDetails(501, config) }
        runBlocking { viewModel.loadSeriesDetails(501, config) }

        assertEquals("Invalid series payload.", viewModel.errorMessageFeed.value)
        // The two season 1 episodes from the first load stay, and loading ends as false after the
        // failure.
        assertEquals(2, viewModel.episodesFeed.value.size)
        assertEquals(false, viewModel.loadingFeed.value)
    }
}
