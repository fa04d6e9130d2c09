package app.callbacks;

import kotlin.jvm.functions.Function2;

/** Hands a row's item and its index to the callback; kind 2 is an on-demand card taking focus, kind 1 an episode row's style (M4.IndexedInvoker). */
public class IndexedItemCallback implements D4.a_2 {
    private final Function2 callback;
    private final Object item;
    private final int index;

    public IndexedItemCallback(Function2 callback, Object item, int index, int kind) {
        this.callback = callback;
        this.item = item;
        this.index = index;
    }

    @Override
    public Object o() {
        return this.callback.invoke(this.item, Integer.valueOf(this.index));
    }
}
