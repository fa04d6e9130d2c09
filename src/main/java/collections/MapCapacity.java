package collections;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class MapCapacity {
    private MapCapacity() {
    }

    public static LinkedHashMap plus(Map map, Map other) {
        return (LinkedHashMap) MapsKt.plus(map, other);
    }
}
