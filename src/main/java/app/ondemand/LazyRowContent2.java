/*
 * Fills a LazyRow: when j is called with the row's LazyListScope it registers one lazy item per
 * entry of items, using two ListItemLambda instances over the same list for the per-index key and
 * content type, and an ItemsGridContent that draws each entry. Every captured handler, the list
 * state and the scope are forwarded unchanged to that ItemsGridContent.
 */
package app.ondemand;

import app.lists.ListItemLambda;
import java.util.ArrayList;
import java.util.List;

public final class LazyRowContent2 extends E4.l_2 implements D4.c_2 {
    public final List items;
    public final float itemWidth;
    public final List focusRequesters;
    public final D4.e_2 onItemFocused;
    public final D4.e_2 onItemEvent;
    public final D4.c_2 onItemClick;
    public final D4.c_2 onItemLongClick;
    public final boolean focusFirstItem;
    public final D4.c_2 onRowAction;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final kotlinx.coroutines.CoroutineScope scope;

    public LazyRowContent2(List list, float f, ArrayList arrayList, D4.e_2 onItemFocused, D4.e_2 onItemEvent, D4.c_2 onItemClick, D4.c_2 onItemLongClick, boolean z, D4.c_2 onRowAction, androidx.compose.foundation.lazy.LazyListState listState, kotlinx.coroutines.CoroutineScope scope) {
        super(1);
        this.items = list;
        this.itemWidth = f;
        this.focusRequesters = arrayList;
        this.onItemFocused = onItemFocused;
        this.onItemEvent = onItemEvent;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.focusFirstItem = z;
        this.onRowAction = onRowAction;
        this.listState = listState;
        this.scope = scope;
    }

    @Override
    public final Object j(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope lazyRow = (androidx.compose.foundation.lazy.LazyListScope) obj;
        E4.k_2.f("$this$LazyRow", lazyRow);
        List list = this.items;
        // The count is read on each call of j, so the number of items registered matches the list
        // at that moment.
        int size = list.size();
        ListItemLambda keyLambda = new ListItemLambda(17, list);
        ListItemLambda typeLambda = new ListItemLambda(18, list);
        boolean z = this.focusFirstItem;
        D4.c_2 rowAction = this.onRowAction;
        float f = this.itemWidth;
        List requesters = this.focusRequesters;
        D4.e_2 focused = this.onItemFocused;
        D4.e_2 event = this.onItemEvent;
        D4.c_2 click = this.onItemClick;
        D4.c_2 longClick = this.onItemLongClick;
        androidx.compose.foundation.lazy.LazyListState state = this.listState;
        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
        // items is passed both as the entry list and as rowItems, so ItemsGridContent's index-0
        // step and key handler see the same list; focusRequesters needs one entry per item because
        // ItemsGridContent looks it up by index.
        lazyRow.items(size, keyLambda, typeLambda, new R.b_2(-1091073711, true, new ItemsGridContent(list, f, requesters, focused, event, click, longClick, z, list, rowAction, state, coroutineScope)));
        return q4.m_2.a;
    }
}
