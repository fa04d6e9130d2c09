package app.sync

import android.app.Application
import android.net.Uri
import app.playlist.LocalFilePlaylistConfig
import app.playlist.PlaylistSourceCapabilities
import app.playlist.PlaylistSourceDraft
import dev.sluice.sluicebox.Screen
import java.io.ByteArrayInputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 4: a local-file source's playlist and guide are read from the content URIs picked (LocalM3uLoader, LocalXmltvLoader). */
@RunWith(RobolectricTestRunner::class)
class LocalFileSourceTest {
    @Test
    fun localFileSourceImportsThePlaylistAndGuideBehindTheContentUris() = runBlocking {
        Screen.startClean()
        val app: Application = RuntimeEnvironment.getApplication()
        val playlist = "#EXTM3U\n#EXTINF:-1 tvg-id=\"news.one\" group-title=\"News\",News One\nhttp://127.0.0.1/live/1.ts\n" +
            "#EXTINF:-1 tvg-id=\"sport.one\" group-title=\"Sports\",Sport One\nhttp://127.0.0.1/live/2.ts\n"
        val guide = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n" +
            "<programme start=\"20261216060000 +0000\" stop=\"20261216070000 +0000\" channel=\"news.one\"><title>Morning</title></programme>\n</tv>\n"
        val m3uUri = Uri.parse("content://dev.sluice.test.documents/document/list.m3u")
        val xmlUri = Uri.parse("content://dev.sluice.test.documents/document/guide.xml")
        val resolver = shadowOf(app.contentResolver)
        resolver.registerInputStream(m3uUri, ByteArrayInputStream(playlist.toByteArray()))
        resolver.registerInputStream(xmlUri, ByteArrayInputStream(guide.toByteArray()))

        val viewModel = ChannelViewModel(app)
        val draft = PlaylistSourceDraft(null, "Local", LocalFilePlaylistConfig(m3uUri.toString(), xmlUri.toString()), "", null as PlaylistSourceCapabilities?)
        val result = viewModel.importPlaylistSource(draft, false, true)

        assertTrue(result.exceptionOrNull()?.toString() ?: "", result.isSuccess)
        assertEquals(2, viewModel.channelDao.countLiveChannels())
        val db = viewModel.database.openHelper.readableDatabase
        db.query("SELECT COUNT(*) FROM programs WHERE channel_id = 'news.one'").use { it.moveToFirst(); assertEquals(1, it.getInt(0)) }
        // The temporary copies the loaders made are removed after the import.
        assertTrue(app.cacheDir.listFiles().orEmpty().none { it.name.startsWith("local-") })
    }
}
