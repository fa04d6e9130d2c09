package app.collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class MapUtils {
    private MapUtils() {
    }

    public static Object getValue(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static void putAll(Map map, Pair[] pairs) {
        MapsKt.putAll(map, pairs);
    }
}
