package collection;

import java.util.Arrays;

/** A growable array of nodes, filled from the front: content holds the items, size counts them. */
public final class NodeVector {
    public Object[] content;
    public int size;

    public NodeVector(Object[] content) {
        this.content = content;
    }

    public void add(Object item) {
        if (this.size == this.content.length) {
            this.content = Arrays.copyOf(this.content, Math.max(this.size * 2, 16));
        }
        this.content[this.size++] = item;
    }

    /** Removes and returns the item at index, moving the later items down. */
    public Object removeAt(int index) {
        Object item = this.content[index];
        System.arraycopy(this.content, index + 1, this.content, index, this.size - index - 1);
        this.content[--this.size] = null;
        return item;
    }
}
