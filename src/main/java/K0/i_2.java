package K0;

import androidx.compose.ui.unit.IntSize;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * IntSize comparison on packed sizes. IntSize is a value class, so its function's JVM name holds a
 * hyphen; it is reached through a method handle.
 */
public final class i_2 {

    private static final MethodHandle EQUALS;

    static {
        try {
            EQUALS = MethodHandles.publicLookup().findStatic(IntSize.class, "equals-impl0",
                    MethodType.methodType(boolean.class, long.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private i_2() {
    }

    /** size == other. */
    public static boolean a(long size, long other) {
        try {
            return (boolean) EQUALS.invokeExact(size, other);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
