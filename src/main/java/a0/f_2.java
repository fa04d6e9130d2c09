/*
 * Reads width, height and the smaller dimension from a Size packed in a long. It uses handles to
 * Size's static -impl functions, resolved once at class load, and b, d and c all go through call.
 */
package a0;

import androidx.compose.ui.geometry.Size;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Size's dimensions. Size is a value class, so its functions' JVM names hold a hyphen; they are
 * reached through method handles.
 */
public final class f_2 {

    private static final MethodHandle WIDTH;
    private static final MethodHandle HEIGHT;
    private static final MethodHandle MIN_DIMENSION;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            MethodType type = MethodType.methodType(float.class, long.class);
            WIDTH = lookup.findStatic(Size.class, "getWidth-impl", type);
            HEIGHT = lookup.findStatic(Size.class, "getHeight-impl", type);
            MIN_DIMENSION = lookup.findStatic(Size.class, "getMinDimension-impl", type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private f_2() {
    }

    /** Size.height. */
    public static float b(long size) {
        return call(HEIGHT, size);
    }

    /** Size.width. */
    public static float d(long size) {
        return call(WIDTH, size);
    }

    /** Size.minDimension. */
    public static float c(long size) {
        return call(MIN_DIMENSION, size);
    }

    private static float call(MethodHandle handle, long size) {
        try {
            // The float cast makes the call site match the handle's long-to-float type exactly, as
            // invokeExact requires; checked throwables become IllegalStateException.
            return (float) handle.invokeExact(size);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
