/*
 * Offers null and equality checks with the name first, swapping the order before handing each to
 * kotlin.jvm.internal.Intrinsics.
 */
package Preconditions;

import kotlin.jvm.internal.Intrinsics;

/** Null and equality checks of compiled Kotlin code (name first, then value), handed on to Intrinsics. */
public final class Checks {
    private Checks() {
    }

    /**
     * Two nulls count as equal; otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Throws when value is null, naming the parameter; checkParam and checkParameter behave the
     * same.
     */
    public static void checkNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParam(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Throws when value is null, putting the expression text in the message.
     */
    public static void checkValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
