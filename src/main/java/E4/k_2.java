/*
 * Forwards to kotlin.jvm.internal.Intrinsics; e and f take the text first and pass it second, in
 * the library's order.
 */
package E4;

import kotlin.jvm.internal.Intrinsics;

/** Null and equality checks of compiled Kotlin code, handed on to Intrinsics. */
public final class k_2 {
    private k_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws when value is null, with no name in the message.
     */
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Always throws, reporting propertyName as a lateinit property read before it was set.
     */
    public static void j(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
