package app.ondemand

import app.billing.awaitOnMain
import android.app.Application
import app.epg.jobs.storeM3uSource
import app.live.ContentType
import app.m3u.AppUtils
import app.player.PlaybackSafety
import app.remote.RemoteSeekRequest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import dev.sluice.sluicebox.MainActivity
import app.sync.EpisodeSummary
import app.sync.GuideViewModel
import app.sync.SeriesDetailViewModel
import app.sync.saveVodProgress
import dev.sluice.sluicebox.Screen
import dev.sluice.sluicebox.data.EpgDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A film or an episode stopped part way shows in Continue with its position. */
@RunWith(RobolectricTestRunner::class)
class ContinueWatchingTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        Screen.startClean()
        app = RuntimeEnvironment.getApplication()
        seedCatalogue(app)
    }

    @Test
    fun aFilmStoppedPartWayResumesFromContinueAndAFinishedOneLeavesIt() {
        val guide = GuideViewModel(app)
        val films = runBlocking { guide.buildRows(ContentType.VOD, 10) }
        val heat = films.first { it.contentId == 101 }
        val ronin = films.first { it.contentId == 102 }

        runBlocking {
            guide.saveVodProgress(heat, 600_000L, 125_000L, false)
            // 95% played counts as finished.
            guide.saveVodProgress(ronin, 600_000L, 570_000L, false)
            // A zero position saves nothing.
            guide.saveVodProgress(guide.buildRows(ContentType.VOD, 11).first { it.contentId == 103 }, 600_000L, 0L, false)
        }

        val continueRow = runBlocking { guide.buildRows(ContentType.VOD, -1) }
        assertEquals(listOf(101), continueRow.map { it.contentId })
        assertEquals(125_000L, continueRow.single().resumePositionMs)
        assertEquals("vod-progress:101", continueRow.single().key)

        // History keeps the finished film but offers it from the start.
        val history = runBlocking { guide.buildRows(ContentType.VOD, -2) }
        assertEquals(0L, history.first { it.contentId == 102 }.resumePositionMs)
    }

    @Test
    fun anEpisodeStoppedPartWayShowsItsSeriesInContinueAtThatEpisode() {
        val detail = SeriesDetailViewModel(app)
        val episode = EpisodeSummary(9002, "The Detail", 1, 2, null, null, null, null, null, "mkv", null)
        detail.trackPlayback(501, episode, 300_000L, 3_000_000L, false)
        val dao = EpgDatabase.getInstance(app).playbackProgressDao()
        awaitOnMain { runBlocking { dao.getInProgress("source-name:default", "EPISODE") }.isNotEmpty() }

        val continueRow = runBlocking { GuideViewModel(app).buildRows(ContentType.SERIES, -1) }
        val card = continueRow.single()
        assertEquals("The Wire", card.title)
        assertEquals(300_000L, card.resumePositionMs)
        assertEquals(9002, card.resumeEpisodeId)
        assertTrue(card.subtitle!!.startsWith("S1E2"))
    }

    private val dao get() = EpgDatabase.getInstance(app).playbackProgressDao()
    private val source get() = AppUtils.resolveSourceName(app)
    private fun storedEpisode() = runBlocking { dao.getInProgress(source, "EPISODE") }.single()

    /**
     * A paid user with episode E2 of series 501 stored at 5 minutes: Home -> Series -> the first card
     * after [heading] opens the series, or resumes it from Continue.
     */
    private fun openSeriesCardAfter(heading: String): MainActivity {
        storeM3uSource(app)
        EpgDatabase.getInstance(app).openHelper.writableDatabase.execSQL(
            "INSERT INTO series_episodes (id, episode_id, series_id, title, season_number, episode_number, container_extension, source_url, source_type) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 'xtream')",
            arrayOf(9002, 9002, 501, "The Detail", 1, 2, "mkv", "http://127.0.0.1:9/direct/9002.mkv"),
        )
        SeriesDetailViewModel(app).trackPlayback(501, EpisodeSummary(9002, "The Detail", 1, 2, null, null, null, null, null, "mkv", null), 300_000L, 3_000_000L, false)
        awaitOnMain { runBlocking { dao.getInProgress(source, "EPISODE") }.isNotEmpty() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle(4000)
        activity.billingViewModel.setPaidForTest()
        Screen.click(Screen.semanticNodes(activity), "Series")
        Screen.settle(1500)
        val nodes = Screen.semanticNodes(activity)
        nodes.drop(nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == heading } })
            .first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle(3000)
        return activity
    }

    /**
     * From the home: Series -> Continue resumes the episode; when the VPN check then stops it (its
     * VPN gone), the stop stores where the episode stood, as Back does.
     */
    @Test
    fun anEpisodeStoppedByTheVpnCheckStoresItsPosition() {
        val activity = openSeriesCardAfter("Continue")
        val before = storedEpisode().lastPlayedMs
        // The VPN check on and its VPN gone, as PlaybackSafety's network callback publishes it.
        PlaybackSafety.publishState(true, false)
        Screen.settle(1000)
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).any { it.startsWith("VPN safety is on.") })
        awaitOnMain { storedEpisode().lastPlayedMs > before }
        assertEquals(300_000L, storedEpisode().positionMs)
    }

    /**
     * From the home: Series -> Continue resumes the episode; moved to 20 min (the phone's seek), that
     * place is stored within 10 s while it plays, with no Back (a TV switched off mid-episode).
     */
    @Test
    fun aPlayingEpisodeStoresWhereItStandsEveryTenSeconds() {
        openSeriesCardAfter("Continue")
        assertTrue(PlaybackEventBus.events.tryEmit(RemoteSeekRequest(1_200_000L)))
        Screen.settle(11_000)
        awaitOnMain { storedEpisode().positionMs == 1_200_000L }
    }

    /** From the home: Series -> the series' own card -> OK on an episode left part way resumes it there. */
    @Test
    fun anEpisodePickedInTheListStartsWhereItWasLeft() {
        val activity = openSeriesCardAfter("Drama Series")
        val before = storedEpisode().lastPlayedMs
        Screen.click(Screen.semanticNodes(activity), "E2  The Detail")
        Screen.settle(2000)
        // Back stores where the episode stands: the stored 5 minutes, not the start.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitOnMain { storedEpisode().lastPlayedMs > before }
        assertEquals(300_000L, storedEpisode().positionMs)
    }
}
