package b0;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Compose colors as packed longs: the named colors and Color.copy(alpha). Color's functions take
 * the value class, so their JVM names hold a hyphen; copy is reached through a method handle.
 */
public final class r_2 {

    /** Color.Black. */
    public static final long b = ColorKt.Color(0xFF000000L);
    /** Color.White. */
    public static final long c = ColorKt.Color(0xFFFFFFFFL);
    /** Color.Transparent. */
    public static final long f = ColorKt.Color(0x00000000L);

    private static final MethodHandle COPY;
    private static final MethodHandle BOX;

    static {
        try {
            COPY = MethodHandles.publicLookup().findStatic(Color.class, "copy-wmQWz5c$default",
                    MethodType.methodType(long.class, long.class, float.class, float.class, float.class, float.class,
                            int.class, Object.class));
            BOX = MethodHandles.publicLookup().findStatic(Color.class, "box-impl",
                    MethodType.methodType(Color.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The packed color value. */
    public final long a;

    public r_2(long a) {
        this.a = a;
    }

    /** The library's boxed Color for this color. */
    public Color box() {
        try {
            return (Color) BOX.invokeExact(this.a);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** A list of colors with each of these boxes turned into the library's Color. */
    public static java.util.List<Color> colors(java.util.List<?> colors) {
        java.util.ArrayList<Color> result = new java.util.ArrayList<>(colors.size());
        for (Object color : colors) {
            result.add(color instanceof r_2 ? ((r_2) color).box() : (Color) color);
        }
        return result;
    }

    /** color.copy(alpha = alpha). */
    public static long c(long color, float alpha) {
        try {
            return (long) COPY.invokeExact(color, alpha, 0.0F, 0.0F, 0.0F, 14, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
