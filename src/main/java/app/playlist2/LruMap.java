/*
 * LinkedHashMap used as a bounded cache whose key and value types depend on kind: 0 maps IndexKey
 * to String, any other kind maps String to List. The lookup and remove overrides check argument
 * types first, so a wrongly typed key or value yields false, null or the supplied default instead
 * of reaching the map. Eviction is decided in removeEldestEntry, which the map consults after each
 * insertion.
 */
package app.playlist2;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import E4.Intrinsics;

public final class LruMap extends LinkedHashMap {
    public final int kind;

    /**
     * i, f and z are LinkedHashMap's initial capacity, load factor and access-order flag; with z
     * true, get moves an entry to the newest end, so the eldest is the least recently used.
     */
    public LruMap(int i, float f, boolean z, int i2) {
        super(i, f, z);
        this.kind = i2;
    }

    public final boolean containsKey(Object obj) {
        switch (this.kind) {
            case 0:
                return !(obj instanceof IndexKey) ? false : super.containsKey((IndexKey) obj);
            default:
                return !(obj instanceof String) ? false : super.containsKey((String) obj);
        }
    }

    public final boolean containsValue(Object obj) {
        switch (this.kind) {
            case 0:
                return !(obj instanceof String) ? false : super.containsValue((String) obj);
            default:
                return !(obj instanceof List) ? false : super.containsValue((List) obj);
        }
    }

    public final Object get(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof IndexKey)) {
                    return null;
                }
                return (String) super.get((IndexKey) obj);
            default:
                if (!(obj instanceof String)) {
                    return null;
                }
                return (List) super.get((String) obj);
        }
    }

    public final Object getOrDefault(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return obj instanceof IndexKey ? (String) super.getOrDefault((IndexKey) obj, (String) obj2) : obj2;
            default:
                return obj instanceof String ? (List) super.getOrDefault((String) obj, (List) obj2) : obj2;
        }
    }

    public final Object remove(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof IndexKey)) {
                    return null;
                }
                return (String) super.remove((IndexKey) obj);
            default:
                if (!(obj instanceof String)) {
                    return null;
                }
                return (List) super.remove((String) obj);
        }
    }

    // Kind 0 keeps up to 4096 entries; the other kind keeps at most four lists holding 10000 items in total.
    public final boolean removeEldestEntry(Map.Entry entry) {
        switch (this.kind) {
            case 0:
                return super.size() > 4096;
            default:
                Intrinsics.f("eldest", entry);
                // The map calls this once per insertion and drops at most the one eldest entry, so
                // with lists of 3000, 3000 and 3000 a put of 2000 makes four lists and 11000 items
                // and evicts only the eldest list, leaving 8000.
                if (super.size() <= 4) {
                    Collection collectionValues = super.values();
                    Intrinsics.e("<get-values>(...)", collectionValues);
                    int i = 0;
                    for (Object value : collectionValues) {
                        i += ((List) value).size();
                    }
                    if (i <= 10000) {
                        return false;
                    }
                }
                return true;
        }
    }

    public final boolean remove(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Two-argument remove needs both key and value of the kind's types; otherwise
                // nothing is removed and false is returned.
                return obj instanceof IndexKey ? (obj2 instanceof String) && super.remove((IndexKey) obj, (String) obj2) : false;
            default:
                return obj instanceof String ? (obj2 instanceof List) && super.remove((String) obj, (List) obj2) : false;
        }
    }
}
