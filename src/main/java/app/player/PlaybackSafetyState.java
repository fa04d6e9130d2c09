/*
 * Holds an immutable pair of flags, one for the detection setting and one for whether a VPN is
 * active, and derives from them whether playback is blocked and what message to show. Equality,
 * hashing and text are all based on the two flags.
 */
package app.player;

public final class PlaybackSafetyState {
    public final boolean autoVpnDetectionEnabled;
    public final boolean vpnActive;

    /** Detection off and no VPN seen: the state before anything is read. */
    public PlaybackSafetyState() {
        this(false, false);
    }

    public PlaybackSafetyState(boolean autoVpnDetectionEnabled, boolean vpnActive) {
        this.autoVpnDetectionEnabled = autoVpnDetectionEnabled;
        this.vpnActive = vpnActive;
    }

    /**
     * Blocks only when detection is on and no VPN is active: (true,false) blocks, while
     * (true,true), (false,false) and (false,true) do not.
     */
    public final boolean isBlocking() {
        return this.autoVpnDetectionEnabled && !this.vpnActive;
    }

    /** isBlocking under the name the on-demand screens call. */
    public final boolean isBlocked() {
        return isBlocking();
    }

    public final String getBlockMessage() {
        // Returns null whenever playback is not blocked, so callers can show the message only when
        // it is non-null.
        return isBlocking() ? "VPN safety is on. Reconnect your VPN or turn Auto VPN Detection off in Settings to resume playback." : null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackSafetyState)) {
            return false;
        }
        PlaybackSafetyState playbackSafetyState = (PlaybackSafetyState) obj;
        return this.autoVpnDetectionEnabled == playbackSafetyState.autoVpnDetectionEnabled && this.vpnActive == playbackSafetyState.vpnActive;
    }

    public final int hashCode() {
        // Uses the same constants as Boolean.hashCode, so equal states hash equally.
        return ((this.autoVpnDetectionEnabled ? 1231 : 1237) * 31) + (this.vpnActive ? 1231 : 1237);
    }

    public final String toString() {
        return "PlaybackSafetyState(autoVpnDetectionEnabled=" + this.autoVpnDetectionEnabled + ", vpnActive=" + this.vpnActive + ")";
    }
}
