package app.settings

import app.player.PlaybackSafetyState

/** The settings screen's auto-exclusions switch shows the VPN-detection preference. */
val PlaybackSafetyState.autoExclusions: Boolean
    get() = autoVpnDetectionEnabled

/** The on/off row of the player panel: it stores through setAutoExclusions, so it shows the VPN-detection preference. */
val PlaybackSafetyState.autoReconnect: Boolean
    get() = autoVpnDetectionEnabled
