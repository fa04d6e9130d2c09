package app.ondemand

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.testing.WorkManagerTestInitHelper
import app.billing.awaitOnMain
import app.m3u.AppUtils
import app.playlist.PlaylistSourceCapabilities
import app.playlist.PlaylistSourceProfile
import app.playlist.ProviderType
import app.playlist.SourceRepository
import app.playlist.XtreamPlaylistConfig
import app.remote.RemoteUiState
import dev.sluice.sluicebox.MainActivity
import dev.sluice.sluicebox.Screen
import dev.sluice.sluicebox.data.EpgDatabase
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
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
 * From the program's start, paid by test code, with an Xtream source served on this
 * machine: Home -> Series opens a series through ProviderSetupTask (get_series_info, or its error
 * when the server refuses), and Home -> Movies shows a film added to My List in a My List rail.
 */
@RunWith(RobolectricTestRunner::class)
class OnDemandFromHomeTest {
    private val server = MockWebServer()
    private val app: Application = RuntimeEnvironment.getApplication()
    private var refuse = false
    private var slow = false

    @Before
    fun setUp() {
        Screen.startClean()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/series/u/p/") || request.path!!.startsWith("/movie/u/p/"))
                    MockResponse().setBody(Buffer().write(wav)).apply { if (slow) throttleBody(32_000, 1, java.util.concurrent.TimeUnit.SECONDS) }
                else if (request.path == "/player_api.php?username=u&password=p&action=get_vod_info&vod_id=103") MockResponse().setBody("""{"info": {"plot": "A pilot lands the plane."}}""")
                else if (refuse || request.path != "/player_api.php?username=u&password=p&action=get_series_info&series_id=501") MockResponse().setResponseCode(403)
                else MockResponse().setBody("""{"info": {"name": "The Wire"}, "seasons": [{"season_number": 1}, {"season_number": 2}], "episodes": {
                    "1": [{"id": "9001", "episode_num": 1, "title": "The Target", "container_extension": "wav"}, {"id": "9002", "episode_num": 2, "title": "The Detail", "container_extension": "wav"}],
                    "2": [{"id": "9101", "episode_num": 1, "title": "Ebb Tide", "container_extension": "wav"}]}}""")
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

    /** A WAV file of silence (8 kHz, 16-bit mono), 0.2 s by default, which the player plays to its end. */
    private fun silentWav(bytes: Int = 3200) = java.nio.ByteBuffer.allocate(44 + bytes).order(java.nio.ByteOrder.LITTLE_ENDIAN).apply {
        put("RIFF".toByteArray()).putInt(36 + bytes).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(bytes)
    }.array()
    private var wav = silentWav()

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

    /** While an episode plays, the phone's status shows its length (and where it stands). */
    @Test
    fun thePhonesStatusFollowsThePlayingEpisode() {
        wav = silentWav(16000 * 240)
        RemoteUiState.setSyncState(0L, 0L, false)
        val activity = openSeries()
        Screen.click(Screen.semanticNodes(activity), "E1  The Target")
        val player = awaitPlayer(activity)
        awaitOnMain { Screen.settle(100); RemoteUiState.lastUpdateTimeMs.value == player.duration }
    }

    /** An episode that ends starts the next one, and the season's last the next season's first (PlaybackEffect). */
    @Test
    fun anEpisodeThatEndsStartsTheNextAndTheSeasonsLastTheNextSeasonsFirst() {
        val activity = openSeries()
        Screen.click(Screen.semanticNodes(activity), "E1  The Target")
        val played = mutableListOf<String>()
        awaitOnMain(30_000) {
            Screen.settle(100)
            generateSequence { server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS) }.forEach { if (it.path!!.startsWith("/series/")) played += it.path!! }
            "/series/u/p/9101.wav" in played && Screen.texts(activity).any { it.startsWith("E1  ") }
        }
        assertEquals(listOf("/series/u/p/9001.wav", "/series/u/p/9002.wav", "/series/u/p/9101.wav"), played.distinct())
    }

    /** The player's keys (PlaybackKeyHandler) on a two-minute film or episode: fast-forward jumps 30 s on, rewind 30 s back. */
    private fun fastForwardAndRewindMove(activity: MainActivity) {
        val player = awaitPlayer(activity)
        val start = player.currentPosition
        press(activity, android.view.KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)
        val forward = player.currentPosition
        assertTrue("$start -> $forward", forward >= start + 29_000L)
        press(activity, android.view.KeyEvent.KEYCODE_MEDIA_REWIND)
        assertTrue("$forward -> ${player.currentPosition}", player.currentPosition <= forward - 29_000L)
    }

    private fun awaitPlayer(activity: MainActivity): androidx.media3.common.Player {
        var player: androidx.media3.common.Player? = null
        awaitOnMain { Screen.settle(100); player = playerOf(activity.window.decorView); (player?.duration ?: 0L) > 60_000L }
        // What plays comes at once and plays out fast here: it repeats, so it doesn't end (the screens close an ended film) while a test works it.
        player!!.repeatMode = androidx.media3.common.Player.REPEAT_MODE_ONE
        return player!!
    }

    private fun press(activity: MainActivity, code: Int) =
        listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP).forEach { activity.dispatchKeyEvent(android.view.KeyEvent(it, code)) }

    private fun playerOf(view: android.view.View): androidx.media3.common.Player? = when (view) {
        is androidx.media3.ui.PlayerView -> view.player
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerOf(view.getChildAt(it)) }
        else -> null
    }

    /** A two-minute film (or one of [bytes] of sound) opened from its card's menu (Play). */
    private fun openFilm(bytes: Int = 16000 * 240): MainActivity {
        wav = silentWav(bytes)
        EpgDatabase.getInstance(app).openHelper.writableDatabase.execSQL(
            "INSERT INTO vod_items (stream_id, group_id, name, container_extension, is_adult, source_url, source_type) VALUES (?, ?, ?, ?, 0, ?, 'xtream')",
            arrayOf(104, 11, "Jaws", "wav", "http://127.0.0.1:${server.port}/movie/u/p/104.wav"),
        )
        val activity = open("Movies")
        longPress(activity, "Jaws")
        Screen.click(Screen.semanticNodes(activity), "Play")
        return activity
    }

    /** Fast-forward and rewind move a film opened from its card's menu (Play). */
    @Test
    fun fastForwardAndRewindMoveAFilmOpenedFromTheMenusPlay() = fastForwardAndRewindMove(openFilm())

    /**
     * A held OK opens the track menu, which fast-forward steps instead of seeking; Back
     * closes it (PlaybackToggleHandler) and leaves the film on, and fast-forward seeks again. The
     * film comes at about its own pace (slow), so it does not play out while OK is held.
     */
    @Test
    fun backClosesTheTrackMenuAHeldOkOpensAndTheFilmStaysOn() {
        slow = true
        val activity = openFilm()
        val player = awaitPlayer(activity)
        val down = android.os.SystemClock.uptimeMillis()
        activity.dispatchKeyEvent(android.view.KeyEvent(down, down, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_CENTER, 0))
        Screen.settle(600)
        Thread.sleep(600) // the hold task's delay runs on the real clock
        Screen.settle(200)
        activity.dispatchKeyEvent(android.view.KeyEvent(down, android.os.SystemClock.uptimeMillis(), android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_DPAD_CENTER, 0))
        val start = player.currentPosition
        press(activity, android.view.KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)
        assertEquals(start, player.currentPosition)
        press(activity, android.view.KeyEvent.KEYCODE_BACK)
        Screen.settle(500)
        fastForwardAndRewindMove(activity)
    }

    /**
     * Back on a film paused with play/pause (the PlayerView's controls then show) stops it,
     * stores where it stood and returns to the rails, as it does while the film plays.
     */
    @Test
    fun backOnAPausedFilmReturnsToTheRailsAndStoresItsPosition() {
        val activity = openFilm()
        val player = awaitPlayer(activity)
        awaitOnMain { Screen.settle(100); player.isPlaying }
        press(activity, android.view.KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        Screen.settle(500)
        assertFalse(player.playWhenReady)
        // Where the film stops here is by chance, and from 90% on it is stored as watched (at its length): it is put at one minute.
        player.seekTo(60_000L)
        val pausedAt = player.currentPosition
        press(activity, android.view.KeyEvent.KEYCODE_BACK)
        Screen.settle(1000)
        assertEquals(null, playerOf(activity.window.decorView))
        assertTrue(Screen.texts(activity).toString(), "Jaws" in Screen.texts(activity))
        val dao = EpgDatabase.getInstance(app).playbackProgressDao()
        awaitOnMain { Screen.settle(100); kotlinx.coroutines.runBlocking { dao.getProgress(AppUtils.resolveSourceName(app), "VOD", 104) }?.positionMs == pausedAt }
        assertTrue(pausedAt > 0L)
    }

    /** A film played to its end is stored as watched and the rails show again (PlayerEffectLambda's PlayerListener). */
    @Test
    fun aFilmPlayedToItsEndIsStoredAsWatchedAndTheRailsShowAgain() {
        val activity = openFilm(3200)
        val dao = EpgDatabase.getInstance(app).playbackProgressDao()
        awaitOnMain { Screen.settle(100); kotlinx.coroutines.runBlocking { dao.getProgress(AppUtils.resolveSourceName(app), "VOD", 104) }?.isCompleted == true }
        Screen.settle(500)
        assertEquals(null, playerOf(activity.window.decorView))
        assertTrue(Screen.texts(activity).toString(), "Jaws" in Screen.texts(activity))
    }

    /** Fast-forward and rewind move an episode opened from the series' episode list. */
    @Test
    fun fastForwardAndRewindMoveAnEpisode() {
        wav = silentWav(16000 * 240)
        val activity = openSeries()
        Screen.click(Screen.semanticNodes(activity), "E1  The Target")
        fastForwardAndRewindMove(activity)
    }

    /** With the remote alone: Down, Down, OK open Series, OK the series, whose list opens focused on E1; Down, OK play E2. */
    @Test
    fun theRemoteAlonePlaysAnEpisodePickedInTheList() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle(1000)
        activity.billingViewModel.setPaidForTest()
        for (code in listOf(android.view.KeyEvent.KEYCODE_DPAD_DOWN, android.view.KeyEvent.KEYCODE_DPAD_DOWN, android.view.KeyEvent.KEYCODE_DPAD_CENTER, android.view.KeyEvent.KEYCODE_DPAD_CENTER)) {
            press(activity, code)
            Screen.settle(1500)
        }
        awaitOnMain { Screen.settle(100); "E1  The Target" in Screen.texts(activity) }
        press(activity, android.view.KeyEvent.KEYCODE_DPAD_DOWN)
        Screen.settle(500)
        press(activity, android.view.KeyEvent.KEYCODE_DPAD_CENTER)
        val played = mutableListOf<String>()
        awaitOnMain {
            Screen.settle(100)
            generateSequence { server.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS) }.forEach { if (it.path!!.startsWith("/series/")) played += it.path!! }
            played.isNotEmpty()
        }
        assertEquals("/series/u/p/9002.wav", played.first())
    }

    /** A long press on the first card showing the title (the detail panel above the rails has no long press). */
    private fun longPress(activity: MainActivity, title: String) {
        val card = Screen.semanticNodes(activity).firstNotNullOf { n ->
            generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnLongClick) != null }
                ?.takeIf { n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
        }
        card.config[SemanticsActions.OnLongClick].action!!.invoke()
        Screen.settle(500)
    }

    /** The film that has the focus (Airplane, the first card) shows its plot from the provider (get_vod_info). */
    @Test
    fun theFocusedFilmShowsItsPlotFromTheProvider() {
        val activity = open("Movies")
        awaitOnMain { Screen.settle(100); "A pilot lands the plane." in Screen.texts(activity) }
    }

    @Test
    fun aFilmAddedToMyListShowsInItsRailAndLeavesItWhenRemoved() {
        val activity = open("Movies")
        fun longPress(title: String) = longPress(activity, title)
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
