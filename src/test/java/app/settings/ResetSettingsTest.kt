/*
 * Builds a plain ComponentActivity and an EpgSettingsViewModel over its application, then moves
 * two surface themes, both preview switches and the stored auto-back delay away from their
 * defaults. After ResetSettingsAction runs, it checks the three theme ids and both switches, that
 * the delay key is gone, and the two holders passed in. A second view model over the same
 * application then confirms the defaults were stored, not just held in memory.
 */
package app.settings

import android.content.Context
import androidx.activity.ComponentActivity
import app.sync.EpgSettingsViewModel
import app.theme.Surface
import app.theme.ThemeDefinition
import app.theme.ThemeId
import dev.sluice.sluicebox.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Reset settings puts the surfaces' themes, the preview switches and the EPG auto-back
 * delay back to their defaults, and a restart reads the defaults.
 */
@RunWith(RobolectricTestRunner::class)
class ResetSettingsTest {
    @Test
    fun resetRestoresDefaultThemesAndSwitches() {
        Screen.startClean()
        // Only the application and its shared preferences are needed, not MainActivity's screens.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val settings = EpgSettingsViewModel(activity.application)
        // Never set, both switches read as on: the defaults the reset writes (and EpgScreenState reads).
        assertEquals(listOf(true, true), listOf(settings.themeSelector.homeBackgroundPreviewState.value, settings.themeSelector.previewAudioState.value))
        settings.setThemeForSurface(Surface.HOME, ThemeId.EPG_THE_OTHER_GUYS)
        settings.setThemeForSurface(Surface.MOVIES, ThemeId.DEFAULT_LITE_EPG)
        settings.setHomeBackgroundPreviewEnabled(false)
        settings.setPremiumEpgPreviewAudioEnabled(false)
        val appPrefs = activity.getSharedPreferences("sluice_prefs", Context.MODE_PRIVATE)
        // apply() updates the in-memory preferences at once, so contains() later sees the key
        // without waiting for the disk write.
        appPrefs.edit().putLong("epg_auto_back_delay", 5_000L).apply()
        val sortState = J.q_2.Q(null)
        // sortState starts null and resetDialogShown starts true, so the later assertions can
        // detect a change in each.
        val resetDialogShown = J.q_2.Q(true)

        ResetSettingsAction(settings, false, activity, sortState, resetDialogShown).o()

        val selector = settings.themeSelector
        assertEquals(ThemeId.DEFAULT_LITE_EPG, (selector.homeTheme.value as ThemeDefinition).id)
        assertEquals(ThemeId.MODERN_MOVIE_TV, (selector.premiumTheme.value as ThemeDefinition).id)
        assertEquals(ThemeId.LITE_OTHER_MATES_EPG, (selector.liteTheme.value as ThemeDefinition).id)
        assertEquals(true, selector.homeBackgroundPreviewState.value)
        assertEquals(true, selector.previewAudioState.value)
        // The key is removed rather than rewritten, so readers fall back to their own default.
        assertFalse(appPrefs.contains("epg_auto_back_delay"))
        assertNotNull(sortState.value)
        assertEquals(false, resetDialogShown.value)
        // After a restart the stored defaults are read back.
        val restarted = EpgSettingsViewModel(activity.application).themeSelector
        assertEquals(ThemeId.DEFAULT_LITE_EPG, (restarted.homeTheme.value as ThemeDefinition).id)
        assertEquals(ThemeId.MODERN_MOVIE_TV, (restarted.premiumTheme.value as ThemeDefinition).id)
    }
}
