package app.util;

import java.util.List;

/** Loads the items of a source under a key; mode says how, items holds what is already collected. */
public final class ItemLoader {
    public final ItemSource source;
    public final String key;
    public final int mode;
    public final List items;

    public ItemLoader(ItemSource source, String key, int mode, List items) {
        this.source = source;
        this.key = key;
        this.mode = mode;
        this.items = items;
    }
}
