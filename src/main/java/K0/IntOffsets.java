package K0;

import androidx.compose.ui.unit.IntOffset;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** The packed value of a boxed IntOffset; the value class's unboxing has a JVM name Java cannot spell. */
public final class IntOffsets {

    private static final MethodHandle UNBOX;

    static {
        try {
            UNBOX = MethodHandles.publicLookup().findVirtual(IntOffset.class, "unbox-impl", MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private IntOffsets() {
    }

    public static long packed(Object offset) {
        try {
            return (long) UNBOX.invokeExact((IntOffset) offset);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
