package rows;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Key (kind 9: one per position) or content type (kind 10: the item's class) of a lazy list row. */
public final class RowLambda implements Function1 {
    public final int kind;
    public final List list;

    public RowLambda(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        int position = ((Number) index).intValue();
        Object item = this.list.get(position);
        return this.kind == 9 ? (Object) position : item.getClass().getName();
    }
}
