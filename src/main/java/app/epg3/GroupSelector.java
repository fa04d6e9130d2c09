package app.epg3;

import app.sync.LiveSearchItem;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Key and content-type lambdas of a lazy row over items: kind 24 gives the item's key (a live
 * search item's key, else its index), kind 25 gives no content type, so all rows share one.
 */
public final class GroupSelector extends Lambda implements Function1 {
    public final int kind;
    public final List items;

    public GroupSelector(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int position = ((Number) index).intValue();
        switch (this.kind) {
            case 24: {
                Object item = this.items.get(position);
                return item instanceof LiveSearchItem ? ((LiveSearchItem) item).key : (Object) Integer.valueOf(position);
            }
            default:
                return null;
        }
    }
}
