package app.epg3;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Content-type lambda of a lazy list over items: kind 2 reads the item at the index (so a bad
 * index fails as the list would) and gives no content type, so all rows share one.
 */
public final class ListLambda extends Lambda implements Function1 {
    public final int kind;
    public final List items;

    public ListLambda(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
