package app.home

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import app.player.DomainCodec
import app.player.PlayerFactory
import app.player.SnapshotHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 11: choosing a channel gives a real ExoPlayer its stream URL and prepares it. */
@RunWith(RobolectricTestRunner::class)
class PlayLiveChannelTest {
    private fun runEffect(player: ExoPlayer, url: String?, lastPlayed: androidx.compose.runtime.MutableState<String?>) {
        PlayChannelEffect(player, true, mutableStateOf(url), lastPlayed, null).invokeSuspend(Unit)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun tuningLoadsTheDecodedUrlWithItsHeadersAndSwitchingReloadsOnlyOnChange() {
        val player = PlayerFactory.getOrCreatePlayer(ApplicationProvider.getApplicationContext())
        val lastPlayed = mutableStateOf<String?>(null)
        // The code carries playlist headers inside the URL string; the player must get the bare URL.
        val news = DomainCodec.encode("http://127.0.0.1:9/live/u/p/101.ts", linkedMapOf("User-Agent" to "VLC/3", "Referer" to "http://127.0.0.1/"))
        runEffect(player, news, lastPlayed)

        assertEquals("http://127.0.0.1:9/live/u/p/101.ts", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertNotEquals(ExoPlayer.STATE_IDLE, player.playbackState)
        assertTrue(player.playWhenReady)
        val holder = PlayerFactory.requestSessions[player] as SnapshotHolder
        assertEquals("127.0.0.1", holder.label)
        assertEquals("VLC/3", (holder.extras as Map<*, *>)["User-Agent"])
        assertEquals(news, lastPlayed.value)

        // Switching to the next channel loads it; the same id again keeps the current stream.
        runEffect(player, "http://127.0.0.1:9/live/u/p/102.ts", lastPlayed)
        assertEquals("http://127.0.0.1:9/live/u/p/102.ts", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        val item = player.currentMediaItem
        runEffect(player, "http://127.0.0.1:9/live/u/p/102.ts", lastPlayed)
        assertTrue(item === player.currentMediaItem)

        // A blank id stops playback without unloading.
        runEffect(player, " ", lastPlayed)
        assertTrue(!player.playWhenReady)
        player.release()
    }
}
