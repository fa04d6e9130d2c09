package snapshot;

/**
 * An immutable map from thread id to value, with the ids kept sorted. A thread's entry may be
 * overwritten in place; adding a thread builds a new map with {@link #newWith}.
 */
public final class ThreadMap {
    private final int size;
    private final long[] keys;
    public final Object[] values;

    public ThreadMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /** A copy that also holds key, leaving out entries whose value is null. */
    public ThreadMap newWith(long key, Object value) {
        int size = this.size;
        int newSize = 1;
        for (Object old : this.values) {
            if (old != null) {
                newSize++;
            }
        }
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int dest = 0;
            int source = 0;
            while (dest < newSize && source < size) {
                long oldKey = this.keys[source];
                Object oldValue = this.values[source];
                if (oldKey > key) {
                    newKeys[dest] = key;
                    newValues[dest] = value;
                    dest++;
                    break;
                }
                if (oldValue != null) {
                    newKeys[dest] = oldKey;
                    newValues[dest] = oldValue;
                    dest++;
                }
                source++;
            }
            if (source == size) {
                newKeys[newSize - 1] = key;
                newValues[newSize - 1] = value;
            } else {
                while (dest < newSize) {
                    long oldKey = this.keys[source];
                    Object oldValue = this.values[source];
                    if (oldValue != null) {
                        newKeys[dest] = oldKey;
                        newValues[dest] = oldValue;
                        dest++;
                    }
                    source++;
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new ThreadMap(newSize, newKeys, newValues);
    }

    /** The index of key, or a negative number when the map does not hold it. */
    public int find(long key) {
        int high = this.size - 1;
        if (high == -1) {
            return -1;
        }
        if (high == 0) {
            long only = this.keys[0];
            return only == key ? 0 : only > key ? -2 : -1;
        }
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long comparison = this.keys[mid] - key;
            if (comparison < 0) {
                low = mid + 1;
            } else if (comparison > 0) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }
}
