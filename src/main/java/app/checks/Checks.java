package app.checks;

import kotlin.jvm.internal.Intrinsics;

/** Null and equality checks of compiled Kotlin code (name first, then value), handed on to Intrinsics. */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void requireNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
