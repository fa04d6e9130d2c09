/*
 * Opens the selected card of a letter-index grid by launching a SortRailCoroutine for it. The
 * function reference captures the group, the item list, a coroutine scope, the context and several
 * UI states. invoke receives an int key code, finds the card from the current letter filter and
 * focused column, and hands a new coroutine to N4.C_2.t together with the scope. It returns true
 * only when a coroutine was handed off.
 */
package app.ondemand;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.channels2.MatchComposables;
import app.sync.OnDemandCard;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class OpenLetterIndexAction extends FunctionReferenceImpl implements Function1 {
    public final IntegratedOnDemandGroup $seasonEpisodes;
    public final List $moviesItems;
    public final CoroutineScope $scope;
    public final MutableState $letterFilter$delegate;
    public final MutableIntState $letterPickerGridFocusCol$delegate;
    public final Context $appContext;
    public final MutableState $episodesColumns$delegate;
    public final MutableState $focusedTab$delegate;
    public final MutableState $isTabFocused$delegate;
    public final MutableState $isSynopsisExpandedForType$delegate;

    public OpenLetterIndexAction(IntegratedOnDemandGroup integratedOnDemandGroup, List list, CoroutineScope coroutineScope, MutableState mutableState, MutableIntState mutableIntState, Context context, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        // The arity 1 matches invoke's single key-code argument; the name and signature string are
        // what the reference reports about itself.
        super(1, Intrinsics.Kotlin.class, "openLetterIndex", "OtherGuysOnDemandBrowseScreen$openLetterIndex(Ldev/sluice/sluicebox/ui/ondemand/IntegratedOnDemandGroup;Ljava/util/List;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;I)Z", 0);
        this.$seasonEpisodes = integratedOnDemandGroup;
        this.$moviesItems = list;
        this.$scope = coroutineScope;
        this.$letterFilter$delegate = mutableState;
        this.$letterPickerGridFocusCol$delegate = mutableIntState;
        this.$appContext = context;
        this.$episodesColumns$delegate = mutableState2;
        this.$focusedTab$delegate = mutableState3;
        this.$isTabFocused$delegate = mutableState4;
        this.$isSynopsisExpandedForType$delegate = mutableState5;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int keyCode = ((Number) obj).intValue();
        boolean opened = false;
        IntegratedOnDemandGroup group = this.$seasonEpisodes;
        // Without a group, nothing is looked up and false is returned.
        if (group != null) {
            String selectedKey = (String) this.$letterFilter$delegate.getValue();
            int columnIndex = this.$letterPickerGridFocusCol$delegate.getIntValue();
            List playableItems = this.$moviesItems;
            // The filter value serves as the card key and the focused column as indexOfCard's
            // third argument; the resulting index and the list then go to r4.m_2.V.
            OnDemandCard item = (OnDemandCard) r4.m_2.V(MatchComposables.indexOfCard(playableItems, selectedKey, columnIndex), playableItems);
            // When no card comes back, opened stays false, so the caller sees the key as
            // unhandled.
            if (item != null) {
                // The key code and the episode, tab, focus and synopsis states travel into the
                // coroutine, whose continuation starts as null.
                SortRailCoroutine sortRailCoroutine = new SortRailCoroutine(group, this.$appContext, item, keyCode, this.$episodesColumns$delegate, this.$focusedTab$delegate, this.$isTabFocused$delegate, this.$isSynopsisExpandedForType$delegate, null);
                N4.C_2.t(this.$scope, null, 0, sortRailCoroutine, 3);
                opened = true;
            }
        }
        return opened;
    }
}
