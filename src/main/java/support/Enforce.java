package support;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks, reached by static calls with the name first. */
public final class Enforce {
    private Enforce() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void check(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** A non-null parameter check: name is the parameter's name. */
    public static void check(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
