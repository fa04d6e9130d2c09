package app.settings

import app.player.PlaybackSafety
import app.player.PlaybackSafetyState

/** The settings screen's auto-exclusions switch shows the VPN-detection preference. */
val PlaybackSafetyState.autoExclusions: Boolean
    get() = autoVpnDetectionEnabled

/** The stored auto-reconnect switch; true until PlaybackSafety.setAutoReconnect first stores it. */
val PlaybackSafetyState.autoReconnect: Boolean
    get() = PlaybackSafety.prefs?.getBoolean("auto_reconnect", true) ?: true
