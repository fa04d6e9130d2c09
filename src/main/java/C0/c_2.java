package C0;

import androidx.collection.SimpleArrayMap;

/** A SimpleArrayMap under the short name the compiled code calls: a = get. */
public final class c_2 extends SimpleArrayMap<Object, Object> {
    public Object a(Object key) {
        return get(key);
    }
}
