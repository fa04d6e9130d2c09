/*
 * Initializes PlaybackSafety, stores the auto VPN detection flag in its preferences, then
 * refreshes it.
 */
package app.player

import android.content.Context

internal suspend fun saveVpnDetection(
    appContext: Context,
    enabled: Boolean,
) {
    PlaybackSafety.initialize(appContext)
    PlaybackSafety.prefs?.edit()?.putBoolean("auto_vpn_detection", enabled)?.apply()
    PlaybackSafety.refresh()
}
