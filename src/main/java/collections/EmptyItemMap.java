package collections;

import java.util.Map;
import kotlin.collections.MapsKt;

/** The empty map under the name the files use. */
public final class EmptyItemMap {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyItemMap() {
    }
}
