package o;

import androidx.collection.SimpleArrayMap;

/** androidx's SimpleArrayMap with d, j and h for indexOfKey, valueAt and removeAt. */
public class q_2 extends SimpleArrayMap {
    public q_2(int capacity) {
        super(capacity);
    }

    public int d(Object key) {
        return indexOfKey(key);
    }

    public Object j(int index) {
        return valueAt(index);
    }

    public Object h(int index) {
        return removeAt(index);
    }
}
