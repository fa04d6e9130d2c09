/*
 * Builds the items of a horizontal lazy row, one per element of $items. j registers that many
 * items, using ItemKeyProvider codes 13 and 14 for key and content type. Each item gets a
 * PlaylistItemsContent holding the captured maps, ids, callbacks, focus flag, list state and
 * coroutine scope.
 */
package app.ondemand;

import lists.ItemKeyProvider;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LazyRowContent extends E4.l_2 implements D4.c_2 {
    public final kotlinx.coroutines.CoroutineScope $animationSpec;
    public final Integer $badgeId;
    public final float $contentSpacing;
    public final Set $expandedIds;
    public final List $items;
    public final androidx.compose.foundation.lazy.LazyListState $itemsIndexed;
    public final Map $itemsIndexedIndexed;
    public final boolean $isFocused;
    public final List $onDemandCardItems;
    public final D4.c_2 $onFocus;
    public final D4.c_2 $onLongPress;
    public final D4.c_2 $onPlay;
    public final D4.e_2 $onSelect;
    public final Integer $selectedId;

    /**
     * Parameters are assigned to fields by position; the LazyListState is kept in $itemsIndexed
     * and the CoroutineScope in $animationSpec. Keep the order aligned when adding or moving
     * parameters, since several share a type.
     */
    public LazyRowContent(List list, Map map, Integer num, Set set, float f, List list2, D4.e_2 function2, D4.c_2 function1, D4.c_2 function12, Integer num2, boolean z, D4.c_2 function13, androidx.compose.foundation.lazy.LazyListState listState, kotlinx.coroutines.CoroutineScope coroutineScope) {
        super(1);
        this.$items = list;
        this.$itemsIndexedIndexed = map;
        this.$badgeId = num;
        this.$expandedIds = set;
        this.$contentSpacing = f;
        this.$onDemandCardItems = list2;
        this.$onSelect = function2;
        this.$onPlay = function1;
        this.$onLongPress = function12;
        this.$selectedId = num2;
        this.$isFocused = z;
        this.$onFocus = function13;
        this.$itemsIndexed = listState;
        this.$animationSpec = coroutineScope;
    }

    @Override // D4.c_2
    public final Object j(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope listScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        E4.k_2.f("$this$LazyRow", listScope);
        List list = this.$items;
        // The size is read once per call, so the item count matches the list contents at the time
        // the row content runs.
        int size = list.size();
        ItemKeyProvider keyProvider = new ItemKeyProvider(13, list);
        ItemKeyProvider typeProvider = new ItemKeyProvider(14, list);
        boolean z = this.$isFocused;
        D4.c_2 function1 = this.$onFocus;
        Map map = this.$itemsIndexedIndexed;
        Integer num = this.$badgeId;
        Set set = this.$expandedIds;
        float f = this.$contentSpacing;
        List list2 = this.$onDemandCardItems;
        D4.e_2 function2 = this.$onSelect;
        D4.c_2 function12 = this.$onPlay;
        D4.c_2 function13 = this.$onLongPress;
        Integer num2 = this.$selectedId;
        androidx.compose.foundation.lazy.LazyListState listState = this.$itemsIndexed;
        kotlinx.coroutines.CoroutineScope coroutineScope = this.$animationSpec;
        // $items is passed both first and as the thirteenth argument, so PlaylistItemsContent
        // receives the same list twice. The remaining arguments follow this class's constructor
        // order.
        listScope.items(size, keyProvider, typeProvider, new R.b_2(-1091073711, true, new PlaylistItemsContent(list, map, num, set, f, list2, function2, function12, function13, num2, z, function1, list, listState, coroutineScope)));
        return q4.m_2.a;
    }
}
