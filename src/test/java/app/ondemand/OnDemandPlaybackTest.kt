/*
 * Checks that films and series episodes reach ExoPlayer with the expected URL and start position.
 * The first tests call EpgUtils.playEpisode and MathUtils.launchEpisode directly with plain
 * Compose state holders. The later tests mount SeriesDetailRoute, the app's nav graph, the browse
 * screen or MainActivity under Robolectric. Those tests find the player by walking the view tree
 * and poll with awaitOnMain until the UI settles. Most tests seed the shared EpgDatabase through
 * seedCatalogue. The route tests also start a LocalBillingServer and mark a BillingViewModel paid
 * before the screen is built, and they stop the server in a finally block.
 */
package app.ondemand

import app.billing.LocalBillingServer
import app.billing.awaitOnMain
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.live.ContentType
import app.player.PlayerFactory
import app.player.PlayerHolder
import app.playlist.XtreamPlaylistConfig
import app.remote.RemoteSeekRequest
import app.remote.RemoteUiState
import app.sync.BillingViewModel
import app.sync.EpisodeSummary
import app.sync.GuideViewModel
import app.sync.SeriesDetailViewModel
import app.sync.saveVodProgress
import app.ui2.SeriesDetailRoute
import app.session.AppSessionStore
import app.session.Destination
import dev.sluice.sluicebox.MainActivity
import app.epg.jobs.storeM3uSource
import dev.sluice.sluicebox.Screen
import dev.sluice.sluicebox.data.EpgDatabase
import helpers.MathUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Films and episodes play through ExoPlayer with the URL the code builds. */
@RunWith(RobolectricTestRunner::class)
class OnDemandPlaybackTest {
    /**
     * Robolectric's application context, passed to every view model, database and player call
     * below.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun filmResumesAtStoredPositionUnlessFinished() = runBlocking {
        Screen.startClean()
        seedCatalogue(app)
        val guide = GuideViewModel(app)
        val film = guide.buildRows(ContentType.VOD, 10).first { it.contentId == 101 }
        // Saves Heat as 120_000 ms into 600_000 ms and not finished. Reading the resume position
        // back must give the same 120_000.
        guide.saveVodProgress(film, 600_000L, 120_000L, false)
        val stored = loadVodResumePositionMs(app, film)
        assertEquals(120_000L, stored)

        val player = PlayerFactory.getOrCreatePlayer(app)
        val active = mutableStateOf<OnDemandCard?>(null)
        // Passing resumePositionMs = stored should seek the new media item to 120_000 and set the
        // active card to the film. Every other state holder is a throwaway.
        EpgUtils.playEpisode(
            player, app, PlayerHolder(app), 0, 0L, mutableStateOf(null), mutableStateOf(null), mutableStateOf(null),
            emptySet<String>(), MainScope(), active, mutableStateOf(0L), mutableStateOf(0L), mutableStateOf(false),
            film, resumePositionMs = stored,
        )
        // The URL must be the film's stored source_url, stream id 101 with its mkv extension.
        assertEquals("http://127.0.0.1:9/movie/u/p/101.mkv", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(120_000L, player.currentPosition)
        assertEquals(film, active.value)

        // Saving the same film as finished, at 600_000 of 600_000, must clear the resume position,
        // so the next load gives null rather than the end of the film.
        guide.saveVodProgress(film, 600_000L, 600_000L, true)
        assertNull(loadVodResumePositionMs(app, film))
        player.release()
    }

    @Test
    fun playingAFilmSwitchesTheScreenToThePlayer() {
        Screen.startClean()
        seedCatalogue(app)
        val film = runBlocking { GuideViewModel(app).buildRows(ContentType.VOD, 10) }.first { it.contentId == 101 }
        val player = PlayerFactory.getOrCreatePlayer(app)
        // The view starts on the rails. Only the side effect of playEpisode on this state is
        // checked.
        val view = mutableStateOf<OnDemandView?>(OnDemandView.RAILS)
        EpgUtils.playEpisode(
            player, app, PlayerHolder(app), 0, 0L, mutableStateOf(null), view, mutableStateOf(null),
            emptySet<String>(), MainScope(), mutableStateOf(null), mutableStateOf(0L), mutableStateOf(0L), mutableStateOf(false),
            film,
        )
        assertEquals(OnDemandView.PLAYER, view.value)
        player.release()
    }

    @Test
    fun episodeTriesItsUrlsInTurnThenGivesUp() {
        Screen.startClean()
        val session = SeriesDetailViewModel(app)
        val player = PlayerFactory.getOrCreatePlayer(app)
        // The episode has its own direct URL, which is expected first in the list of URLs to try.
        val episode = EpisodeSummary(7001, "Pilot", 1, 1, null, null, null, null, null, "mkv", "http://127.0.0.1:9/direct/7001.mkv")
        val config = mutableStateOf(XtreamPlaylistConfig("http://127.0.0.1:9", "u", "p"))
        val url = mutableStateOf<String?>(null)
        val urls = mutableStateOf<List<String>>(emptyList())
        val retries = mutableIntStateOf(0)
        val error = mutableStateOf<String?>(null)
        // Launches episode 7001 of series 501 with a 5_000 ms start. The URL list, retry count and
        // error fill the state holders passed in.
        MathUtils.launchEpisode(player, app, session, config, error, mutableStateOf(null), 501, mutableStateOf(0L), url, retries, urls, episode, 5_000L)
        // Two candidates in order: the episode's own source first, then the URL built from the
        // config and the episode's id and container extension.
        assertEquals(listOf("http://127.0.0.1:9/direct/7001.mkv", "http://127.0.0.1:9/series/u/p/7001.mkv"), urls.value)
        assertEquals(5_000L, player.currentPosition)

        // With 1 the player moves on to the list's second URL and returns true. With 2 there is no
        // third URL, so the call returns false and playback gives up.
        assertTrue(MathUtils.tryRecover(player, url, retries, error, urls, 1, 8_000L))
        assertEquals("http://127.0.0.1:9/series/u/p/7001.mkv", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertFalse(MathUtils.tryRecover(player, url, retries, error, urls, 2, 8_000L))
        player.release()
    }

    /** The series_detail route plays the episode asked for, and a seek from the phone remote moves it. */
    @Test
    fun theSeriesRoutePlaysTheEpisodeAndFollowsTheRemotesSeek() {
        Screen.startClean()
        val billingServer = LocalBillingServer().apply { start() }
        try {
            seedCatalogue(app)
            storeM3uSource(app)
            EpgDatabase.getInstance(app).openHelper.writableDatabase.execSQL(
                "INSERT INTO series_episodes (id, episode_id, series_id, title, season_number, episode_number, container_extension, source_url, source_type) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 'xtream')",
                arrayOf(9002, 9002, 501, "The Detail", 1, 2, "mkv", "http://127.0.0.1:9/direct/9002.mkv"),
            )
            // The episode has no cover of its own: the series' cover stands for it.
            EpgDatabase.getInstance(app).openHelper.writableDatabase.execSQL("UPDATE series_items SET cover = ? WHERE series_id = 501", arrayOf("http://127.0.0.1:9/wire.jpg"))
            // The view model publishes its stored (unpaid) state first; then the test marks it paid.
            val billing = BillingViewModel(app)
            Screen.settle(1000)
            billing.setPaidForTest()
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent {
                val nav = rememberNavController()
                // The start destination is the route pattern itself, so the argument defaults
                // (series 501, episode 9002, 5_000 ms) supply the values.
                NavHost(nav, startDestination = "series_detail/{seriesId}?episodeId={episodeId}&positionMs={positionMs}") {
                    composable(
                        "series_detail/{seriesId}?episodeId={episodeId}&positionMs={positionMs}",
                        listOf(
                            navArgument("seriesId") { type = NavType.IntType; defaultValue = 501 },
                            navArgument("episodeId") { type = NavType.IntType; defaultValue = 9002 },
                            navArgument("positionMs") { type = NavType.LongType; defaultValue = 5_000L },
                        ),
                    ) { entry -> SeriesDetailRoute(nav, entry, billing) {} }
                }
            }
            var player: Player? = null
            // The lambda re-reads the player each poll, because the PlayerView only appears once
            // the route has composed and started playback.
            awaitOnMain { player = playerOf(activity.window.decorView); player?.currentMediaItem != null }
            // Episode 9002 plays from its stored direct source_url, not from a URL built from the
            // config.
            assertEquals("http://127.0.0.1:9/direct/9002.mkv", player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
            assertEquals(5_000L, player!!.currentPosition)
            // The phone remote's status shows the series and the episode that plays, with its cover (LoadSeriesInfo).
            awaitOnMain { RemoteUiState.sessionId.value == "S1E2 \u2022 The Detail" }
            assertEquals("The Wire", RemoteUiState.draftText.value)
            assertEquals("Series", RemoteUiState.selectedTab.value)
            // The test expects pairingCode to carry the series cover set above, since the episode
            // row has none.
            assertEquals("http://127.0.0.1:9/wire.jpg", RemoteUiState.pairingCode.value)

            // A seek arriving on the event bus should move the playing episode to 42_000 ms. The
            // assertion fails the test if the emit is not accepted.
            assertTrue(PlaybackEventBus.events.tryEmit(RemoteSeekRequest(42_000L)))
            awaitOnMain { player!!.currentPosition == 42_000L }
        } finally {
            billingServer.stop()
        }
    }

    /** Choosing a season on the series_detail route moves the focus to its first episode (ItemPlaybackRunner). */
    @Test
    fun choosingASeasonFocusesItsFirstEpisode() {
        Screen.startClean()
        val billingServer = LocalBillingServer().apply { start() }
        try {
            seedTwoSeasons()
            val billing = BillingViewModel(app)
            Screen.settle(1000)
            billing.setPaidForTest()
            val (activity, nav) = Screen.graphActivity(billing)
            // episodeId=0 and positionMs=0 open the detail without an episode to play, which the
            // final assertion checks.
            nav.navigate("series_detail/501?episodeId=0&positionMs=0")
            awaitOnMain { Screen.settle(100); Screen.texts(activity).any { it.contains("The Target") } }
            // Picks a clickable node whose own or descendant texts include one starting with
            // "Season 2", so a chip whose label sits in a child still matches.
            val season2 = Screen.semanticNodes(activity).first { node -> nodeTexts(node).any { it.startsWith("Season 2") } && node.config.contains(SemanticsActions.OnClick) }
            season2.config[SemanticsActions.OnClick].action!!.invoke()
            awaitOnMain {
                Screen.settle(100)
                Screen.semanticNodes(activity).any { node -> node.config.getOrNull(SemanticsProperties.Focused) == true && nodeTexts(node).any { it.contains("Ebb Tide") } }
            }
            // Changing season only moves focus; it must not start playback.
            assertNull(playerOf(activity.window.decorView)?.currentMediaItem)
        } finally {
            billingServer.stop()
        }
    }

    /** When a film stops, the rails give the focus back to its card (EpisodeSelector). */
    @Test
    fun theFocusReturnsToTheFilmsCardWhenItStops() {
        Screen.startClean()
        seedCatalogue(app)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { OnDemandBrowseScreen(rememberNavController(), ContentType.VOD, 0, 0, 0, 0L) }
        awaitOnMain { Screen.settle(100); "Ronin" in Screen.texts(activity) }
        // The texts must equal exactly [title]. This selects the film card itself and not a rail
        // or row that also contains other titles.
        fun card(title: String) = Screen.semanticNodes(activity).first { n -> n.config.contains(SemanticsActions.OnClick) && nodeTexts(n) == listOf(title) }
        fun focused(title: String) = Screen.semanticNodes(activity).any { n -> n.config.getOrNull(SemanticsProperties.Focused) == true && nodeTexts(n) == listOf(title) }
        // The rails open with the focus on the first rail's first card; the user moves it to Ronin.
        awaitOnMain { Screen.settle(100); focused("Airplane") }
        // Focus is requested explicitly so that the card clicked is also the one focused before
        // playback.
        card("Ronin").config[SemanticsActions.RequestFocus].action!!.invoke()
        awaitOnMain { Screen.settle(100); focused("Ronin") }
        card("Ronin").config[SemanticsActions.OnClick].action!!.invoke()
        awaitOnMain { Screen.settle(100); playerOf(activity.window.decorView)?.currentMediaItem != null }
        // Back stops the film and returns to the rails, where focus must come back to Ronin rather
        // than the first card.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitOnMain { Screen.settle(100); focused("Ronin") }
    }

    /** The catalogue with series 501's stored episodes in two seasons ("The Target" in 1, "Ebb Tide" in 2), read for an M3U source. */
    private fun seedTwoSeasons() {
        seedCatalogue(app)
        storeM3uSource(app)
        val episode = "INSERT INTO series_episodes (id, episode_id, series_id, title, season_number, episode_number, container_extension, source_url, source_type) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 'xtream')"
        val db = EpgDatabase.getInstance(app).openHelper.writableDatabase
        db.execSQL(episode, arrayOf(9001, 9001, 501, "The Target", 1, 1, "mkv", "http://127.0.0.1:9/direct/9001.mkv"))
        db.execSQL(episode, arrayOf(9101, 9101, 501, "Ebb Tide", 2, 1, "mkv", "http://127.0.0.1:9/direct/9101.mkv"))
    }

    /**
     * Collects the node's own text, then its children's texts depth-first. A node without text
     * contributes an empty list.
     */
    private fun nodeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { nodeTexts(it) }

    /** The on_demand route of a resume request (autoplayId, resumeMs) plays that film there, shown in the remote's status. */
    @Test
    fun theOnDemandRoutePlaysTheAutoplayFilmAtResumeMs() {
        Screen.startClean()
        val billingServer = LocalBillingServer().apply { start() }
        try {
            seedCatalogue(app)
            val billing = BillingViewModel(app)
            Screen.settle(1000)
            billing.setPaidForTest()
            val (activity, nav) = Screen.graphActivity(billing)
            // autoplayId 102 is Ronin (mp4) and resumeMs 90000 is the start position. Both appear
            // in the assertions below.
            nav.navigate("on_demand/vod?autoplayId=102&resumeMs=90000")
            var player: Player? = null
            awaitOnMain { player = playerOf(activity.window.decorView); player?.currentMediaItem != null }
            assertEquals("http://127.0.0.1:9/movie/u/p/102.mp4", player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
            assertEquals(90_000L, player!!.currentPosition)
            // The phone remote's status names the film that plays and its position.
            awaitOnMain { RemoteUiState.draftText.value == "Ronin" }
            assertEquals("Movies", RemoteUiState.selectedTab.value)
            // The remote status's position is expected to reach the resume point, 90_000 ms.
            awaitOnMain { RemoteUiState.lastSyncTimeMs.value == 90_000L }
        } finally {
            billingServer.stop()
        }
    }

    /** A launch with a stored SERIES_EPISODES session (on_demand/series?selectId) opens that series' episodes at the episode, without playing. */
    @Test
    fun theRestoredSeriesRouteOpensTheEpisodesAtTheEpisodeWithoutPlaying() {
        Screen.startClean()
        seedTwoSeasons()
        // Stores series 501 with episode 9101, which seedTwoSeasons puts in season 2.
        AppSessionStore.saveSessionState(app, Destination.SERIES_EPISODES, 501, 9101)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.billingViewModel.setPaidForTest()
        // Season 2 (the episode's), not the first season, and no player.
        awaitOnMain(20_000) { Screen.settle(100); Screen.texts(activity).any { it.contains("Ebb Tide") } }
        assertNull(playerOf(activity.window.decorView)?.currentMediaItem)
    }

    /**
     * Depth-first search of the view tree that returns the first PlayerView's player. It returns
     * null when no PlayerView exists or the first one found has no player.
     */
    private fun playerOf(view: View): Player? = when {
        view is PlayerView -> view.player
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerOf(view.getChildAt(it)) }
        else -> null
    }
}
