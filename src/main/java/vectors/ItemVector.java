/*
 * Stores objects in the first size slots of items; add grows the array by copying when it is full,
 * removeAt shifts later slots left, and removeAt and clear null the freed slots.
 */
package vectors;

import java.util.Arrays;

/** A growable array of items: items holds them, size tells how many of its slots are used. */
public class ItemVector {
    public Object[] items;
    public int size;

    public ItemVector(Object[] items) {
        this.items = items;
    }

    public void add(Object item) {
        if (this.size == this.items.length) {
            // Grows to twice size, at least 16: a full array of 0 or 3 slots becomes 16, one of 20
            // becomes 40.
            this.items = Arrays.copyOf(this.items, Math.max(this.size * 2, 16));
        }
        this.items[this.size++] = item;
    }

    public Object removeAt(int index) {
        Object removed = this.items[index];
        System.arraycopy(this.items, index + 1, this.items, index, this.size - index - 1);
        this.items[--this.size] = null;
        return removed;
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    public boolean isNotEmpty() {
        return this.size != 0;
    }

    public void clear() {
        Arrays.fill(this.items, 0, this.size, null);
        this.size = 0;
    }
}
