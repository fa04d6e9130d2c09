package app.epg.jobs

import android.app.Application
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.billing.awaitOnMain
import app.live.ContentType
import app.ondemand.setPaidForTest
import app.sync.GuideViewModel
import app.sync.saveVodProgress
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.ondemand.BrowseHelpers
import app.ondemand.seedCatalogue
import app.playlist.M3uXmltvPlaylistConfig
import app.playlist.PlaylistSourceCapabilities
import app.playlist.PlaylistSourceProfile
import app.playlist.ProviderType
import app.playlist.SourceRepository
import app.player.PlayerFactory
import app.sync.ChannelViewModel
import app.sync.repository
import dev.sluice.sluicebox.MainActivity
import dev.sluice.sluicebox.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * On the search screen a film result is reached with Down, and a held OK on it opens its
 * menu; the keys move in it (SearchKeyHandler) and its favourite entry puts the film on My List and
 * shows the message.
 */
@RunWith(RobolectricTestRunner::class)
class SearchMenuTest {
    /** The nearest node at or above the text that has the action. */
    private fun node(activity: MainActivity, label: String, has: (SemanticsNode) -> Boolean): SemanticsNode {
        var node: SemanticsNode? = Screen.semanticNodes(activity).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        while (node != null && !has(node)) node = node.parent
        assertTrue(Screen.texts(activity).toString(), node != null)
        return node!!
    }

    private fun key(activity: MainActivity, action: Int, code: Int) {
        activity.dispatchKeyEvent(KeyEvent(action, code))
        Screen.settle(300)
    }

    @Test
    fun longPressOnFilmOpensMenuAndFavouriteEntryAddsIt() {
        Screen.startClean()
        val app: Application = ApplicationProvider.getApplicationContext()
        storeM3uSource(app)
        seedCatalogue(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle(4000)

        Screen.searchFromHome(activity, "Heat")
        Screen.settle(3000)

        // The results open with the focus on Voice search; Down reaches the film's card.
        key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)
        key(activity, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN)
        // A held OK (its first repeat) opens the menu; its release plays nothing.
        Screen.holdOk(activity, 500)
        assertTrue(Screen.texts(activity).toString(), "> Play" in Screen.texts(activity) && "Add to favourites" in Screen.texts(activity))

        // Down twice to the favourite entry, and OK (pressed and released).
        key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)
        key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)
        assertTrue(Screen.texts(activity).toString(), "> Add to favourites" in Screen.texts(activity))
        key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)
        key(activity, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER)
        Screen.settle(500)

        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), "Added to favourites" in texts && "> Add to favourites" !in texts)
        // My List holds the film's stream id, as the Movies screen's My List rail reads it.
        assertEquals(listOf(101), BrowseHelpers.getMyListIds(app))
    }

    /** A film watched part way, picked in the search results, plays from where it was left (not from its length). */
    @Test
    fun aFilmWatchedPartWayPlaysFromItsPositionWhenPicked() {
        Screen.startClean()
        val app: Application = ApplicationProvider.getApplicationContext()
        storeM3uSource(app)
        seedCatalogue(app)
        val guide = GuideViewModel(app)
        runBlocking { guide.saveVodProgress(guide.buildRows(ContentType.VOD, 10).first { it.contentId == 101 }, 600_000L, 125_000L, false) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle(4000)
        activity.billingViewModel.setPaidForTest()
        Screen.searchFromHome(activity, "Heat")
        Screen.settle(3000)
        node(activity, "Heat") { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        fun playerOf(view: View): Player? = (view as? PlayerView)?.player ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { playerOf(g.getChildAt(it)) } }
        awaitOnMain { Screen.settle(100); playerOf(activity.window.decorView)?.currentMediaItem != null }
        assertEquals(125_000L, playerOf(activity.window.decorView)!!.currentPosition)
    }

    /** Imports the playlist (and guide) files, starts MainActivity and searches from the home. */
    private fun searchImported(app: Application, m3u: File, xmltv: File?, query: String): MainActivity {
        runBlocking { ChannelViewModel(app).repository.importLocalFile(m3u, xmltv, 0, emptyList<Any>()) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle(4000)
        Screen.searchFromHome(activity, query)
        Screen.settle(3000)
        return activity
    }

    /** A channel found by name and clicked opens the guide of its group on it, playing it. */
    @Test
    fun aChannelResultClickedOpensItsGroupsGuidePlayingIt() {
        Screen.startClean()
        val app: Application = ApplicationProvider.getApplicationContext()
        storeM3uSource(app)
        val m3u = File(app.cacheDir, "search.m3u").apply {
            writeText("#EXTM3U\n#EXTINF:-1 group-title=\"News\",News One\nhttp://127.0.0.1:9/live/u/p/1.ts\n#EXTINF:-1 group-title=\"Sport\",Sport Two\nhttp://127.0.0.1:9/live/u/p/2.ts\n")
        }
        val activity = searchImported(app, m3u, null, "Sport")

        node(activity, "Sport Two") { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        Screen.settle(4000)
        val texts = Screen.texts(activity)
        assertEquals(texts.toString(), listOf("Sport", "Sport Two"), texts.take(2))
        val players = synchronized(PlayerFactory.requestSessions) { PlayerFactory.requestSessions.keys.toList() }.filterIsInstance<ExoPlayer>()
        assertTrue(players.any { it.currentMediaItem?.localConfiguration?.uri?.toString() == "http://127.0.0.1:9/live/u/p/2.ts" })
    }

    /** A programme found by title that is not on air yet, clicked, opens its channel's menu. */
    @Test
    fun aLaterProgrammeClickedOpensItsMenu() {
        Screen.startClean()
        val app: Application = ApplicationProvider.getApplicationContext()
        storeM3uSource(app)
        val xmltvTime = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val later = System.currentTimeMillis() + 3_600_000L
        val m3u = File(app.cacheDir, "later.m3u").apply { writeText("#EXTM3U\n#EXTINF:-1 tvg-id=\"news.one\" group-title=\"News\",News One\nhttp://127.0.0.1:9/live/u/p/1.ts\n") }
        val xmltv = File(app.cacheDir, "later.xml").apply {
            writeText("<tv><programme start=\"${xmltvTime.format(later)}\" stop=\"${xmltvTime.format(later + 3_600_000L)}\" channel=\"news.one\"><title>Later News</title></programme></tv>")
        }
        val activity = searchImported(app, m3u, xmltv, "Later")

        // The last "Later News" is the programme's card (the row above it stands for its channel).
        Screen.click(Screen.semanticNodes(activity), "Later News")
        Screen.settle(500)
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), "> Play channel" in texts && "Add to favourites" in texts)
    }
}

/** A stored M3U source, as the setup leaves it, with WorkManager ready for the activity's start. */
internal fun storeM3uSource(app: Application) {
    WorkManagerTestInitHelper.initializeTestWorkManager(app)
    val now = System.currentTimeMillis()
    SourceRepository(app, 0).saveSources("m", listOf(PlaylistSourceProfile(
        "m", "m", M3uXmltvPlaylistConfig("http://127.0.0.1:9/list.m3u", ""), "", PlaylistSourceCapabilities(
            ProviderType.M3U_URL, now, "", false, false, false, false, false, false, false, false, false, false, false, false, false, "ts", null,
        ), 0, false, now, now,
    )))
}
