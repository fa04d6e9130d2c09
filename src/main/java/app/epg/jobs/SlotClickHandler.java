/*
 * Two-argument callback for a live search slot, taking the LiveSearchItem and a Boolean. When the
 * Boolean is true it hands a new LoadEpgCoroutine to N4.C_2.t with the held scope. When it is
 * false it calls CursorUtil.openSlot directly with the UI states.
 */
package app.epg.jobs;

import J.N0_2;
import J.U_2;
import app.channels2.CursorUtil;
import app.sync.ChannelViewModel;
import app.sync.LiveSearchItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import dev.sluice.sluicebox.data.EpgDatabase;

public final class SlotClickHandler extends Lambda implements Function2 {
    public final CoroutineScope scope;
    public final Context context;
    public final ChannelViewModel repository;
    public final androidx.navigation.NavHostController listState;
    public final EpgDatabase database;
    public final U_2 slotState;
    public final U_2 onResult;
    public final N0_2 resultsState;
    public final U_2 onPlay;
    public final U_2 onInfo;
    public final U_2 onFavorite;

    public SlotClickHandler(CoroutineScope coroutineScope, Context context, ChannelViewModel channelViewModel, androidx.navigation.NavHostController navHostController, EpgDatabase epgDatabase, U_2 mutableState, U_2 mutableState2, N0_2 animatedState, U_2 mutableState3, U_2 mutableState4, U_2 mutableState5) {
        super(2);
        this.scope = coroutineScope;
        this.context = context;
        this.repository = channelViewModel;
        this.listState = navHostController;
        this.database = epgDatabase;
        this.slotState = mutableState;
        this.onResult = mutableState2;
        this.resultsState = animatedState;
        this.onPlay = mutableState3;
        this.onInfo = mutableState4;
        this.onFavorite = mutableState5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LiveSearchItem item = (LiveSearchItem) obj;
        // The Boolean is unboxed before any check, so a null second argument throws here.
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        // A null slot throws here before either path runs.
        Intrinsics.checkNotNullParameter(item, "slot");
        if (booleanValue) {
            // The coroutine gets the context, view model, navigation controller, database, item
            // and slotState. N4.C_2.t also receives the scope, null, 0 and 3.
            N4.C_2.t(this.scope, null, 0, new LoadEpgCoroutine(this.context, this.repository, this.listState, this.database, item, this.slotState, null), 3);
        } else {
            // The direct path uses onResult, context, resultsState and the three action states,
            // with both trailing flags set to false.
            CursorUtil.openSlot(this.onResult, this.context, this.resultsState, this.onPlay, this.onInfo, this.onFavorite, item, false, false);
        }
        return Unit.INSTANCE;
    }
}
