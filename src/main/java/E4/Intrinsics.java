/*
 * Each method forwards to kotlin.jvm.internal.Intrinsics and swaps the arguments: the name or
 * expression text comes first here but second in the library call.
 */
package E4;

/** Null and equality checks of compiled Kotlin code (name first, then value), handed on to Intrinsics. */
public final class Intrinsics {
    private Intrinsics() {
    }

    /**
     * Same as areEqual: true when both are null or when first.equals(second) holds.
     */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * checkNotNullParameter, f and requireNotNullParameter behave alike: each throws when value is
     * null, naming the parameter in the message.
     */
    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void e(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
