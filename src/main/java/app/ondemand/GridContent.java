package app.ondemand;

import lists.ItemKeyProvider;
import app.theme.ThemeDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Declares the vertical grid's items, one per episode, with keys and content types from
 * ItemKeyProvider(22) and (23). GridItemContent builds each cell.
 */
public final class GridContent extends E4.l_2 implements D4.c_2 {
    public final List $episodes;
    public final Map $focusRequesters;
    public final ThemeDefinition $theme;
    public final Map $progressById;
    public final androidx.compose.runtime.MutableIntState $focusedIndex$delegate;
    public final D4.c_2 $onFocusChanged;
    public final androidx.compose.runtime.MutableState $selectedEpisode$delegate;
    public final D4.c_2 $onEpisodeClick;
    public final List $rowItems;
    public final androidx.compose.runtime.MutableState $scrollTarget$delegate;
    public final androidx.compose.runtime.MutableIntState $columnCount$delegate;
    public final androidx.compose.runtime.MutableIntState $scrollOffset$delegate;
    public final androidx.compose.runtime.MutableState $focusState$delegate;
    public final androidx.compose.runtime.MutableState $restoreFocus$delegate;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final androidx.compose.foundation.lazy.grid.LazyGridState $gridState;

    public GridContent(List list, Map map, ThemeDefinition themeDefinition, Map map2, androidx.compose.runtime.MutableIntState mutableIntState, D4.c_2 function1, androidx.compose.runtime.MutableState mutableState, D4.c_2 function12, ArrayList list2, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableIntState mutableIntState2, androidx.compose.runtime.MutableIntState mutableIntState3, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.foundation.lazy.grid.LazyGridState gridState) {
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
        // The count is taken once from $episodes. Cells index this same list, so it must not
        // change between declaration and drawing.
        int size = list.size();
        ItemKeyProvider keyProvider = new ItemKeyProvider(22, list);
        ItemKeyProvider typeProvider = new ItemKeyProvider(23, list);
        androidx.compose.runtime.MutableState focusState = this.$focusState$delegate;
        androidx.compose.runtime.MutableState restoreFocus = this.$restoreFocus$delegate;
        Map map = this.$focusRequesters;
        ThemeDefinition themeDefinition = this.$theme;
        Map map2 = this.$progressById;
        androidx.compose.runtime.MutableIntState focusedIndex = this.$focusedIndex$delegate;
        D4.c_2 function1 = this.$onFocusChanged;
        androidx.compose.runtime.MutableState selectedEpisode = this.$selectedEpisode$delegate;
        D4.c_2 function12 = this.$onEpisodeClick;
        List list2 = this.$rowItems;
        androidx.compose.runtime.MutableState scrollTarget = this.$scrollTarget$delegate;
        androidx.compose.runtime.MutableIntState columnCount = this.$columnCount$delegate;
        androidx.compose.runtime.MutableIntState scrollOffset = this.$scrollOffset$delegate;
        kotlinx.coroutines.CoroutineScope coroutineScope = this.$scope;
        androidx.compose.foundation.lazy.grid.LazyGridState gridState = this.$gridState;
        // $episodes is passed both as the cell's episode list and as allEpisodes, so the lookup
        // and the callbacks see one list. $focusRequesters is the same map each cell adds to.
        GridItemContent gridItemContent = new GridItemContent(list, map, themeDefinition, map2, focusedIndex, function1, selectedEpisode, function12, list2, scrollTarget, columnCount, scrollOffset, focusState, restoreFocus, list, coroutineScope, gridState);
        gridScope.items(size, keyProvider, null, typeProvider, new R.b_2(1229287273, true, gridItemContent));
        return q4.m_2.a;
    }
}
