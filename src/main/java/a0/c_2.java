/*
 * Offset arithmetic on the packed long form. It calls Offset's mangled functions through method
 * handles that are resolved once when the class loads, and it reads constants b, c and d the same
 * way from the companion. Each call rethrows unchecked exceptions and errors as they are and wraps
 * any other Throwable in IllegalStateException.
 */
package a0;

import androidx.compose.ui.geometry.Offset;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Offsets as packed longs. Offset is a value class, so its functions' JVM names hold a hyphen; they
 * are reached through method handles.
 */
public final class c_2 {

    /** Offset.Zero. */
    public static final long b;
    /** Offset.Infinite. */
    public static final long c;
    /** Offset.Unspecified. */
    public static final long d;

    private static final MethodHandle MINUS;
    private static final MethodHandle TIMES;
    private static final MethodHandle BOX;
    private static final MethodHandle UNBOX;

    static {
        // A lookup that fails here is wrapped and rethrown, which fails class initialization, so
        // no member of this class can be used afterwards.
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            MINUS = lookup.findStatic(Offset.class, "minus-MK-Hz9U", MethodType.methodType(long.class, long.class, long.class));
            TIMES = lookup.findStatic(Offset.class, "times-tuRUvjQ", MethodType.methodType(long.class, long.class, float.class));
            BOX = lookup.findStatic(Offset.class, "box-impl", MethodType.methodType(Offset.class, long.class));
            // unbox-impl is an instance method, so the handle takes the Offset itself as its
            // receiver argument.
            UNBOX = lookup.findVirtual(Offset.class, "unbox-impl", MethodType.methodType(long.class));
            MethodType getter = MethodType.methodType(long.class);
            // These getters are instance methods of the companion, so they are invoked with
            // Offset.Companion as the receiver.
            b = (long) lookup.findVirtual(Offset.Companion.class, "getZero-F1C5BW0", getter).invokeExact(Offset.Companion);
            c = (long) lookup.findVirtual(Offset.Companion.class, "getInfinite-F1C5BW0", getter).invokeExact(Offset.Companion);
            d = (long) lookup.findVirtual(Offset.Companion.class, "getUnspecified-F1C5BW0", getter).invokeExact(Offset.Companion);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    private c_2() {
    }

    /** offset - other. */
    public static long g(long offset, long other) {
        try {
            // invokeExact needs the call site's types to match the handle exactly, which is why
            // the result is cast to long. A mismatch throws WrongMethodTypeException.
            return (long) MINUS.invokeExact(offset, other);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** offset * operand. */
    public static long h(long offset, float operand) {
        try {
            return (long) TIMES.invokeExact(offset, operand);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** The packed value of a boxed Offset. */
    public static long a(Object offset) {
        try {
            // The cast gives invokeExact the Offset receiver type it needs; an argument that is
            // not an Offset throws ClassCastException, which is rethrown as is.
            return (long) UNBOX.invokeExact((Offset) offset);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** The boxed Offset of a packed value. */
    public static Offset box(long offset) {
        try {
            return (Offset) BOX.invokeExact(offset);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
