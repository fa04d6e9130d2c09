/*
 * Gives compiled Kotlin callers null checks, equality and lateinit failures with the name argument
 * first, each swapped into the order kotlin.jvm.internal.Intrinsics wants; several names lead to
 * the same check.
 */
package Preconditions;

/** Null and equality checks of compiled Kotlin code (name first, then value), handed on to Intrinsics. */
public final class Intrinsics {
    private Intrinsics() {
    }

    /**
     * Every call spells out kotlin.jvm.internal.Intrinsics in full because this class shares its
     * simple name, so an import would clash.
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Throws when value is null, with the expression text in the message, as
     * checkNotNullExpressionValue does.
     */
    public static void checkExpression(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws a NullPointerException on null and returns quietly otherwise.
     */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws when value is null and names the parameter; checkParam, checkParameter,
     * checkParameterNotNull and requireNotNullParam run this same check.
     */
    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParam(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Same test as areEqual: two nulls are equal, otherwise first.equals(second).
     */
    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void requireNotNullParam(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Always throws UninitializedPropertyAccessException naming the lateinit property, as its two
     * siblings do; none of them returns normally.
     */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccess(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
