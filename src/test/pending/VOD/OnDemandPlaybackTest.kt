package app.ondemand

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.live.ContentType
import app.player.PlayerFactory
import app.player.PlayerHolder
import app.playlist.XtreamPlaylistConfig
import app.sync.EpisodeSummary
import app.sync.GuideViewModel
import app.sync.SeriesDetailViewModel
import app.sync.saveVodProgress
import dev.sluice.sluicebox.Screen
import helpers.MathUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Jobs 16 to 18: films and episodes play through ExoPlayer with the URL the code builds. */
@RunWith(RobolectricTestRunner::class)
class OnDemandPlaybackTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun filmResumesAtStoredPositionUnlessFinished() = runBlocking {
        Screen.startClean()
        seedCatalogue(app)
        val guide = GuideViewModel(app)
        val film = guide.buildRows(ContentType.VOD, 10).first { it.contentId == 101 }
        guide.saveVodProgress(film, 600_000L, 120_000L, false)
        val stored = loadVodResumePositionMs(app, film)
        assertEquals(120_000L, stored)

        val player = PlayerFactory.getOrCreatePlayer(app)
        val active = mutableStateOf<OnDemandCard?>(null)
        EpgUtils.playEpisode(
            player, app, PlayerHolder(app), 0, 0L, mutableStateOf(null), mutableStateOf(null), mutableStateOf(null),
            emptySet<String>(), MainScope(), active, mutableStateOf(0L), mutableStateOf(0L), mutableStateOf(false),
            film, resumePositionMs = stored,
        )
        assertEquals("http://127.0.0.1:9/movie/u/p/101.mkv", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(120_000L, player.currentPosition)
        assertEquals(film, active.value)

        guide.saveVodProgress(film, 600_000L, 600_000L, true)
        assertNull(loadVodResumePositionMs(app, film))
        player.release()
    }

    @Test
    fun episodeTriesItsUrlsInTurnThenGivesUp() {
        Screen.startClean()
        val session = SeriesDetailViewModel(app)
        val player = PlayerFactory.getOrCreatePlayer(app)
        val episode = EpisodeSummary(7001, "Pilot", 1, 1, null, null, null, null, null, "mkv", "http://127.0.0.1:9/direct/7001.mkv")
        val config = mutableStateOf(XtreamPlaylistConfig("http://127.0.0.1:9", "u", "p"))
        val url = mutableStateOf<String?>(null)
        val urls = mutableStateOf<List<String>>(emptyList())
        val retries = mutableIntStateOf(0)
        val error = mutableStateOf<String?>(null)
        MathUtils.launchEpisode(player, app, session, config, error, mutableStateOf(null), 501, mutableStateOf(0L), url, retries, urls, episode, 5_000L)
        assertEquals(listOf("http://127.0.0.1:9/direct/7001.mkv", "http://127.0.0.1:9/series/u/p/7001.mkv"), urls.value)
        assertEquals(5_000L, player.currentPosition)

        assertTrue(MathUtils.tryRecover(player, url, retries, error, urls, 1, 8_000L))
        assertEquals("http://127.0.0.1:9/series/u/p/7001.mkv", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertFalse(MathUtils.tryRecover(player, url, retries, error, urls, 2, 8_000L))
        player.release()
    }
}
