package app.ondemand;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * DpSize as packed longs. DpSize is a value class and Density.toDpSize takes one, so their JVM
 * names hold a hyphen; they are reached through method handles.
 */
public final class PackedDpSize {

    private static final MethodHandle BOX;
    private static final MethodHandle TO_DP_SIZE;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            BOX = lookup.findStatic(DpSize.class, "box-impl", MethodType.methodType(DpSize.class, long.class));
            TO_DP_SIZE = lookup.findVirtual(Density.class, "toDpSize-k-rfVVM", MethodType.methodType(long.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private PackedDpSize() {
    }

    /** The boxed DpSize of a packed value. */
    public static DpSize box(long size) {
        try {
            return (DpSize) BOX.invokeExact(size);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** density's size.toDpSize() for a packed Size. */
    public static long toDpSize(Density density, long size) {
        try {
            return (long) TO_DP_SIZE.invokeExact(density, size);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
