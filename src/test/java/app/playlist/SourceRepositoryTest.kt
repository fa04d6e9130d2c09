/*
 * Drives SourceRepository with two profiles, one Xtream and one M3U URL, saved with x active. The
 * test then switches to m and steps m's EPG offset. Each step is read back through getActiveSource
 * or loadSources, so the calls only make sense in this order.
 */
package app.playlist

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Several sources are stored, one is active, switching and the EPG offset persist. */
@RunWith(RobolectricTestRunner::class)
class SourceRepositoryTest {
    /**
     * Only the id, config, provider type and time differ between the two profiles; every
     * capability flag is false.
     */
    private fun profile(id: String, config: PlaylistConfig, type: ProviderType, now: Long) = PlaylistSourceProfile(
        id, id, config, "", PlaylistSourceCapabilities(
            type, now, "", false, false, false, false, false, false, false, false, false, false, false, false, false, "ts", null,
        ), 0, false, now, now,
    )

    @Test
    fun switchingTheActiveSourceAndSteppingTheEpgOffset() {
        val repository = SourceRepository(RuntimeEnvironment.getApplication(), 0)
        val now = System.currentTimeMillis()
        val xtream = profile("x", XtreamPlaylistConfig("http://127.0.0.1:1/", "u", "p"), ProviderType.XTREAM, now)
        val m3u = profile("m", M3uXmltvPlaylistConfig("http://127.0.0.1:1/list.m3u", ""), ProviderType.M3U_URL, now)
        repository.saveSources("x", listOf(xtream, m3u))
        assertEquals("x", repository.getActiveSource()!!.id)

        // setActiveSource is given the list freshly read from storage along with the new id.
        repository.setActiveSource("m", repository.loadSources())
        assertEquals("m", repository.getActiveSource()!!.id)
        assertEquals(2, repository.loadSources().size)

        // Offsets are kept within +-12 h and stepped to whole half hours toward zero.
        assertEquals(90, repository.updateSourceEpgOffset(95, "m")!!.epgOffsetMinutes)
        // 95 stepped toward zero to a whole half hour gives 90, and the active source reads that
        // stored value back.
        assertEquals(90, repository.getActiveSource()!!.epgOffsetMinutes)
        // -2000 is beyond -12 h, so it is clamped to -720 minutes.
        assertEquals(-720, repository.updateSourceEpgOffset(-2000, "m")!!.epgOffsetMinutes)
    }
}
