package app.grid;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Key (kind 0) and content type (kind 1) of the grid cells, by index into items. Both give null:
 * the grid then keys each cell by its index, and all cells share one content type.
 */
public final class GridItemLambda extends Lambda implements Function1 {
    public final int kind;
    public final java.util.List items;

    public GridItemLambda(int kind, java.util.List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
