/*
 * Fills a LazyColumn with one of four contents, tested in this order. When $tmdbSummary is true,
 * it adds a single ArtworkItemContent(padding, 1) item. Otherwise, when $mode is non-null and
 * M4.s_2.a0(mode) is false, it adds a single LetterIconItem for that mode. Otherwise, when
 * $takeHindi is empty, it adds a single ArtworkItemContent(padding, 2) item. Otherwise it adds one
 * lazy item per list entry, and those items receive the remaining captured values through
 * OnDemandRailItems_getItems$lambda$18.
 */
package app.ondemand;

import app.epg3.ItemsFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RailListContent extends E4.l_2 implements D4.c_2 {
    /**
     * Checked first: when true, $mode and $takeHindi are not consulted at all.
     */
    public final boolean $tmdbSummary;
    public final String $mode;
    public final List $takeHindi;
    public final float $padding;
    public final SeriesDetailPayload $selectedSeries;
    public final Integer $selectedRowIndex;
    public final kotlin.Pair $draft;
    public final Set $showSeriesDetails;
    public final Map $isLoadingFlag;
    public final J.U_2 $tmdbSeriesSummary;
    public final J.U_2 $errorMessage;
    public final J.U_2 $tmdbName;
    public final D4.c_2 $onSeriesSelect;
    public final D4.c_2 $onMovieSelect;
    public final kotlinx.coroutines.CoroutineScope $coroutineScope;
    public final J.Z_2 $focusRow;
    public final J.Z_2 $focusIndex;
    public final androidx.compose.foundation.lazy.LazyListState $selectionHandler;

    public RailListContent(boolean tmdbSummary, String mode, ArrayList takeHindi, float padding, SeriesDetailPayload selectedSeries, Integer selectedRowIndex, kotlin.Pair draft, Set showSeriesDetails, Map isLoadingFlag, J.U_2 tmdbSeriesSummary, J.U_2 errorMessage, J.U_2 tmdbName, D4.c_2 onSeriesSelect, D4.c_2 onMovieSelect, kotlinx.coroutines.CoroutineScope coroutineScope, J.Z_2 focusRow, J.Z_2 focusIndex, androidx.compose.foundation.lazy.LazyListState selectionHandler) {
        super(1);
        this.$tmdbSummary = tmdbSummary;
        this.$mode = mode;
        this.$takeHindi = takeHindi;
        this.$padding = padding;
        this.$selectedSeries = selectedSeries;
        this.$selectedRowIndex = selectedRowIndex;
        this.$draft = draft;
        this.$showSeriesDetails = showSeriesDetails;
        this.$isLoadingFlag = isLoadingFlag;
        this.$tmdbSeriesSummary = tmdbSeriesSummary;
        this.$errorMessage = errorMessage;
        this.$tmdbName = tmdbName;
        this.$onSeriesSelect = onSeriesSelect;
        this.$onMovieSelect = onMovieSelect;
        this.$coroutineScope = coroutineScope;
        this.$focusRow = focusRow;
        this.$focusIndex = focusIndex;
        this.$selectionHandler = selectionHandler;
    }

    @Override
    public final Object j(Object scopeArg) {
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) scopeArg;
        E4.k_2.f("$this$LazyColumn", scope);
        if (this.$tmdbSummary) {
            o0.D_2.q(scope, null, new R.b_2(-1696894769, true, new ArtworkItemContent(this.$padding, 1)), 3);
        } else {
            String mode = this.$mode;
            // A null mode, or one for which M4.s_2.a0 returns true, falls through to the list;
            // with $tmdbSummary false and a mode that passes this test, the letter item is shown
            // even when the list holds 20 entries.
            if (mode != null && !M4.s_2.a0(mode)) {
                float padding = this.$padding;
                o0.D_2.q(scope, null, new R.b_2(-128246728, true, new LetterIconItem(padding, 0, mode)), 3);
            } else {
                List list = this.$takeHindi;
                if (list.isEmpty()) {
                    o0.D_2.q(scope, null, new R.b_2(878434519, true, new ArtworkItemContent(this.$padding, 2)), 3);
                } else {
                    // size fixes the number of lazy items. The two ItemsFunction instances over
                    // the same list fill the key and content-type positions of
                    // LazyListScope.items, and the R.b_2 wrapper carries the per-item content.
                    int size = list.size();
                    ItemsFunction itemsFunction = new ItemsFunction(15, list);
                    ItemsFunction itemsFunction2 = new ItemsFunction(16, list);
                    OnDemandRailItems_getItems$lambda$18 itemContent = new OnDemandRailItems_getItems$lambda$18(list, this.$selectedSeries, this.$selectedRowIndex, this.$draft, this.$showSeriesDetails, this.$isLoadingFlag, this.$padding, this.$tmdbSeriesSummary, this.$errorMessage, this.$tmdbName, this.$onSeriesSelect, this.$onMovieSelect, this.$coroutineScope, this.$focusRow, this.$focusIndex, this.$selectionHandler, list);
                    scope.items(size, itemsFunction, itemsFunction2, new R.b_2(-1091073711, true, itemContent));
                }
            }
        }
        return q4.m_2.a;
    }
}
