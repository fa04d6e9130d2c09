package app.sync

import android.app.Application
import app.playlist.DemoPlaylistConfig
import app.playlist.M3uXmltvPlaylistConfig
import app.playlist.PlaylistConfig
import app.playlist.PlaylistSourceCapabilities
import app.playlist.PlaylistSourceProfile
import app.playlist.ProviderType
import dev.sluice.sluicebox.Screen
import java.net.ServerSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 9: the manual provider reload restarts on a source that loads and clears one that loads nothing. */
@RunWith(RobolectricTestRunner::class)
class ProviderReloadActionTest {
    private fun source(id: String, config: PlaylistConfig, type: ProviderType) = PlaylistSourceProfile(
        id, id, config, "", PlaylistSourceCapabilities(
            type, 0L, null, false, false, false, false, false, false, false, false, false, false, false, false, false, null, null,
        ), 0, true, 0L, 0L,
    )

    @Test
    fun reloadRestartsOnLoadedContent_andClearsTheProviderWhenNothingLoads() = runBlocking {
        Screen.startClean()
        val app: Application = RuntimeEnvironment.getApplication()
        val viewModel = ChannelViewModel(app)
        val notices = ArrayList<ManualDataRefreshEvent>()
        val collector = launch(Dispatchers.Unconfined) {
            viewModel.notices.collect { if (it is ManualDataRefreshEvent) notices += it }
        }

        // The demo source builds its channels here, reaching no outside host.
        viewModel.sourceRepository.saveSources("demo", listOf(source("demo", DemoPlaylistConfig.INSTANCE, ProviderType.DEMO)))
        ProviderReloadAction(viewModel, true, "Demo").invoke(this)
        assertTrue(notices.last().restartApp)
        assertTrue(notices.last().message.startsWith("Demo is active. Playlist and EPG refresh finished."))
        assertEquals("Finished", viewModel.syncStatus.value.playlistEpgMessage)

        // An M3U source on a closed port loads nothing: no restart, the provider is cleared.
        val closedPort = ServerSocket(0).use { it.localPort }
        val broken = source("m3u", M3uXmltvPlaylistConfig("http://127.0.0.1:$closedPort/list.m3u", ""), ProviderType.M3U_URL)
        viewModel.sourceRepository.saveSources("m3u", listOf(broken))
        ProviderReloadAction(viewModel, true, "Broken").invoke(this)
        assertFalse(notices.last().restartApp)
        assertEquals("Broken could not load any playable content. Check the provider details and try again.", notices.last().message)
        assertFalse(viewModel.busy)
        collector.cancel()
    }
}
