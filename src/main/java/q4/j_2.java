package q4;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.TextRangeKt;
import kotlin.coroutines.CoroutineContext;

/** Library calls under the names the files use, each handed on to the library. */
public final class j_2 {
    private j_2() {
    }

    public static void a(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    public static long d(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    public static CoroutineContext o(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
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
