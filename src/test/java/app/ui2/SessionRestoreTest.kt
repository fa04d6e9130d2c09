package app.ui2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.session.AppSessionStore
import app.session.Destination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Restoring the last screen on launch: what RouteHandler saves is reopened by the app root (content.NavigationEffect). */
@RunWith(RobolectricTestRunner::class)
class SessionRestoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun restored(): String? = AppSessionStore.loadSessionState(context)?.let { restoreRoute(it) }

    @Test
    fun savedScreensReopenTheirRoutes() {
        // A series opened at an episode, with a negative id stored as 0.
        AppSessionStore.saveSessionState(context, Destination.SERIES_EPISODES, 12, 3)
        assertEquals("on_demand/series?autoplayId=0&selectId=12&episodeId=3&resumeMs=0", restored())
        AppSessionStore.saveSessionState(context, Destination.SERIES_EPISODES, -5, 7)
        assertEquals("on_demand/series?autoplayId=0&selectId=0&episodeId=7&resumeMs=0", restored())
        AppSessionStore.saveSessionState(context, Destination.SEARCH, 0, 0, "news at 9", 0)
        assertEquals("search?query=news%20at%209", restored())
        AppSessionStore.saveSessionState(context, Destination.MOVIES)
        assertEquals("on_demand/vod?autoplayId=0&selectId=0&episodeId=0&resumeMs=0", restored())
        // Home needs no navigation: the graph starts there.
        AppSessionStore.saveSessionState(context, Destination.HOME)
        assertNull(restored())
    }

    @Test
    fun settingsSavedByTheSettingsScreenReopenSettings() {
        // The settings screen writes only the destination name and its own keys.
        context.getSharedPreferences("app_session_state", 0).edit().clear().putInt("version", 1).putString("destination", "SETTINGS").putInt("settings_section", 2).commit()
        assertEquals("epg/__settings__", restored())
    }

    @Test
    fun unknownOrMissingSessionsReopenNothing() {
        val prefs = context.getSharedPreferences("app_session_state", 0)
        prefs.edit().clear().commit()
        assertNull(restored())
        prefs.edit().putInt("version", 1).putString("destination", "NO_SUCH_SCREEN").commit()
        assertNull(restored())
        prefs.edit().putInt("version", 2).putString("destination", "DVR").commit()
        assertNull(restored())
    }
}
