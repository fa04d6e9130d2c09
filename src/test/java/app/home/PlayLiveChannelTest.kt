/*
 * Tests the path from picking a live channel to a prepared ExoPlayer, and how stream headers are
 * handled. The first two tests drive PlayChannelEffect and CookieStrippingDataSource directly: an
 * encoded URL's headers reach the player's SnapshotHolder, and credential headers are dropped when
 * a request goes to another host. The last two build MainActivity over a two-channel M3U source
 * with no guide, open Live TV, tune with keys or the channel menu, and then check for a player on
 * the expected URL. PlayerFactory.requestSessions is the shared registry that maps each player to
 * its holder.
 */
package app.home

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import android.net.Uri
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import app.datasource.CookieStrippingDataSource
import app.player.DomainCodec
import app.player.filterHeadersForHost
import app.player.PlayerFactory
import app.player.SnapshotHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import android.view.KeyEvent
import app.epg.jobs.storeM3uSource
import app.sync.ChannelViewModel
import app.sync.repository
import app.update.UpdateState
import dev.sluice.sluicebox.MainActivity
import dev.sluice.sluicebox.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Choosing a channel gives a real ExoPlayer its stream URL and prepares it. */
@RunWith(RobolectricTestRunner::class)
class PlayLiveChannelTest {
    private fun runEffect(player: ExoPlayer, url: String?, lastPlayed: androidx.compose.runtime.MutableState<String?>) {
        // Runs the effect body directly instead of through composition, so each call is one tuning
        // step that shares the same lastPlayed state.
        PlayChannelEffect(player, true, mutableStateOf(url), lastPlayed, null).invokeSuspend(Unit)
        // ExoPlayer posts its prepare and state changes to the main looper, so the assertions only
        // see them after the paused Robolectric looper is drained.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun tuningLoadsTheDecodedUrlWithItsHeadersAndSwitchingReloadsOnlyOnChange() {
        // The player comes from the factory, so it is registered in requestSessions and has to be
        // released at the end.
        val player = PlayerFactory.getOrCreatePlayer(ApplicationProvider.getApplicationContext())
        val lastPlayed = mutableStateOf<String?>(null)
        // The code carries playlist headers inside the URL string; the player must get the bare URL.
        val news = DomainCodec.encode("http://127.0.0.1:9/live/u/p/101.ts", linkedMapOf("User-Agent" to "VLC/3", "Referer" to "http://127.0.0.1/"))
        runEffect(player, news, lastPlayed)

        assertEquals("http://127.0.0.1:9/live/u/p/101.ts", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // Any state other than idle means prepare was called on the new item.
        assertNotEquals(ExoPlayer.STATE_IDLE, player.playbackState)
        assertTrue(player.playWhenReady)
        // The player's holder keeps the host as its label and the decoded headers as extras, so
        // later requests can reuse them.
        val holder = PlayerFactory.requestSessions[player] as SnapshotHolder
        assertEquals("127.0.0.1", holder.label)
        assertEquals("VLC/3", (holder.extras as Map<*, *>)["User-Agent"])
        // lastPlayed keeps the encoded string as it was given, not the bare URL, and the next run
        // compares against it to decide whether to reload.
        assertEquals(news, lastPlayed.value)

        // Switching to the next channel loads it; the same id again keeps the current stream.
        runEffect(player, "http://127.0.0.1:9/live/u/p/102.ts", lastPlayed)
        assertEquals("http://127.0.0.1:9/live/u/p/102.ts", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        val item = player.currentMediaItem
        runEffect(player, "http://127.0.0.1:9/live/u/p/102.ts", lastPlayed)
        // Comparing by identity shows the same MediaItem instance stayed loaded, so no new item
        // was set for an unchanged id.
        assertTrue(item === player.currentMediaItem)

        // A blank id stops playback without unloading.
        runEffect(player, " ", lastPlayed)
        assertTrue(!player.playWhenReady)
        // Released here because the factory would otherwise keep this player for later tests.
        player.release()
    }

    @Test
    fun credentialsInLowercaseStayWithTheSourceHost() {
        // Holds the headers that the upstream received on its most recent open.
        var sent: Map<String, String>? = null
        // A stub upstream: open records the headers and reports length 0, and read returns -1,
        // which means end of input.
        val upstream = object : DataSource {
            override fun addTransferListener(transferListener: TransferListener) {}
            override fun open(dataSpec: DataSpec): Long { sent = dataSpec.httpRequestHeaders; return 0L }
            override fun read(buffer: ByteArray, offset: Int, length: Int) = -1
            override fun getUri(): Uri? = null
            override fun close() {}
        }
        // One holder is shared by both opens, so headers decoded from the playlist URL can carry
        // over to the later plain segment URL.
        val source = CookieStrippingDataSource(upstream, SnapshotHolder())
        // The playlist carries its headers; a segment on an unrelated host reuses them.
        source.open(DataSpec(Uri.parse(DomainCodec.encode("http://a.test/list.m3u8", linkedMapOf("User-Agent" to "VLC/3", "cookie" to "s=1", "authorization" to "Basic x")))))
        source.close()
        source.open(DataSpec(Uri.parse("http://cdn.other.test/seg1.ts")))
        // On cdn.other.test only User-Agent is left, so the lowercase cookie and authorization
        // names are still treated as credentials and dropped.
        assertEquals(mapOf("User-Agent" to "VLC/3"), sent)
        // The redirect resolver filters the same way.
        assertEquals(mapOf("User-Agent" to "VLC/3"), filterHeadersForHost(mapOf("User-Agent" to "VLC/3", "cookie" to "s=1", "authorization" to "Basic x"), "a.test", "cdn.other.test"))
    }

    /** From MainActivity: the guide (Live TV) of a source without a guide, whose rows show no programme. */
    private fun openGuideWithoutProgrammes(): MainActivity {
        Screen.startClean()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // A stored M3U source must exist before the local file import below has a source to fill.
        storeM3uSource(app)
        // A scope with its own Job, cleared again in releaseUpdateCheck so later tests do not
        // inherit it.
        UpdateState.installScope = CoroutineScope(Job())
        // The playlist has no guide URL, so no programmes are loaded. News One becomes the first
        // guide row and News Two the second.
        val m3uFile = java.io.File(app.cacheDir, "no-guide.m3u").apply {
            writeText("#EXTM3U\n#EXTINF:-1 group-title=\"News\",News One\nhttp://127.0.0.1:9/live/u/p/1.ts\n" +
                "#EXTINF:-1 group-title=\"News\",News Two\nhttp://127.0.0.1:9/live/u/p/2.ts\n")
        }
        // The import finishes before the activity is built, so both channels are stored when Live
        // TV opens.
        runBlocking { ChannelViewModel(app).repository.importLocalFile(m3uFile, null, 0, emptyList<Any>()) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle(4000)
        Screen.click(Screen.semanticNodes(activity), "Live TV")
        Screen.settle(2000)
        return activity
    }

    /**
     * The registry's keys are copied while holding its monitor, then any ExoPlayer whose current
     * item URI equals url counts as playing it.
     */
    private fun plays(url: String) = synchronized(PlayerFactory.requestSessions) { PlayerFactory.requestSessions.keys.toList() }
        .filterIsInstance<ExoPlayer>().any { it.currentMediaItem?.localConfiguration?.uri?.toString() == url }

    @After
    fun releaseUpdateCheck() {
        UpdateState.installScope = null
    }

    /** Down to the second row and OK tune that channel on the guide's player. */
    @Test
    fun okOnAChannelWithoutProgrammesTunesIt() {
        val activity = openGuideWithoutProgrammes()
        // Each key is sent as a down and up pair: DPAD_DOWN moves from News One to News Two, and
        // DPAD_CENTER is OK on that row.
        for (code in listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)) {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
            Screen.settle(500)
        }
        assertTrue(Screen.texts(activity).toString(), "Playing News Two" in Screen.texts(activity))
        assertTrue(plays("http://127.0.0.1:9/live/u/p/2.ts"))
    }

    /** A held OK on the first row opens its channel's menu, whose Play channel tunes it. */
    @Test
    fun theMenuOfAChannelWithoutProgrammesPlaysIt() {
        val activity = openGuideWithoutProgrammes()
        // Focus starts on the first row, so the held OK opens the menu for News One.
        Screen.holdOk(activity, 2000)
        Screen.click(Screen.semanticNodes(activity), "Play channel")
        Screen.settle(1000)
        assertTrue(Screen.texts(activity).toString(), "Playing News One" in Screen.texts(activity))
        assertTrue(plays("http://127.0.0.1:9/live/u/p/1.ts"))
    }
}
