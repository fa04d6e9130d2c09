package app.epg3;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The lazy-list key and content-type lambdas of ItemKeySelector under the name the lists use. */
public final class ItemsFunction extends Lambda implements Function1 {
    private final ItemKeySelector selector;

    public ItemsFunction(int kind, List items) {
        super(1);
        this.selector = new ItemKeySelector(kind, items);
    }

    @Override
    public final Object invoke(Object index) {
        return this.selector.invoke(index);
    }
}
