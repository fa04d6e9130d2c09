package splash;

import kotlin.jvm.internal.Intrinsics;

/** Joins a route prefix and its argument. */
public final class RouteStrings {
    private RouteStrings() {
    }

    public static String concat(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }
}
