/*
 * Starts a channel or playlist load as a no-argument action whose behaviour is fixed by the
 * constructor that built it. The first constructor sets branch 1: invoke resets three states and
 * hands a PlaylistSourceConnect to N4.C_2.t with the captured scope. The second sets branch 0:
 * invoke tries PlayerScreenKt.tryLoadFromCache and calls loadFromNetwork only when that returns
 * false. Several Object fields hold different types depending on the constructor, and invoke casts
 * them back by branch.
 */
package app.epg2;

import android.content.Context;
import android.support.v4.media.session.b_2;
import app.backup2.LoadState;
import app.backup2.PlaylistSourceConnect;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import app.playlist.ProviderType;
import app.sync.ChannelViewModel;

public final class StreamLoadCoroutine extends Lambda implements Function0 {
    public final int branch;
    public final Object scope;
    public final J.U_2 stateA;
    public final J.U_2 stateB;
    public final J.U_2 stateC;
    public final Object loader;
    public final ChannelViewModel settings;
    public final Object context;
    public final boolean useCache;
    public final Object callback;
    public final J.U_2 stateD;
    public final J.U_2 stateE;
    public final J.U_2 stateF;
    public final J.U_2 stateG;
    public final J.U_2 stateH;
    public final J.U_2 stateI;
    public final J.U_2 stateJ;
    public final J.U_2 stateK;
    public final Object tracks;

    public StreamLoadCoroutine(CoroutineScope coroutineScope, J.U_2 mutableState, J.U_2 mutableState2, J.U_2 mutableState3, ProviderType providerType, ChannelViewModel channelViewModel, Context context, boolean z, Function0 function0, J.U_2 mutableState4, J.U_2 mutableState5, J.U_2 mutableState6, J.U_2 mutableState7, J.U_2 mutableState8, J.U_2 mutableState9, J.U_2 mutableState10, J.U_2 mutableState11, J.U_2 mutableState12) {
        super(0);
        // Branch 1 stores scope, loader, context, callback and tracks as a CoroutineScope,
        // ProviderType, Context, Function0 and J.U_2, matching the casts in the default case of
        // invoke.
        this.branch = 1;
        this.scope = coroutineScope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.loader = providerType;
        this.settings = channelViewModel;
        this.context = context;
        this.useCache = z;
        this.callback = function0;
        this.stateD = mutableState4;
        this.stateE = mutableState5;
        this.stateF = mutableState6;
        this.stateG = mutableState7;
        this.stateH = mutableState8;
        this.stateI = mutableState9;
        this.stateJ = mutableState10;
        this.stateK = mutableState11;
        this.tracks = mutableState12;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                J.U_2 mutableState = this.stateB;
                J.N0_2 mutableState2 = (J.N0_2) this.scope;
                // A true result from the cache attempt ends the call; the network path gets
                // useCache, the view model, both lists and the remaining states in its own order,
                // with stateA placed near the end rather than first.
                if (!PlayerScreenKt.tryLoadFromCache(this.useCache, this.stateA, mutableState, mutableState2, (J.Z_2) this.loader, this.stateC)) {
                    PlayerScreenKt.loadFromNetwork(this.useCache, this.settings, (List) this.callback, (List) this.tracks, this.stateC, (J.Z_2) this.context, mutableState, (J.Z_2) this.loader, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateA, this.stateK);
                }
                break;
            default:
                // These three writes run in the same call and before the hand-off, so the
                // PlaylistSourceConnect is created after stateB is null and stateC is LOADING.
                b_2.e(this.stateA, false);
                this.stateB.setValue(null);
                this.stateC.setValue(LoadState.LOADING);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                // The connect object gets every captured value except the scope and stateA,
                // followed by a trailing null.
                PlaylistSourceConnect playlistSourceConnect = new PlaylistSourceConnect((ProviderType) this.loader, this.settings, (Context) this.context, this.useCache, (Function0) this.callback, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, this.stateI, this.stateJ, this.stateK, (J.U_2) this.tracks, null);
                N4.C_2.t(coroutineScope, null, 0, playlistSourceConnect, 3);
                break;
        }
        return Unit.INSTANCE;
    }

    public StreamLoadCoroutine(boolean z, J.U_2 mutableState, J.c0_2 mutableObjectState, J.U_2 mutableState2, J.Z_2 mutableIntState, J.c0_2 mutableObjectState2, ChannelViewModel channelViewModel, List list, List list2, J.Z_2 mutableIntState2, J.U_2 mutableState3, J.c0_2 mutableObjectState3, J.c0_2 mutableObjectState4, J.c0_2 mutableObjectState5, J.c0_2 mutableObjectState6, J.c0_2 mutableObjectState7, J.c0_2 mutableObjectState8, J.c0_2 mutableObjectState9) {
        super(0);
        // Branch 0 reuses the same fields for other types: scope holds a J.U_2 that invoke casts
        // to J.N0_2, loader and context hold J.Z_2 values, and callback and tracks hold Lists; the
        // value passed as mutableState2 must therefore also be a J.N0_2.
        this.branch = 0;
        this.useCache = z;
        this.stateA = mutableState;
        this.stateB = mutableObjectState;
        this.scope = mutableState2;
        this.loader = mutableIntState;
        this.stateC = mutableObjectState2;
        this.settings = channelViewModel;
        this.callback = list;
        this.tracks = list2;
        this.context = mutableIntState2;
        this.stateD = mutableState3;
        this.stateE = mutableObjectState3;
        this.stateF = mutableObjectState4;
        this.stateG = mutableObjectState5;
        this.stateH = mutableObjectState6;
        this.stateI = mutableObjectState7;
        this.stateJ = mutableObjectState8;
        this.stateK = mutableObjectState9;
    }
}
