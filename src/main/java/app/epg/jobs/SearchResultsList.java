/*
 * Fills the search screen's lazy column from the current SearchResultsState. It first reads
 * progress and adds a loading message, a failure message, or, on completion with kind 0, a final
 * message. Next it adds a header and a section each for the movie and series lists when they are
 * non-empty. Last, for non-empty live rows, it adds a header and a SearchResultsContent block.
 * Every block goes to o0.D_2.q with the list scope in this fixed order, so status messages come
 * before results.
 */
package app.epg.jobs;

import J.N0_2;
import J.U_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.sync.ChannelViewModel;
import app.sync.LoadStatus;
import app.sync.SearchResultsState;
import app.ui.RowsLambda;
import dev.sluice.sluicebox.data.EpgDatabase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.Collection;
import java.util.List;

public final class SearchResultsList extends Lambda implements Function1 {
    /**
     * Only 0 allows the completion message; any other value leaves it out.
     */
    public final int kind;
    /**
     * Live rows shown by SearchResultsContent. An empty collection drops both the live header and
     * its content.
     */
    public final List rows;
    public final N0_2 resultsState;
    public final U_2 focusState;
    public final U_2 selectionState;
    public final androidx.navigation.NavHostController listState;
    public final Context context;
    public final U_2 onOpen;
    public final U_2 onPlay;
    public final U_2 onInfo;
    public final U_2 onFavorite;
    public final U_2 onRemind;
    public final float height;
    public final long nowMillis;
    public final String query;
    public final CoroutineScope scope;
    public final ChannelViewModel repository;
    public final EpgDatabase database;
    public final U_2 onToggle;
    public final U_2 onScroll;
    public final N0_2 filtersState;

    public SearchResultsList(int i, List list, U_2 mutableState, U_2 mutableState2, U_2 mutableState3, androidx.navigation.NavHostController navHostController, Context context, U_2 mutableState4, U_2 mutableState5, U_2 mutableState6, U_2 mutableState7, U_2 mutableState8, float f, long j, String str, CoroutineScope coroutineScope, ChannelViewModel channelViewModel, EpgDatabase epgDatabase, U_2 mutableState9, U_2 mutableState10, U_2 mutableState11) {
        super(1);
        this.kind = i;
        this.rows = list;
        this.resultsState = mutableState;
        this.focusState = mutableState2;
        this.selectionState = mutableState3;
        this.listState = navHostController;
        this.context = context;
        this.onOpen = mutableState4;
        this.onPlay = mutableState5;
        this.onInfo = mutableState6;
        this.onFavorite = mutableState7;
        this.onRemind = mutableState8;
        this.height = f;
        this.nowMillis = j;
        this.query = str;
        this.scope = coroutineScope;
        this.repository = channelViewModel;
        this.database = epgDatabase;
        this.onToggle = mutableState9;
        this.onScroll = mutableState10;
        this.filtersState = mutableState11;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // Each check reads progress again from the state. A single read equals at most one of the
        // three statuses, so only one status message is added per call.
        if (((SearchResultsState) this.resultsState.getValue()).progress == LoadStatus.SEARCHING) {
            o0.D_2.q(lazyListScope, null, SearchFooterLambdas.searchingFooter, 3);
        }
        if (((SearchResultsState) this.resultsState.getValue()).progress == LoadStatus.FAILED) {
            o0.D_2.q(lazyListScope, null, SearchFooterLambdas.failedFooter, 3);
        }
        // Example: progress COMPLETE, kind 1, two movies, no series and three live rows give four
        // blocks: movie header, movie section, live header and live rows.
        if (((SearchResultsState) this.resultsState.getValue()).progress == LoadStatus.COMPLETE && this.kind == 0) {
            o0.D_2.q(lazyListScope, null, SearchFooterLambdas.completeFooter, 3);
        }
        if (!((SearchResultsState) this.resultsState.getValue()).vod.isEmpty()) {
            // The header and the section both take resultsState and read the movie list themselves
            // when composed; variant 0 selects movies in each.
            SearchResultsItemLambda searchResultsItemLambda = new SearchResultsItemLambda(this.resultsState, 0);
            o0.D_2.q(lazyListScope, null, new ComposableLambdaImpl(432879867, true, searchResultsItemLambda), 3);
            o0.D_2.q(lazyListScope, null, new ComposableLambdaImpl(-397861390, true, new SearchSectionsContent(this.focusState, this.selectionState, this.resultsState, this.listState, this.context, this.onOpen, this.onPlay, this.onInfo, this.onFavorite, this.onRemind, 0)), 3);
        }
        if (!((SearchResultsState) this.resultsState.getValue()).series.isEmpty()) {
            SearchResultsItemLambda searchResultsItemLambda2 = new SearchResultsItemLambda(this.resultsState, 1);
            o0.D_2.q(lazyListScope, null, new ComposableLambdaImpl(-2036451652, true, searchResultsItemLambda2), 3);
            o0.D_2.q(lazyListScope, null, new ComposableLambdaImpl(1427774387, true, new SearchSectionsContent(this.focusState, this.selectionState, this.resultsState, this.listState, this.context, this.onOpen, this.onPlay, this.onInfo, this.onFavorite, this.onRemind, 1)), 3);
        }
        Collection rowList = this.rows;
        if (!rowList.isEmpty()) {
            o0.D_2.q(lazyListScope, null, new ComposableLambdaImpl(-210815875, true, new RowsLambda(4, rowList)), 3);
            // Arguments follow SearchResultsContent's constructor order. selectionState lands in
            // its focus slot and focusState in its selection slot. onToggle, onScroll,
            // filtersState, onFavorite, onInfo and onRemind fill its onPlay, onInfo, resultsState,
            // onFavorite, onToggle and onScroll.
            o0.D_2.q(lazyListScope, null, new ComposableLambdaImpl(-1041557132, true, new SearchResultsContent(this.height, this.rows, this.nowMillis, this.query, this.selectionState, this.focusState, this.scope, this.context, this.repository, this.listState, this.database, this.onToggle, this.onScroll, this.filtersState, this.onFavorite, this.onInfo, this.onRemind)), 3);
        }
        return Unit.INSTANCE;
    }
}
