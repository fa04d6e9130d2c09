/*
 * Composable list item that lays out all live search rows inside one layout group whose spacing
 * comes from height. It opens a layout node, creating it on first insertion and reusing it
 * afterwards, and sets its measure policy and composition locals. Then, for each LiveSearchRowUi,
 * it builds play, row, slot-click and toggle handlers from the captured scope, context, view
 * model, navigation controller, database and states, and calls CursorUtil.LiveSearchRow. Only the
 * focus/selection updater is remembered across recompositions; the other handlers are rebuilt on
 * every pass.
 */
package app.epg.jobs;

import J.N0_2;
import J.U_2;
import androidx.compose.runtime.Composer;
import J.v0_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.backup.drive.DriveConnectScreen;
import app.channels2.CursorUtil;
import app.phone.checkout.RestoreStateUpdater;
import app.player.ui.PlayerUiLambda;
import app.sync.ChannelViewModel;
import dev.sluice.sluicebox.data.EpgDatabase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.List;

public final class SearchResultsContent extends Lambda implements Function3 {
    /**
     * Spacing value passed to v.i_2.g to build the arrangement between rows.
     */
    public final float height;
    /**
     * Must hold LiveSearchRowUi elements, because the loop casts each one.
     */
    public final List slots;
    /**
     * Passed to SearchRowBuilder and also as the time argument of LiveSearchRow for every row.
     */
    public final long nowMillis;
    public final String query;
    public final U_2 focusState;
    public final U_2 selectionState;
    public final CoroutineScope scope;
    public final Context context;
    public final ChannelViewModel repository;
    public final androidx.navigation.NavHostController listState;
    public final EpgDatabase database;
    public final U_2 onPlay;
    public final U_2 onInfo;
    public final N0_2 resultsState;
    public final U_2 onFavorite;
    public final U_2 onToggle;
    public final U_2 onScroll;

    public SearchResultsContent(float f, List list, long j, String str, U_2 mutableState, U_2 mutableState2, CoroutineScope coroutineScope, Context context, ChannelViewModel channelViewModel, androidx.navigation.NavHostController navHostController, EpgDatabase epgDatabase, U_2 mutableState3, U_2 mutableState4, N0_2 animatedState, U_2 mutableState5, U_2 mutableState6, U_2 mutableState7) {
        super(3);
        this.height = f;
        this.slots = list;
        this.nowMillis = j;
        this.query = str;
        this.focusState = mutableState;
        this.selectionState = mutableState2;
        this.scope = coroutineScope;
        this.context = context;
        this.repository = channelViewModel;
        this.listState = navHostController;
        this.database = epgDatabase;
        this.onPlay = mutableState3;
        this.onInfo = mutableState4;
        this.resultsState = animatedState;
        this.onFavorite = mutableState5;
        this.onToggle = mutableState6;
        this.onScroll = mutableState7;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The same skip rule as the other list items: masked flags of 16 with a skipping composer
        // keep the old output.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.foundation.layout.Arrangement.Horizontal defaultArrangement = v.i_2.a;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = v.i_2.g(this.height);
            composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.Modifier modifier = W.j_2.c;
            // The measure policy is built from the spacing and W.a_2.G, and is written to the node
            // below through J.q_2.X.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.t_2.a(spacing, W.a_2.G, composer);
            composer.startReplaceableGroup(-1323940314);
            int i = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            q0.k_2.p.getClass();
            q0.o_2 nodeFactory = q0.j_2.b;
            kotlin.jvm.functions.Function3 content = f5.d_2.D0(modifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                J.q_2.J();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            J.q_2.X(q0.j_2.f, composer, measurePolicy);
            J.q_2.X(q0.j_2.e, composer, localMap);
            q0.i_2 keyHashSetter = q0.j_2.i;
            // The compound key hash is written only on first insertion, or when the remembered
            // value differs from the current hash, so it is not rewritten on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                o0.D_2.A(i, composer, i, keyHashSetter);
            }
            o0.D_2.B(0, content, new v0_2(composer), composer, 2058660585);
            // Groups and the node opened here and above must be closed in matching order. o0.D_2.F
            // and the final endReplaceableGroup after the loop do that, so an early return inside
            // the loop would leave the composer unbalanced.
            composer.startReplaceableGroup(1892323704);
            List list = this.slots;
            // One row per live channel match
            for (LiveSearchRowUi row : (List<LiveSearchRowUi>) list) {
                CoroutineScope coroutineScope = this.scope;
                Context context = this.context;
                ChannelViewModel channelViewModel = this.repository;
                androidx.navigation.NavHostController navHostController = this.listState;
                EpgDatabase epgDatabase = this.database;
                U_2 mutableState = this.onPlay;
                // Built from the scope, context, view model, navigation controller, database and
                // onPlay state; it is the play action passed to LiveSearchRow.
                PlayerUiLambda playerUiLambda = new PlayerUiLambda(coroutineScope, context, channelViewModel, navHostController, epgDatabase, mutableState);
                long j = this.nowMillis;
                U_2 mutableState2 = this.onInfo;
                N0_2 animatedState = this.resultsState;
                U_2 mutableState3 = this.onFavorite;
                U_2 mutableState4 = this.onToggle;
                U_2 mutableState5 = this.onScroll;
                SearchRowBuilder searchRowBuilder = new SearchRowBuilder(j, mutableState2, context, animatedState, mutableState3, mutableState4, mutableState5);
                // The slot handler gets both the launch-related values and the UI states, so it
                // can either start LoadEpgCoroutine or open the slot directly, depending on its
                // Boolean argument.
                SlotClickHandler slotClickHandler = new SlotClickHandler(coroutineScope, context, channelViewModel, navHostController, epgDatabase, mutableState, mutableState2, animatedState, mutableState3, mutableState4, mutableState5);
                DriveConnectScreen toggleHandler = new DriveConnectScreen(mutableState2, context, animatedState, mutableState3, mutableState4, mutableState5);
                composer.startReplaceableGroup(1230705631);
                // The two changed results are combined with a non-short-circuit OR, so both states
                // are checked on every pass. The updater is rebuilt when either state changed or
                // when the remembered value is still J.l_2.a.
                boolean g = composer.changed(this.focusState) | composer.changed(this.selectionState);
                Object remembered = composer.rememberedValue();
                if (g || remembered == J.l_2.a) {
                    remembered = new RestoreStateUpdater(this.focusState, this.selectionState, 6);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceableGroup();
                // The remembered updater is passed as the Function1 callback. 8 is the fixed flags
                // value for LiveSearchRow.
                CursorUtil.LiveSearchRow(row, j, this.query, playerUiLambda, searchRowBuilder, slotClickHandler, toggleHandler, (Function1) remembered, composer, 8);
            }
            o0.D_2.F(composer, false, false, true, false);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
