/*
 * Builds RoundedCornerShape values from float corner sizes by calling two static functions of
 * RoundedCornerShapeKt through method handles that are resolved once, when the class loads. a()
 * gives one size to every corner. b() takes a size for each corner in start/end order.
 */
package A;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * RoundedCornerShape from Dp sizes. Dp is a value class, so these functions' JVM names hold a
 * hyphen; they are reached through method handles.
 */
public final class e_2 {

    /**
     * This handle takes one float and returns a RoundedCornerShape. That type must match the
     * argument and the cast of the invokeExact call in a() exactly.
     */
    private static final MethodHandle ALL;
    private static final MethodHandle EACH;

    static {
        // If either lookup fails, the class fails to initialise and every later use of e_2 throws.
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            ALL = lookup.findStatic(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4",
                    MethodType.methodType(RoundedCornerShape.class, float.class));
            EACH = lookup.findStatic(RoundedCornerShapeKt.class, "RoundedCornerShape-a9UjIt4",
                    MethodType.methodType(RoundedCornerShape.class, float.class, float.class, float.class, float.class));
        } catch (ReflectiveOperationException e) {
            // The checked lookup exception is wrapped because a static initializer may throw only
            // unchecked exceptions.
            throw new IllegalStateException(e);
        }
    }

    private e_2() {
    }

    /** RoundedCornerShape(size). */
    public static RoundedCornerShape a(float size) {
        try {
            // invokeExact needs the call-site type to equal the handle's type. The cast fixes the
            // return type, so without it the call throws WrongMethodTypeException.
            return (RoundedCornerShape) ALL.invokeExact(size);
        } catch (RuntimeException | Error e) {
            // Unchecked throwables pass through unchanged. Only the checked ones that invokeExact
            // declares as Throwable are wrapped.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart). */
    public static RoundedCornerShape b(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        try {
            return (RoundedCornerShape) EACH.invokeExact(topStart, topEnd, bottomEnd, bottomStart);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
