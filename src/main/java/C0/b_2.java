package C0;

import androidx.collection.LruCache;

/** An LruCache under the short names the compiled code calls: a = get, b = put, c = remove. */
public final class b_2 extends LruCache<Object, Object> {
    public b_2(int maxSize) {
        super(maxSize);
    }

    public Object a(Object key) {
        return get(key);
    }

    public Object b(Object key, Object value) {
        return put(key, value);
    }

    public Object c(Object key) {
        return remove(key);
    }
}
