package app.checks;

import kotlin.jvm.internal.Intrinsics;

/** Null and equality checks of compiled Kotlin code (name first, then value), handed on to Intrinsics. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkExpression(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
