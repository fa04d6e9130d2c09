/*
 * Reads the auto_vpn_detection preference, which defaults to false, and whether the connectivity
 * manager reports a VPN transport, then publishes both through PlaybackSafety.publishState. It is
 * built with the preferences and manager by the preference listener and launched as a coroutine
 * body.
 */
package app.player;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.input.CoreUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class VpnDetectionSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharedPreferences preferences;
    public final ConnectivityManager manager;

    public VpnDetectionSync(SharedPreferences sharedPreferences, ConnectivityManager connectivityManager, Continuation continuation) {
        super(2, continuation);
        this.preferences = sharedPreferences;
        this.manager = connectivityManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VpnDetectionSync(this.preferences, this.manager, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        VpnDetectionSync vpnDetectionSync = (VpnDetectionSync) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it runs to completion here and Unit is returned
        // directly.
        vpnDetectionSync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resumption is rethrown before any work is done.
        CoreUtils.throwOnFailure(obj);
        PlaybackSafety playbackSafety = PlaybackSafety.instance;
        // Both values are read when the body runs, so a preference change and a VPN drop made
        // before that are both reflected.
        PlaybackSafety.publishState(this.preferences.getBoolean("auto_vpn_detection", false), PlaybackSafety.hasVpnTransport(this.manager));
        return Unit.INSTANCE;
    }
}
