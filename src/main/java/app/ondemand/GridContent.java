/*
 * Builds the items of a vertical lazy grid with one cell per episode. j receives the LazyGridScope
 * and registers as many items as $episodes holds. It hands each cell a GridItemContent carrying
 * all the captured state holders, callbacks, coroutine scope and grid state. Every cell therefore
 * works on the same state objects passed in here, so a change made from one cell is seen by the
 * others.
 */
package app.ondemand;

import lists.ItemKeyProvider;
import app.theme.ThemeDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class GridContent extends E4.l_2 implements D4.c_2 {
    public final List $episodes;
    /**
     * Shared by all cells; GridItemContent fills it lazily with one FocusRequester per episode id.
     */
    public final Map $focusRequesters;
    public final ThemeDefinition $theme;
    public final Map $progressById;
    public final J.Z_2 $focusedIndex$delegate;
    public final D4.c_2 $onFocusChanged;
    public final J.U_2 $selectedEpisode$delegate;
    public final D4.c_2 $onEpisodeClick;
    public final List $rowItems;
    public final J.U_2 $scrollTarget$delegate;
    public final J.Z_2 $columnCount$delegate;
    public final J.Z_2 $scrollOffset$delegate;
    public final J.U_2 $focusState$delegate;
    public final J.U_2 $restoreFocus$delegate;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final androidx.compose.foundation.lazy.grid.LazyGridState $gridState;

    /**
     * Parameter order must match the field assignments below. Several parameters share a type
     * (List, Map, J.U_2, J.Z_2), so swapping two of them would still compile.
     */
    public GridContent(List list, Map map, ThemeDefinition themeDefinition, Map map2, J.Z_2 mutableIntState, D4.c_2 function1, J.U_2 mutableState, D4.c_2 function12, ArrayList list2, J.U_2 mutableState2, J.Z_2 mutableIntState2, J.Z_2 mutableIntState3, J.U_2 mutableState3, J.U_2 mutableState4, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.foundation.lazy.grid.LazyGridState gridState) {
        super(1);
        this.$episodes = list;
        this.$focusRequesters = map;
        this.$theme = themeDefinition;
        this.$progressById = map2;
        this.$focusedIndex$delegate = mutableIntState;
        this.$onFocusChanged = function1;
        this.$selectedEpisode$delegate = mutableState;
        this.$onEpisodeClick = function12;
        this.$rowItems = list2;
        this.$scrollTarget$delegate = mutableState2;
        this.$columnCount$delegate = mutableIntState2;
        this.$scrollOffset$delegate = mutableIntState3;
        this.$focusState$delegate = mutableState3;
        this.$restoreFocus$delegate = mutableState4;
        this.$scope = coroutineScope;
        this.$gridState = gridState;
    }

    @Override // D4.c_2
    public final Object j(Object obj) {
        androidx.compose.foundation.lazy.grid.LazyGridScope gridScope = (androidx.compose.foundation.lazy.grid.LazyGridScope) obj;
        E4.k_2.f("$this$LazyVerticalGrid", gridScope);
        List list = this.$episodes;
        int size = list.size();
        // Built on $episodes with the codes 22 and 23. The first goes in the key slot of items and
        // the second in the contentType slot.
        ItemKeyProvider keyProvider = new ItemKeyProvider(22, list);
        ItemKeyProvider typeProvider = new ItemKeyProvider(23, list);
        J.U_2 focusState = this.$focusState$delegate;
        J.U_2 restoreFocus = this.$restoreFocus$delegate;
        Map map = this.$focusRequesters;
        ThemeDefinition themeDefinition = this.$theme;
        Map map2 = this.$progressById;
        J.Z_2 focusedIndex = this.$focusedIndex$delegate;
        D4.c_2 function1 = this.$onFocusChanged;
        J.U_2 selectedEpisode = this.$selectedEpisode$delegate;
        D4.c_2 function12 = this.$onEpisodeClick;
        List list2 = this.$rowItems;
        J.U_2 scrollTarget = this.$scrollTarget$delegate;
        J.Z_2 columnCount = this.$columnCount$delegate;
        J.Z_2 scrollOffset = this.$scrollOffset$delegate;
        kotlinx.coroutines.CoroutineScope coroutineScope = this.$scope;
        androidx.compose.foundation.lazy.grid.LazyGridState gridState = this.$gridState;
        // $episodes is passed twice, once as the episode list and once as the all-episodes list,
        // so both refer to the same list inside each cell.
        GridItemContent gridItemContent = new GridItemContent(list, map, themeDefinition, map2, focusedIndex, function1, selectedEpisode, function12, list2, scrollTarget, columnCount, scrollOffset, focusState, restoreFocus, list, coroutineScope, gridState);
        // The item count is the list size at this moment. The span argument is null, so every cell
        // uses the grid's default span.
        gridScope.items(size, keyProvider, null, typeProvider, new R.b_2(1229287273, true, gridItemContent));
        return q4.m_2.a;
    }
}
