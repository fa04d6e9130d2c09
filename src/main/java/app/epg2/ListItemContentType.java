package app.epg2;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The contentType lambda of LazyListScope.items(list) with its default contentType: for an index it
 * reads the list's item and gives null, the default type for every item. Kinds 21 and 22 are the
 * two lists that use it (groups and channels); both behave alike.
 */
public final class ListItemContentType implements Function1 {

    private final List items;

    public ListItemContentType(int kind, List items) {
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
