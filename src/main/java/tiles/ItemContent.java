package tiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The item content of a lazy grid (kind 0: a click runs the primary action on the item, a long
 * click the secondary one) or list (kind 1: a click marks the row in the counter and opens it
 * through the entry model). Called with (item scope, index, composer, changed).
 */
public final class ItemContent implements Function4 {
    public final List list;
    public final Object first;
    public final Object second;
    public final int kind;

    public ItemContent(List list, Object first, Object second, int kind) {
        this.list = list;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object indexObj, Object composerObj, Object changedObj) {
        final int index = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        final Object item = this.list.get(index);
        String label = String.valueOf(item);
        if (this.kind == 0) {
            final Function1 primary = (Function1) this.first;
            final Function1 secondary = (Function1) this.second;
            kotlin.jvm.functions.Function0 onLongClick = secondary == null ? null : () -> {
                secondary.invoke(item);
                return kotlin.Unit.INSTANCE;
            };
            ItemTilesKt.ItemTile(label, false, () -> {
                primary.invoke(item);
                return kotlin.Unit.INSTANCE;
            }, onLongClick, composer, 0);
        } else {
            final items.Entry entry = (items.Entry) this.first;
            final MutableIntState counter = (MutableIntState) this.second;
            ItemTilesKt.ItemTile(label, counter.getIntValue() == index, () -> {
                counter.setIntValue(index);
                entry.onOpen.invoke(item);
                return kotlin.Unit.INSTANCE;
            }, null, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
