package app.ondemand

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.testing.WorkManagerTestInitHelper
import app.billing.awaitOnMain
import app.playlist.PlaylistSourceCapabilities
import app.playlist.PlaylistSourceProfile
import app.playlist.ProviderType
import app.playlist.SourceRepository
import app.playlist.XtreamPlaylistConfig
import dev.sluice.sluicebox.MainActivity
import dev.sluice.sluicebox.Screen
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Jobs 16 and 17 from the program's start, paid by test code, with an Xtream source served on this
 * machine: Home -> Series opens a series through ProviderSetupTask (get_series_info, or its error
 * when the server refuses), and Home -> Movies shows a film added to My List in a My List rail.
 */
@RunWith(RobolectricTestRunner::class)
class OnDemandFromHomeTest {
    private val server = MockWebServer()
    private val app: Application = RuntimeEnvironment.getApplication()
    private var refuse = false

    @Before
    fun setUp() {
        Screen.startClean()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (refuse || request.path != "/player_api.php?username=u&password=p&action=get_series_info&series_id=501") MockResponse().setResponseCode(403)
                else MockResponse().setBody("""{"info": {"name": "The Wire"}, "seasons": [{"season_number": 1}], "episodes": {"1": [{"id": "9001", "episode_num": 1, "title": "The Target"}]}}""")
        }
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val now = System.currentTimeMillis()
        SourceRepository(app, 0).saveSources("x", listOf(PlaylistSourceProfile(
            "x", "x", XtreamPlaylistConfig("http://127.0.0.1:${server.port}", "u", "p"), "", PlaylistSourceCapabilities(
                ProviderType.XTREAM, now, "", true, true, true, true, true, true, true, true, false, false, false, false, false, "ts", null,
            ), 0, false, now, now,
        )))
        seedCatalogue(app)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun open(section: String): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle(1000)
        activity.billingViewModel.setPaidForTest()
        Screen.click(Screen.semanticNodes(activity), section)
        Screen.settle(2000)
        return activity
    }

    private fun openSeries(): MainActivity = open("Series").also {
        Screen.click(Screen.semanticNodes(it), "The Wire")
        awaitOnMain { Screen.settle(100); "E1  The Target" in Screen.texts(it) || "Series details unavailable." in Screen.texts(it) }
    }

    @Test
    fun aSeriesOpensWithItsSeasonsAndEpisodesAndNoError() {
        val texts = Screen.texts(openSeries())
        assertTrue(texts.toString(), "Season 1 (0)" in texts && "E1  The Target" in texts)
        assertFalse(texts.toString(), "Series details unavailable." in texts)
    }

    @Test
    fun aSeriesWhoseInfoTheServerRefusesShowsTheError() {
        refuse = true
        val texts = Screen.texts(openSeries())
        assertTrue(texts.toString(), "Series details unavailable." in texts)
    }

    @Test
    fun aFilmAddedToMyListShowsInItsRailAndLeavesItWhenRemoved() {
        val activity = open("Movies")
        fun longPress(title: String) {
            // The first card showing the title (the detail panel above the rails has no long press).
            val card = Screen.semanticNodes(activity).firstNotNullOf { n ->
                generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnLongClick) != null }
                    ?.takeIf { n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
            }
            card.config[SemanticsActions.OnLongClick].action!!.invoke()
            Screen.settle(500)
        }
        fun choose(label: String) { Screen.click(Screen.semanticNodes(activity), label); Screen.settle(1000) }
        longPress("Heat")
        choose("Add to...")
        choose("My List")
        val texts = Screen.texts(activity)
        assertEquals(texts.toString(), "Heat", texts[texts.indexOf("My List") + 1])

        longPress("Heat")
        choose("Remove from row")
        assertFalse(Screen.texts(activity).toString(), "My List" in Screen.texts(activity))
        assertEquals(emptyList<Int>(), BrowseHelpers.getMyListIds(app))
    }
}
