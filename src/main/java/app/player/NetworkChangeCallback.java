/*
 * Every network callback here (available, capabilities changed and lost) does the same thing: it
 * asks PlaybackSafety to refresh. Which network changed, and what its capabilities are, are
 * checked for null and then ignored.
 */
package app.player;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.jvm.Intrinsics;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        Intrinsics.checkParameterNotNull("network", network);
        PlaybackSafety.requestRefresh();
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.checkParameterNotNull("network", network);
        Intrinsics.checkParameterNotNull("networkCapabilities", networkCapabilities);
        PlaybackSafety.requestRefresh();
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        Intrinsics.checkParameterNotNull("network", network);
        PlaybackSafety.requestRefresh();
    }
}
