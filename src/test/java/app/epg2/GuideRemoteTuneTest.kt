package app.epg2

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import app.player.PlayerFactory
import app.player.SnapshotHolder
import app.remote.ChannelSelection
import app.sync.ChannelViewModel
import app.sync.repository
import dev.sluice.sluicebox.Screen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Job 11: a channel selection handed to the guide (as a remote tune or the restored last channel
 * leaves it in the view model) is tuned by tuneChannelCoroutine once the guide's rows are loaded:
 * the grid focuses the channel's row and the guide's player plays its stream.
 */
@RunWith(RobolectricTestRunner::class)
class GuideRemoteTuneTest {
    @Test
    fun aPendingSelectionIsFocusedAndTunedInTheGuide() {
        Screen.startClean()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val m3uFile = File(app.cacheDir, "tune-test.m3u").apply {
            writeText(
                "#EXTM3U\n" +
                    "#EXTINF:-1 group-title=\"News\",News One\nhttp://127.0.0.1:9/live/u/p/1.ts\n" +
                    "#EXTINF:-1 group-title=\"Sport\",Sport Two\nhttp://127.0.0.1:9/live/u/p/2.ts\n"
            )
        }
        val viewModel = ChannelViewModel(app)
        runBlocking { viewModel.repository.importLocalFile(m3uFile, null, 0, emptyList<Any>()) }
        val sport = runBlocking { viewModel.loadChannels("__home__") }.first { it.name == "Sport Two" }
        viewModel.select(ChannelSelection("Sport", sport.id, System.currentTimeMillis()))

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ChannelGuide(viewModel, "") }
        Screen.settle(2000)
        val shown = Screen.texts(activity)
        // The header shows the focused row's channel (the second row) and the tune's status.
        assertTrue(shown.toString(), "Playing Sport Two" in shown)
        assertTrue(shown.toString(), shown.first() == "Guide" && shown[1] == "Sport Two")
        // The selection is used up, and a player of the guide holds the channel's stream.
        assertNull(viewModel.pendingTune.value)
        val players = synchronized(PlayerFactory.requestSessions) { PlayerFactory.requestSessions.keys.toList() }.filterIsInstance<ExoPlayer>()
        assertTrue(players.any {
            it.currentMediaItem?.localConfiguration?.uri?.toString() == "http://127.0.0.1:9/live/u/p/2.ts" &&
                (PlayerFactory.requestSessions[it] as SnapshotHolder).label == "127.0.0.1"
        })
    }
}
