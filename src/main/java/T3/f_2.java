package T3;

import androidx.compose.ui.graphics.Brush;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

/**
 * Gradient brushes. Brush's gradient functions take value classes, so their JVM names hold a
 * hyphen; they are reached through method handles. The colors may come as the project's b0.r_2
 * boxes, which are turned into the library's Color first.
 */
public final class f_2 {

    private static final MethodHandle VERTICAL;
    private static final MethodHandle RADIAL;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            VERTICAL = lookup.findStatic(Brush.Companion.class, "verticalGradient-8A-3gB4$default",
                    MethodType.methodType(Brush.class, Brush.Companion.class, List.class, float.class, float.class,
                            int.class, int.class, Object.class));
            RADIAL = lookup.findStatic(Brush.Companion.class, "radialGradient-P_Vx-Ks$default",
                    MethodType.methodType(Brush.class, Brush.Companion.class, List.class, long.class, float.class,
                            int.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private f_2() {
    }

    /** Brush.verticalGradient(colors, startY, endY); mask marks the parameters left at their defaults. */
    public static Brush D(List colors, float startY, float endY, int mask) {
        try {
            return (Brush) VERTICAL.invokeExact(Brush.Companion, (List) b0.r_2.colors(colors), startY, endY, 0, mask,
                    (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Brush.radialGradient(colors, center, radius); mask marks the parameters left at their defaults. */
    public static Brush B(List colors, long center, float radius, int mask) {
        try {
            return (Brush) RADIAL.invokeExact(Brush.Companion, (List) b0.r_2.colors(colors), center, radius, 0, mask,
                    (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Brush.verticalGradient(colors). */
    public static Brush u(List colors) {
        return D(colors, 0.0F, 0.0F, 14);
    }
}
