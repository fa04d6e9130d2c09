/*
 * Holds an index; pick ignores it and returns its second argument unchanged.
 */
package app.ui.effects;

import cache.keys.CategoryEntry;

public final class IndexedValue {
    public final int index;

    public IndexedValue(int i) {
        this.index = i;
    }

    public final Object pick(CategoryEntry entry, Object obj) {
        int i = this.index;
        return obj;
    }
}
