package r4;

import java.util.Map;
import kotlin.collections.MapsKt;

/** The empty map under the name the files use. */
public final class v_2 {
    public static final Map u = MapsKt.emptyMap();

    private v_2() {
    }
}
