/*
 * Tracks, for the whole process, whether VPN detection is switched on and whether any network has
 * a VPN transport, and publishes both together through a StateFlow. initialize must run once
 * first: it stores the preferences and ConnectivityManager, then registers a preference listener
 * and a network callback that both call refresh. refresh rereads the stored preference and rescans
 * the networks. setAutoVpnDetection publishes the new choice at once and persists it in the
 * background. Until initialize has run, refresh does nothing and the state keeps its default.
 */
package app.player

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.core.content.edit
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Process-wide playback safety state: the VPN-detection preference and whether a VPN is active. */
object PlaybackSafety {
    @JvmField
    val instance: PlaybackSafety = this
    /**
     * SupervisorJob keeps one failed launch from cancelling later refreshes or preference writes.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private val mutex = Mutex()
    private val _state = MutableStateFlow(PlaybackSafetyState())
    val flow: StateFlow<PlaybackSafetyState> = _state.asStateFlow()
    /**
     * Volatile so the unlocked check in initialize sees a write made under the mutex on another
     * thread.
     */
    @Volatile private var initialized = false
    internal var prefs: SharedPreferences? = null
    private var connectivityManager: ConnectivityManager? = null
    /**
     * Kept in a field because SharedPreferences holds change listeners only weakly, so a local
     * listener could be collected and updates would stop.
     */
    private var prefsListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    suspend fun initialize(context: Context) {
        if (initialized) return
        mutex.withLock {
            // Rechecked under the lock so two concurrent callers cannot both register listeners;
            // this return leaves the inline withLock and releases the mutex.
            if (initialized) return
            val appPrefs = context.getSharedPreferences("sluice_playback_safety", Context.MODE_PRIVATE)
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            prefs = appPrefs
            connectivityManager = cm

            val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPrefs, key ->
                if (key == "auto_vpn_detection") {
                    refresh()
                }
            }
            prefsListener = listener
            appPrefs.registerOnSharedPreferenceChangeListener(listener)
            val callback =
                object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        refresh()
                    }

                    override fun onLost(network: Network) {
                        refresh()
                    }

                    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                        refresh()
                    }
                }
            // A failed registration is swallowed, so a state is still published; it is just not
            // updated on network changes.
            runCatching {
                // From API 24 only default-network changes are tracked; older releases listen with
                // a plain NetworkRequest.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cm.registerDefaultNetworkCallback(callback)
                } else {
                    val request = NetworkRequest.Builder().build()
                    cm.registerNetworkCallback(request, callback)
                }
            }
            publishState(
                autoVpnDetectionEnabled = appPrefs.getBoolean("auto_vpn_detection", false),
                vpnActive = currentVpnActive(cm),
            )
            // Set last, so a caller passing the unlocked check finds prefs and connectivityManager
            // already stored.
            initialized = true
        }
    }

    @JvmStatic
    fun refresh() {
        // Before initialize this is a no-op; for example, preference true plus one VPN network
        // publishes (true, true).
        val cm = connectivityManager ?: return
        val enabled = prefs?.getBoolean("auto_vpn_detection", false) ?: false
        publishState(enabled, currentVpnActive(cm))
    }

    @JvmStatic
    fun requestRefresh() {
        // Moves the network scan onto the default dispatcher so the caller does not wait for it.
        scope.launch {
            refresh()
        }
    }

    @JvmStatic
    fun hasVpnTransport(cm: ConnectivityManager): Boolean = currentVpnActive(cm)

    private fun currentVpnActive(cm: ConnectivityManager): Boolean {
        // Every network is scanned, not just the default; null capabilities count as not VPN, and
        // an empty list gives false.
        val allNetworks = cm.allNetworks
        return allNetworks.any { network ->
            val nc = cm.getNetworkCapabilities(network)
            nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        }
    }

    /** Persists and applies the user's VPN-detection preference. */
    @JvmStatic
    fun setAutoVpnDetection(
        context: Context,
        enabled: Boolean,
    ) {
        // Published before the write so collectors see the switch at once, with vpnActive carried
        // over. After initialize, the stored change also triggers refresh, which republishes from
        // the saved value.
        publishState(enabled, _state.value.vpnActive)
        val appContext = context.applicationContext
        scope.launch {
            appContext
                .getSharedPreferences("sluice_playback_safety", Context.MODE_PRIVATE)
                .edit { putBoolean("auto_vpn_detection", enabled) }
        }
    }

    /** The state the settings screen collects. */
    @JvmStatic
    fun stateFlow(): StateFlow<PlaybackSafetyState> = flow

    /** The settings screen's auto-exclusions switch is the VPN-detection preference. */
    @JvmStatic
    fun setAutoExclusions(context: Context, enabled: Boolean) = setAutoVpnDetection(context, enabled)

    /** Stops the player and clears its media items. */
    @JvmStatic
    fun releasePlayer(player: ExoPlayer) {
        // Clearing playWhenReady first keeps a later prepare from starting playback; the player is
        // stopped, not released, so it can be reused.
        player.playWhenReady = false
        player.stop()
        player.clearMediaItems()
    }

    @JvmStatic
    fun publishState(
        autoVpnDetectionEnabled: Boolean,
        vpnActive: Boolean,
    ) {
        // Network callbacks, the preference listener and scope coroutines all end here, so this
        // runs on whichever thread calls it.
        _state.value =
            PlaybackSafetyState(
                autoVpnDetectionEnabled,
                vpnActive,
            )
    }
}
