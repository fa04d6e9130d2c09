package app.lists;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The content type of a lazy list's items as items(list) gives it by default: the item at the
 * index is looked up and no content type (null) is returned. kind names the list that builds it.
 */
public final class ItemsLambda implements Function1<Object, Object> {
    private final List items;

    public ItemsLambda(int kind, List items) {
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
