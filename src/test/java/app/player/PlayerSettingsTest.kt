package app.player

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.settings.autoReconnect
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A setting changed on the player panel is stored and read back by what plays next. */
@RunWith(RobolectricTestRunner::class)
class PlayerSettingsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Robolectric keeps statics from test to test and makes a new application for each: an earlier
     * test that started MainActivity left PlaybackSafety set up with that test's application and
     * its preferences. Unset, initialize sets it up again with this one, as at a process start.
     */
    @Before
    fun setUp() {
        PlaybackSafety::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
    }

    @Test
    fun vpnCheckIsStoredWhereItIsReadAndBlocksWithoutAVpn() {
        runBlocking { PlaybackSafety.initialize(context) }
        assertFalse(PlaybackSafety.flow.value.isBlocking)
        // The panel's on/off row (fed autoReconnect, stored through setAutoExclusions) shows the stored check: off.
        assertFalse(PlaybackSafety.flow.value.autoReconnect)

        PlaybackSafety.setAutoVpnDetection(context, true)
        val prefs = context.getSharedPreferences("sluice_playback_safety", Context.MODE_PRIVATE)
        val deadline = System.currentTimeMillis() + 5_000
        while (!prefs.getBoolean("auto_vpn_detection", false) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(prefs.getBoolean("auto_vpn_detection", false))

        // A fresh read of the stored value keeps detection on; with no VPN network playback is blocked.
        PlaybackSafety.refresh()
        assertTrue(PlaybackSafety.flow.value.autoVpnDetectionEnabled)
        assertNotNull(PlaybackSafety.flow.value.blockMessage)
    }

    @Test
    fun captionSizeIsStoredForTheNextPlayerAndAnUnknownNameFallsBackToSystem() {
        assertEquals(CaptionStyle.SYSTEM, loadCaptionSizeMode(context))
        saveCaptionSizeMode(context, CaptionStyle.LARGE)
        assertEquals(CaptionStyle.LARGE, loadCaptionSizeMode(context))
        context.getSharedPreferences("sluice_prefs", Context.MODE_PRIVATE).edit().putString("caption_text_size_mode", "HUGE").commit()
        assertEquals(CaptionStyle.SYSTEM, loadCaptionSizeMode(context))
    }
}
