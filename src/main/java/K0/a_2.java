/*
 * Reads Constraints, a value class packed into a long. a unboxes a boxed Constraints into its
 * long, and h and g read maxWidth and maxHeight from that long. Callers therefore unbox first and
 * then read. The three method handles are resolved once, when the class loads.
 */
package K0;

import androidx.compose.ui.unit.Constraints;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Constraints calls that the compiled-style files reach under this name. Constraints is a value
 * class whose functions take the packed long, so they are reached through method handles.
 */
public final class a_2 {

    private static final MethodHandle MAX_WIDTH;
    private static final MethodHandle MAX_HEIGHT;
    private static final MethodHandle UNBOX;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            // invokeExact needs these exact types, (long)int, at each call site; otherwise the
            // call throws WrongMethodTypeException.
            MAX_WIDTH = lookup.findStatic(Constraints.class, "getMaxWidth-impl", MethodType.methodType(int.class, long.class));
            MAX_HEIGHT = lookup.findStatic(Constraints.class, "getMaxHeight-impl", MethodType.methodType(int.class, long.class));
            UNBOX = lookup.findVirtual(Constraints.class, "unbox-impl", MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private a_2() {
    }

    /** The packed value of a boxed Constraints. */
    public static long a(Object constraints) {
        try {
            // The cast makes the call site's type (Constraints)long, which is what invokeExact
            // requires. An argument of another type throws ClassCastException.
            return (long) UNBOX.invokeExact((Constraints) constraints);
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions pass through unchanged. Only checked Throwables from the handle
            // are wrapped in IllegalStateException.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Constraints.maxWidth. */
    public static int h(long constraints) {
        try {
            // An unbounded width comes back as Constraints.Infinity, which is Int.MAX_VALUE.
            return (int) MAX_WIDTH.invokeExact(constraints);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Constraints.maxHeight. */
    public static int g(long constraints) {
        try {
            return (int) MAX_HEIGHT.invokeExact(constraints);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
