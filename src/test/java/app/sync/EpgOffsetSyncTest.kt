package app.sync

import android.app.Application
import app.playlist.M3uXmltvPlaylistConfig
import app.playlist.PlaylistSourceCapabilities
import app.playlist.PlaylistSourceProfile
import app.playlist.ProviderType
import dev.sluice.sluicebox.Screen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A new EPG offset is stored on the source and moves the stored guide by the change only. */
@RunWith(RobolectricTestRunner::class)
class EpgOffsetSyncTest {
    @Test
    fun offsetChangeShiftsTheStoredGuideByTheDifference() = runBlocking {
        Screen.startClean()
        val app: Application = RuntimeEnvironment.getApplication()
        val viewModel = ChannelViewModel(app)
        // A stored source (the program never restores a demo source from storage); nothing is fetched.
        val m3u = PlaylistSourceProfile(
            "m3u", "M3U", M3uXmltvPlaylistConfig("http://127.0.0.1:1/list.m3u", ""), "", PlaylistSourceCapabilities(
                ProviderType.M3U_URL, 0L, null, false, false, false, false, false, false, false, false, false, false, false, false, false, null, null,
            ), 60, true, 0L, 0L,
        )
        viewModel.sourceRepository.saveSources("m3u", listOf(m3u))
        val db = viewModel.database.openHelper.writableDatabase
        db.execSQL("INSERT INTO programs (channel_id, title, description, start, stop, start_ms, end_ms) VALUES ('c', 't', '', '', '', 1000000, 2000000)")

        val messages = ArrayList<String>()
        // 95 minutes is stepped to 90; from the stored 60 the guide moves by 30 minutes.
        EpgOffsetSync(viewModel, { messages += it }, 95).run()
        assertEquals(90, viewModel.sourceRepository.activeSource!!.epgOffsetMinutes)
        db.query("SELECT start_ms, end_ms FROM programs WHERE channel_id = 'c'").use {
            it.moveToFirst()
            assertEquals(1000000L + 1_800_000L, it.getLong(0))
            assertEquals(2000000L + 1_800_000L, it.getLong(1))
        }
        assertEquals(2000000L + 1_800_000L, viewModel.prefs.getLong("last_epg_max_end_ms", 0L))

        // The same offset again changes nothing.
        EpgOffsetSync(viewModel, { messages += it }, 90).run()
        db.query("SELECT start_ms FROM programs WHERE channel_id = 'c'").use { it.moveToFirst(); assertEquals(2_800_000L, it.getLong(0)) }
        assertTrue(messages.all { it.startsWith("EPG time offset: ") })
    }
}
