/*
 * Runs ProviderReloadAction twice against one ChannelViewModel and checks the outcome of each run.
 * The first run uses a stored M3U source whose playlist and custom guide come from a local
 * MockWebServer. The second uses a source on a closed port. Each run needs its sources saved
 * through sourceRepository before the action is invoked. The checks read the last
 * ManualDataRefreshEvent from the view model's notices, the programme rows straight from the
 * database, and the sync and live-count state.
 */
package app.sync

import android.app.Application
import app.playlist.M3uXmltvPlaylistConfig
import app.playlist.PlaylistConfig
import app.playlist.PlaylistSourceCapabilities
import app.playlist.PlaylistSourceProfile
import app.playlist.ProviderType
import dev.sluice.sluicebox.Screen
import java.net.ServerSocket
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The manual provider reload restarts on a source that loads and clears one that loads nothing;
 * it lays the source's custom XMLTV guide over the provider's.
 */
@RunWith(RobolectricTestRunner::class)
class ProviderReloadActionTest {
    /**
     * Builds a profile whose first two arguments are both id, with every capability flag false and
     * every number zero. Only the type, config and custom guide URL differ between the sources in
     * this test.
     */
    private fun source(id: String, config: PlaylistConfig, type: ProviderType, customXmltvUrl: String = "") = PlaylistSourceProfile(
        id, id, config, customXmltvUrl, PlaylistSourceCapabilities(
            type, 0L, null, false, false, false, false, false, false, false, false, false, false, false, false, false, null, null,
        ), 0, true, 0L, 0L,
    )

    @Test
    fun reloadRestartsOnLoadedContent_andClearsTheProviderWhenNothingLoads() = runBlocking {
        Screen.startClean()
        val app: Application = RuntimeEnvironment.getApplication()
        val viewModel = ChannelViewModel(app)
        val notices = ArrayList<ManualDataRefreshEvent>()
        // With Dispatchers.Unconfined the collector starts at once on this thread, so it is
        // subscribed before either reload emits. Only ManualDataRefreshEvent items are kept.
        val collector = launch(Dispatchers.Unconfined) {
            viewModel.notices.collect { if (it is ManualDataRefreshEvent) notices += it }
        }

        // An M3U source served on this machine loads two channels, and its custom XMLTV guide gives
        // one of them its programme. (A demo source is never restored from storage, so the reload,
        // which works on the stored active source, cannot load one.)
        val time = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US)
        // The custom programme runs from now to one hour later, so it is current when the reload
        // imports it.
        val now = System.currentTimeMillis()
        val provider = MockWebServer()
        // Routing is by request path, and any other path gets 404, so only the playlist and the
        // custom guide have content.
        provider.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/list.m3u" -> MockResponse().setBody(
                    "#EXTM3U\n#EXTINF:-1 tvg-id=\"a\" group-title=\"News\",Alpha\nhttp://127.0.0.1:1/a.ts\n" +
                        "#EXTINF:-1 tvg-id=\"b\" group-title=\"News\",Beta\nhttp://127.0.0.1:1/b.ts\n",
                )
                "/custom.xml" -> MockResponse().setBody(
                    "<tv><channel id=\"b\"><display-name>Custom B</display-name></channel>" +
                        "<programme start=\"${time.format(now)}\" stop=\"${time.format(now + 3_600_000)}\" channel=\"b\"><title>Custom Show</title></programme></tv>",
                )
                else -> MockResponse().setResponseCode(404)
            }
        }
        provider.start()
        val loaded = M3uXmltvPlaylistConfig(provider.url("/list.m3u").toString(), "")
        // The first argument matches the profile id, naming the stored source the reload acts on.
        viewModel.sourceRepository.saveSources("ok", listOf(source("ok", loaded, ProviderType.M3U_URL, provider.url("/custom.xml").toString())))
        // This is invoked with the runBlocking scope, and the assertions below rely on the reload
        // having finished by the time invoke returns.
        ProviderReloadAction(viewModel, true, "Loaded").invoke(this)
        provider.shutdown()
        // Only channel b appears in the custom guide, so exactly one row is expected. Channel a
        // gets no programme.
        val programmes = viewModel.database.openHelper.readableDatabase.query("SELECT channel_id, title FROM programs")
        // List(c.count) advances the cursor once per element before reading the columns, and use
        // closes the cursor afterwards.
        assertEquals(listOf("b Custom Show"), programmes.use { c -> List(c.count) { c.moveToNext(); c.getString(0) + " " + c.getString(1) } })
        assertTrue(notices.last().restartApp)
        assertEquals("Loaded is active. Playlist and EPG refresh finished. Restarting SluiceBox to load the new provider.", notices.last().message)
        assertEquals("Finished", viewModel.syncStatus.value.playlistEpgMessage)
        assertFalse(viewModel.liveCountState.value)

        // An M3U source on a closed port loads nothing: no restart, the provider is cleared.
        val closedPort = ServerSocket(0).use { it.localPort }
        val broken = source("m3u", M3uXmltvPlaylistConfig("http://127.0.0.1:$closedPort/list.m3u", ""), ProviderType.M3U_URL)
        // This replaces the stored list, so the loaded source is no longer present.
        viewModel.sourceRepository.saveSources("m3u", listOf(broken))
        ProviderReloadAction(viewModel, true, "Broken").invoke(this)
        assertFalse(notices.last().restartApp)
        assertEquals("Broken could not load any playable content. Check the provider details and try again.", notices.last().message)
        // Clearing the provider flips liveCountState to true, the opposite of its value after the
        // successful reload.
        assertTrue(viewModel.liveCountState.value)
        assertFalse(viewModel.busy)
        collector.cancel()
    }
}
