/*
 * Draws one entry of a lazy list: for the given index it takes the OnDemandCard from items and the
 * FocusRequester from focusRequesters, wraps the focus, event, click and long-click handlers into
 * per-item callbacks, and renders BrowseHelpers.StreamPosterItem with them. Each wrapped callback
 * is kept in the composer's remembered slot and rebuilt only when its inputs change, while the key
 * handler for row actions is built fresh on every pass. The entry at index 0 also passes
 * focusFirstItem and a key from rowItems to J.q_2.g together with a BuildRowsContinuation.
 */
package app.ondemand;

import app.callbacks.IndexedItemCallback;
import app.sync.OnDemandCard;
import app.ui.SwitchLambda;
import java.util.List;

public final class ItemsGridContent extends E4.l_2 implements D4.g_2 {
    public final List items;
    public final float itemWidth;
    public final List focusRequesters;
    public final D4.e_2 onItemFocused;
    public final D4.e_2 onItemEvent;
    public final D4.c_2 onItemClick;
    public final D4.c_2 onItemLongClick;
    public final boolean focusFirstItem;
    public final List rowItems;
    public final D4.c_2 onRowAction;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final kotlinx.coroutines.CoroutineScope scope;

    public ItemsGridContent(List list, float f, List list2, D4.e_2 onItemFocused, D4.e_2 onItemEvent, D4.c_2 onItemClick, D4.c_2 onItemLongClick, boolean z, List list3, D4.c_2 onRowAction, androidx.compose.foundation.lazy.LazyListState listState, kotlinx.coroutines.CoroutineScope scope) {
        super(4);
        this.items = list;
        this.itemWidth = f;
        this.focusRequesters = list2;
        this.onItemFocused = onItemFocused;
        this.onItemEvent = onItemEvent;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.focusFirstItem = z;
        this.rowItems = list3;
        this.onRowAction = onRowAction;
        this.listState = listState;
        this.scope = scope;
    }

    @Override
    public final Object S(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changed = ((Number) obj4).intValue();
        E4.k_2.f("$this$items", itemScope);
        int i = changed;
        // When the caller gave no flags for an argument, the composer decides them: the scope adds
        // 4 if changed or 2 if not, and the index adds 32 or 16.
        if ((i & 14) == 0) {
            i |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((i & 112) == 0) {
            i |= composer.changed(index) ? 32 : 16;
        }
        // Skips the body only when the composer is skipping and the masked flags equal 146; for
        // instance incoming flags of 128 with both arguments unchanged give 128 | 2 | 16 = 146.
        if ((i & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return q4.m_2.a;
        }
        // Both lists are read at the same position, so focusRequesters must be at least as long as
        // items or the lookup below throws IndexOutOfBoundsException.
        OnDemandCard item = (OnDemandCard) items.get(index);
        androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) focusRequesters.get(index);
        composer.startReplaceableGroup(116201132);
        // index is part of this check because IndexedItemCallback captures it; the event, click
        // and long-click callbacks below depend only on their handler and the item.
        boolean focusChanged = composer.changedInstance(onItemFocused) | composer.changed(item) | composer.changed(index);
        Object focusSlot = composer.rememberedValue();
        Object emptyComposerSlot = J.l_2.a;
        // A slot equal to emptyComposerSlot means nothing is remembered yet, so the first
        // composition always builds the callback.
        if (focusChanged || focusSlot == emptyComposerSlot) {
            focusSlot = new IndexedItemCallback(onItemFocused, item, index, 2);
            composer.updateRememberedValue(focusSlot);
        }
        D4.a_2 function0 = (D4.a_2) focusSlot;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(116201245);
        boolean eventChanged = composer.changedInstance(onItemEvent) | composer.changed(item);
        Object eventSlot = composer.rememberedValue();
        if (eventChanged || eventSlot == emptyComposerSlot) {
            eventSlot = new SwitchLambda(onItemEvent, 28, item);
            composer.updateRememberedValue(eventSlot);
        }
        D4.c_2 function1 = (D4.c_2) eventSlot;
        composer.endReplaceableGroup();
        // Not remembered, so a new FilterStateCondition with the current index, rowItems, list
        // state, scope and requesters is built on every composition of this item.
        FilterStateCondition keyHandler = new FilterStateCondition(index, onRowAction, rowItems, listState, scope, focusRequesters, 1);
        composer.startReplaceableGroup(116201805);
        boolean clickChanged = composer.changedInstance(onItemClick) | composer.changed(item);
        Object clickSlot = composer.rememberedValue();
        if (clickChanged || clickSlot == emptyComposerSlot) {
            clickSlot = new ActionTask(onItemClick, item, 0);
            composer.updateRememberedValue(clickSlot);
        }
        D4.a_2 function02 = (D4.a_2) clickSlot;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(116201862);
        boolean longClickChanged = composer.changedInstance(onItemLongClick) | composer.changed(item);
        Object longClickSlot = composer.rememberedValue();
        if (longClickChanged || longClickSlot == emptyComposerSlot) {
            longClickSlot = new ActionTask(onItemLongClick, item, 1);
            composer.updateRememberedValue(longClickSlot);
        }
        D4.a_2 function03 = (D4.a_2) longClickSlot;
        composer.endReplaceableGroup();
        BrowseHelpers.StreamPosterItem(item, itemWidth, focusRequester, function0, function1, keyHandler, function02, function03, composer, 0);
        if (index == 0) {
            Boolean valueOf = Boolean.valueOf(focusFirstItem);
            // If r4.m_2.U gives null for rowItems, null is passed as the key in the call below.
            OnDemandCard item2 = (OnDemandCard) r4.m_2.U(rowItems);
            J.q_2.g(valueOf, item2 != null ? item2.key : null, new BuildRowsContinuation(focusFirstItem, focusRequesters, index, null), composer);
        }
        return q4.m_2.a;
    }
}
