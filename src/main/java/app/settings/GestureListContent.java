/*
 * Fills a lazy column with the settings cards for the current provider. It always adds the header
 * card first. Next comes a group of cards picked by the ordinal of the ProviderType held in
 * extraState. Unless that type is DEMO, a final card of index 0 follows, then a BrowseListItems
 * entry. Each entry is wrapped in a ComposableLambdaImpl and passed with the list scope to
 * o0.D_2.q. The focus requesters are handed out so that each card's second requester is the next
 * card's first, which chains every group into the trailing card.
 */
package app.settings;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.backup.drive.BrowseListItems;
import app.playlist.ProviderType;
import app.theme.ThemePalette;
import app.ui.StateContentLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GestureListContent extends Lambda implements Function1 {
    public final MutableState modeState;
    public final androidx.compose.ui.focus.FocusRequester onChangeA;
    public final androidx.compose.ui.focus.FocusRequester onChangeB;
    public final androidx.compose.ui.focus.FocusRequester onChangeC;
    public final androidx.compose.ui.focus.FocusRequester onChangeD;
    public final androidx.compose.ui.focus.FocusRequester onChangeE;
    public final MutableState extraState;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * This list state and the scope are shared by the header and by every renderer created below.
     */
    public final androidx.compose.foundation.lazy.LazyListState selectionState;
    public final MutableState stateE;
    public final androidx.compose.ui.focus.FocusRequester onChangeF;
    public final MutableState stateG;
    public final androidx.compose.ui.focus.FocusRequester onChangeH;
    public final MutableState stateI;
    public final androidx.compose.ui.focus.FocusRequester onChangeJ;
    public final MutableState stateK;
    public final androidx.compose.ui.focus.FocusRequester onChangeL;
    public final MutableState stateM;
    public final MutableState stateN;
    public final androidx.compose.ui.focus.FocusRequester onChangeO;
    public final MutableState stateP;
    public final MutableState stateQ;
    public final ThemePalette palette;
    public final MutableState stateS;

    public GestureListContent(MutableState mutableState, androidx.compose.ui.focus.FocusRequester action, androidx.compose.ui.focus.FocusRequester action2, androidx.compose.ui.focus.FocusRequester action3, androidx.compose.ui.focus.FocusRequester action4, androidx.compose.ui.focus.FocusRequester action5, MutableState mutableState2, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.foundation.lazy.LazyListState manager, MutableState mutableState3, androidx.compose.ui.focus.FocusRequester action6, MutableState mutableState4, androidx.compose.ui.focus.FocusRequester action7, MutableState mutableState5, androidx.compose.ui.focus.FocusRequester action8, MutableState mutableState6, androidx.compose.ui.focus.FocusRequester action9, MutableState mutableState7, MutableState mutableState8, androidx.compose.ui.focus.FocusRequester action10, MutableState mutableState9, MutableState mutableState10, ThemePalette themePalette, MutableState mutableState11) {
        super(1);
        this.modeState = mutableState;
        this.onChangeA = action;
        this.onChangeB = action2;
        this.onChangeC = action3;
        this.onChangeD = action4;
        this.onChangeE = action5;
        this.extraState = mutableState2;
        this.scope = coroutineScope;
        this.selectionState = manager;
        this.stateE = mutableState3;
        this.onChangeF = action6;
        this.stateG = mutableState4;
        this.onChangeH = action7;
        this.stateI = mutableState5;
        this.onChangeJ = action8;
        this.stateK = mutableState6;
        this.onChangeL = action9;
        this.stateM = mutableState7;
        this.stateN = mutableState8;
        this.onChangeO = action10;
        this.stateP = mutableState9;
        this.stateQ = mutableState10;
        this.palette = themePalette;
        this.stateS = mutableState11;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The receiver is the column's list scope; the check below throws if it is null.
        LazyListScope LazyColumn = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // The header is added before the provider check, so it appears whatever extraState holds;
        // of the requesters it receives, onChangeB, onChangeC and onChangeD also open the three
        // renderer groups below.
        o0.D_2.q(LazyColumn, null, new ComposableLambdaImpl(-2096715540, true, new GestureHeaderItem(this.modeState, this.onChangeA, this.onChangeB, this.onChangeC, this.onChangeD, this.onChangeE, this.extraState, this.scope, this.selectionState)), 3);
        float f = AboutScreenKt.CardWidth;
        ThemePalette themePalette = this.palette;
        // the items listed depend on the selected provider type
        switch (((ProviderType) this.extraState.getValue()).ordinal()) {
            case 0:
                // Ordinal 0 adds indexes 1 to 3, chained onChangeB to onChangeF to onChangeH and
                // ending at onChangeJ, which the trailing index-0 card uses as its own requester.
                o0.D_2.q(LazyColumn, null, new ComposableLambdaImpl(1602736116, true, new GestureItemRenderer(this.stateE, this.onChangeB, this.onChangeF, this.scope, this.selectionState, 1)), 3);
                o0.D_2.q(LazyColumn, null, new ComposableLambdaImpl(-136843491, true, new GestureItemRenderer(this.stateG, this.onChangeF, this.onChangeH, this.scope, this.selectionState, 2)), 3);
                o0.D_2.q(LazyColumn, null, new ComposableLambdaImpl(1624373180, true, new GestureItemRenderer(this.stateI, this.onChangeH, this.onChangeJ, this.scope, this.selectionState, 3)), 3);
                break;
            case 1:
                // Ordinal 1 adds indexes 4 and 5, chained onChangeC to onChangeL to onChangeJ.
                o0.D_2.q(LazyColumn, null, new ComposableLambdaImpl(722494635, true, new GestureItemRenderer(this.stateK, this.onChangeC, this.onChangeL, this.scope, this.selectionState, 4)), 3);
                o0.D_2.q(LazyColumn, null, new ComposableLambdaImpl(-271229548, true, new GestureItemRenderer(this.stateM, this.onChangeL, this.onChangeJ, this.scope, this.selectionState, 5)), 3);
                break;
            case 2:
                // Ordinal 2 adds indexes 6 and 7, chained onChangeD to onChangeO to onChangeJ,
                // then a StateContentLambda bound to stateQ that receives no requester.
                o0.D_2.q(LazyColumn, null, new ComposableLambdaImpl(244531436, true, new GestureItemRenderer(this.stateN, this.onChangeD, this.onChangeO, this.scope, this.selectionState, 6)), 3);
                o0.D_2.q(LazyColumn, null, new ComposableLambdaImpl(-749192747, true, new GestureItemRenderer(this.stateP, this.onChangeO, this.onChangeJ, this.scope, this.selectionState, 7)), 3);
                o0.D_2.q(LazyColumn, null, new ComposableLambdaImpl(-437086540, true, new StateContentLambda(5, this.stateQ)), 3);
                break;
            case 3:
                // Ordinal 3 adds only a BrowseListItems entry with variant 4; no renderer and no
                // requester is used.
                o0.D_2.q(LazyColumn, null, new ComposableLambdaImpl(-233431763, true, new BrowseListItems(themePalette, 4)), 3);
                break;
        }
        // Ordinals above 3 add nothing in the switch but still reach this check; every type except
        // DEMO gets the index-0 card, whose next requester is onChangeE, followed by a
        // BrowseListItems entry with variant 5.
        if (this.extraState.getValue() != ProviderType.DEMO) {
            o0.D_2.q(LazyColumn, null, new ComposableLambdaImpl(-971344911, true, new GestureItemRenderer(this.stateS, this.onChangeJ, this.onChangeE, this.scope, this.selectionState, 0)), 3);
            o0.D_2.q(LazyColumn, null, new ComposableLambdaImpl(-620082854, true, new BrowseListItems(themePalette, 5)), 3);
        }
        return Unit.INSTANCE;
    }
}
