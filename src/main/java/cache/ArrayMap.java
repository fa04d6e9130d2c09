/*
 * Keeps a small key-value map with the hashes sorted, so that a binary search finds a key's slot.
 * get and put both go through indexOf, which returns the slot index, or the bitwise complement of
 * the insertion point when the key is absent. Entry i keeps its key at keyValues[2i] and its value
 * at keyValues[2i+1], so both arrays shift together on insert. A null key throws at hashCode.
 */
package cache;

import androidx.collection.internal.ContainerHelpersKt;

/**
 * A small map kept in two arrays: the keys' hash codes in ascending order, and the keys with their
 * values side by side. The font cache keeps its permanent entries here.
 */
public final class ArrayMap {
    public int[] hashes = EmptyArrays.INTS;
    public Object[] keyValues = EmptyArrays.OBJECTS;
    public int size;

    private int indexOf(Object key, int hash) {
        int n = size;
        if (n == 0) {
            return ~0;
        }
        // Equal hashes sit next to each other, so this hit may land anywhere in their run; the
        // scans below check the rest of the run in both directions.
        int index = ContainerHelpersKt.binarySearch(hashes, n, hash);
        if (index < 0) {
            return index;
        }
        if (key.equals(keyValues[index << 1])) {
            return index;
        }
        int end = index + 1;
        while (end < n && hashes[end] == hash) {
            if (key.equals(keyValues[end << 1])) {
                return end;
            }
            end++;
        }
        for (int i = index - 1; i >= 0 && hashes[i] == hash; i--) {
            if (key.equals(keyValues[i << 1])) {
                return i;
            }
        }
        // When the key is not found, this returns the complement of the slot just past the last
        // equal hash, so put keeps runs of equal hashes together.
        return ~end;
    }

    public Object get(Object key) {
        int index = indexOf(key, key.hashCode());
        return index >= 0 ? keyValues[(index << 1) + 1] : null;
    }

    public Object put(Object key, Object value) {
        int hash = key.hashCode();
        int index = indexOf(key, hash);
        if (index >= 0) {
            int valueIndex = (index << 1) + 1;
            Object old = keyValues[valueIndex];
            keyValues[valueIndex] = value;
            return old;
        }
        index = ~index;
        int n = size;
        if (n >= hashes.length) {
            // Capacity grows from 0 to 4, then from 4 to 8, then by half: 8 becomes 12 and 12
            // becomes 18.
            int capacity = n >= 8 ? n + (n >> 1) : n >= 4 ? 8 : 4;
            int[] newHashes = new int[capacity];
            Object[] newKeyValues = new Object[capacity << 1];
            System.arraycopy(hashes, 0, newHashes, 0, n);
            System.arraycopy(keyValues, 0, newKeyValues, 0, n << 1);
            hashes = newHashes;
            keyValues = newKeyValues;
        }
        if (index < n) {
            System.arraycopy(hashes, index, hashes, index + 1, n - index);
            System.arraycopy(keyValues, index << 1, keyValues, (index + 1) << 1, (n - index) << 1);
        }
        hashes[index] = hash;
        keyValues[index << 1] = key;
        keyValues[(index << 1) + 1] = value;
        size = n + 1;
        return null;
    }
}
