package q4;

import androidx.compose.runtime.Composer;

/** A lazy grid helper under the name the files use. */
public final class j_2 {
    private j_2() {
    }

    /**
     * A lazy grid's scroll position updater (a copy of the library's): once there are items, the
     * position follows the first visible item if it moved.
     */
    public static void c(kotlin.jvm.functions.Function0 itemProviderLambda, androidx.compose.foundation.lazy.grid.LazyGridState state, Composer composer, int changed) {
        androidx.compose.foundation.lazy.grid.LazyGridItemProvider itemProvider = (androidx.compose.foundation.lazy.grid.LazyGridItemProvider) itemProviderLambda.invoke();
        if (itemProvider.getItemCount() > 0) {
            state.updateScrollPositionIfTheFirstItemWasMoved$foundation_release(itemProvider, state.getFirstVisibleItemIndex());
        }
    }
}
