/*
 * Checks that the rows the guide fetches for a group follow the channel order saved for that
 * group. Two channels are imported from a local playlist, with no guide file. The rows are then
 * read again after each order setting is stored.
 */
package app.epg.channel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.dvr.DvrAndEpgUtils
import app.sync.ChannelViewModel
import app.sync.repository
import dev.sluice.sluicebox.Screen
import epg.EpgChannelOrder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The guide's rows of a group follow the channel order stored for it. */
@RunWith(RobolectricTestRunner::class)
class ChannelSortTest {
    @Test
    fun theGuideRowsOfAGroupFollowItsStoredOrder() {
        Screen.startClean()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val m3uFile = File(app.cacheDir, "order-test.m3u").apply {
            writeText(
                "#EXTM3U\n" +
                    "#EXTINF:-1 group-title=\"News\",Zeta News\nhttp://127.0.0.1:9/live/u/p/1.ts\n" +
                    "#EXTINF:-1 group-title=\"News\",alpha Cam\nhttp://127.0.0.1:9/live/u/p/2.ts\n",
            )
        }
        // The provider's order (the stored rank) puts a "cam" channel after the others.
        val viewModel = ChannelViewModel(app)
        runBlocking { viewModel.repository.importLocalFile(m3uFile, null, 0, emptyList<Any>()) }
        // This re-fetches on every call, so each assert sees the order stored just before it.
        fun names() = runBlocking { viewModel.fetchRows("News") }.map { it.channel.name }

        assertEquals(listOf("Zeta News", "alpha Cam"), names())
        DvrAndEpgUtils.setChannelOrder(app, viewModel.sourceId(), "News", EpgChannelOrder.NAME)
        // Plain code order would put "Zeta News" first, since 'Z' (90) comes before 'a' (97). So
        // NAME sorting ignores case.
        assertEquals(listOf("alpha Cam", "Zeta News"), names())
        DvrAndEpgUtils.setChannelOrder(app, viewModel.sourceId(), "News", EpgChannelOrder.PROVIDER)
        // PROVIDER brings back the import order, where the "cam" channel comes last.
        assertEquals(listOf("Zeta News", "alpha Cam"), names())
    }
}
