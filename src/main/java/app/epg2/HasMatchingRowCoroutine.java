/*
 * Runs as a suspend lambda over a LazyListLayoutInfo but never actually suspends. c makes a fresh
 * instance holding the layout info in row, a0 starts that instance, and g returns the Boolean
 * answer on its first pass.
 */
package app.epg2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Coroutine that reports whether the layout's visible items hold an item whose index equals
 * $selection and whose key equals $query.
 */
public final class HasMatchingRowCoroutine extends w4.i_2 implements D4.e_2 {
    public Object row;
    public final int $selection;
    public final Object $query;

    public HasMatchingRowCoroutine(int i, Object obj, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$selection = i;
        this.$query = obj;
    }

    /**
     * Combines creation and the first step, so each call works on a new instance and leaves this
     * one unchanged.
     */
    @Override
    public final Object a0(Object obj, Object obj2) {
        return ((HasMatchingRowCoroutine) c((androidx.compose.foundation.lazy.LazyListLayoutInfo) obj, (kotlin.coroutines.Continuation) obj2)).g(q4.m_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        HasMatchingRowCoroutine hasMatchingRowCoroutine = new HasMatchingRowCoroutine(this.$selection, this.$query, continuation);
        hasMatchingRowCoroutine.row = obj;
        return hasMatchingRowCoroutine;
    }

    @Override
    public final Object g(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(result);
        List items = ((androidx.compose.foundation.lazy.LazyListLayoutInfo) this.row).getVisibleItemsInfo();
        boolean found = false;
        // An empty visible list skips the scan and yields false.
        if (!(items instanceof Collection) || !items.isEmpty()) {
            Iterator iterator = items.iterator();
            androidx.compose.foundation.lazy.LazyListItemInfo item;
            // Stops at the first item that passes both the index test and the key test. With
            // $selection 3 and $query "a", the items (3,"b") and (4,"a") give false, while (3,"a")
            // gives true.
            do {
                if (!iterator.hasNext()) {
                    return Boolean.valueOf(found);
                }
                item = (androidx.compose.foundation.lazy.LazyListItemInfo) iterator.next();
            } while (item.getIndex() != this.$selection || !E4.k_2.a(item.getKey(), this.$query));
            found = true;
        }
        return Boolean.valueOf(found);
    }
}
