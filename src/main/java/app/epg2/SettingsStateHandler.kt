package app.epg2

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import app.playback.AutoBackDelay
import app.player.PlaybackSafety

/**
 * Context-bound callbacks selected by [kind]: 0 saves the EPG auto-back delay,
 * 1 saves auto VPN detection, anything else builds a navigation controller
 * and restores its saved state from the given bundle.
 */
internal class SettingsStateHandler(
    private val context: Context,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            // This branch expects an AutoBackDelay; any other value throws ClassCastException.
            val delay = value as AutoBackDelay
            context.applicationContext.applicationContext
                .getSharedPreferences("sluice_prefs", Context.MODE_PRIVATE)
                .edit()
                .putString("epg_auto_back_delay", delay.name)
                .apply()
            Unit
        }
        1 -> {
            PlaybackSafety.setAutoVpnDetection(context.applicationContext, value as Boolean)
            Unit
        }
        else -> {
            val navController: NavController = createNavController(context)
            // A null bundle is accepted and leaves the controller without restored state.
            navController.restoreState(value as Bundle?)
            navController
        }
    }
}
