/*
 * Zero-argument provider of a LazyListState's first visible item index, read fresh on every call.
 * Both branches of kind return that same index, so kind does not change the result.
 */
package app.epg2;

public final class ScrollPositionProvider extends E4.l_2 implements D4.a_2 {
    public final int kind;
    public final androidx.compose.foundation.lazy.LazyListState $rowCache;

    public ScrollPositionProvider(androidx.compose.foundation.lazy.LazyListState listState, int i) {
        super(0);
        this.kind = i;
        this.$rowCache = listState;
    }

    @Override
    public final Object o() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.$rowCache.getFirstVisibleItemIndex());
            default:
                return Integer.valueOf(this.$rowCache.getFirstVisibleItemIndex());
        }
    }
}
