package r4;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.SetsKt;

/** Set helpers of the Kotlin library under the names the files use, handed on to SetsKt. */
public final class B_2 {
    private B_2() {
    }

    public static LinkedHashSet k(Set set, Iterable elements) {
        return (LinkedHashSet) SetsKt.plus(set, elements);
    }

    public static LinkedHashSet l(Set set, Object element) {
        return (LinkedHashSet) SetsKt.plus(set, element);
    }

    public static Set o(Object element) {
        return SetsKt.setOf(element);
    }

    public static Set p(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /**
     * A lazy list's scroll position updater (a copy of the library's): once there are items, the
     * position follows the first visible item if it moved.
     */
    public static void e(kotlin.jvm.functions.Function0 itemProviderLambda, androidx.compose.foundation.lazy.LazyListState state, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.lazy.LazyListItemProvider itemProvider = (androidx.compose.foundation.lazy.LazyListItemProvider) itemProviderLambda.invoke();
        if (itemProvider.getItemCount() > 0) {
            state.updateScrollPositionIfTheFirstItemWasMoved$foundation_release(itemProvider, state.getFirstVisibleItemIndex());
        }
    }
}
