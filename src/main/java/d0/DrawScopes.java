/*
 * Gives Java access to four DrawScope members whose JVM names carry value-class suffixes. The
 * static block resolves each one once through a public lookup. Each wrapper then calls invokeExact
 * with exactly the types in the looked-up MethodType. Size, Offset and Color travel as packed
 * longs.
 */
package d0;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * The DrawScope members the compiled-style draw lambdas call. The library names them with
 * value-class suffixes that Java cannot spell, so they are reached through method handles.
 */
public final class DrawScopes {

    /**
     * These are resolved when the class loads. If a name is missing, class initialisation fails,
     * and later uses of DrawScopes fail too.
     */
    private static final MethodHandle GET_SIZE;
    private static final MethodHandle TO_PX;
    private static final MethodHandle DRAW_PATH;
    private static final MethodHandle DRAW_LINE_BRUSH;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            // findVirtual's MethodType leaves out the receiver, so each handle's full type begins
            // with DrawScope.
            GET_SIZE = lookup.findVirtual(DrawScope.class, "getSize-NH-jbRc", MethodType.methodType(long.class));
            TO_PX = lookup.findVirtual(DrawScope.class, "toPx-0680j_4", MethodType.methodType(float.class, float.class));
            // The six parameters after the receiver must match drawPath's declared JVM types
            // exactly, including the blend mode as an int.
            DRAW_PATH = lookup.findVirtual(DrawScope.class, "drawPath-LG529CI", MethodType.methodType(void.class,
                    Path.class, long.class, float.class, DrawStyle.class, ColorFilter.class, int.class));
            DRAW_LINE_BRUSH = lookup.findVirtual(DrawScope.class, "drawLine-1RTmtNc", MethodType.methodType(void.class,
                    Brush.class, long.class, long.class, float.class, int.class, PathEffect.class, float.class,
                    ColorFilter.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private DrawScopes() {
    }

    /** DrawScope.size, as the packed Size value. */
    public static long size(DrawScope scope) {
        try {
            // invokeExact needs the call site's static types to equal the handle's type, so the
            // result is cast to long right at the call; any mismatch throws
            // WrongMethodTypeException.
            return (long) GET_SIZE.invokeExact(scope);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Dp.toPx() in the scope's density, for a value in dp. */
    public static float toPx(DrawScope scope, float dp) {
        try {
            return (float) TO_PX.invokeExact(scope, dp);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** drawPath(path, color, alpha, style, colorFilter, blendMode). */
    public static void drawPath(DrawScope scope, Path path, long color, float alpha, DrawStyle style,
            ColorFilter colorFilter, int blendMode) {
        try {
            DRAW_PATH.invokeExact(scope, path, color, alpha, style, colorFilter, blendMode);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** drawLine(brush, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode). */
    public static void drawLine(DrawScope scope, Brush brush, long start, long end, float strokeWidth, int cap,
            PathEffect pathEffect, float alpha, ColorFilter colorFilter, int blendMode) {
        try {
            DRAW_LINE_BRUSH.invokeExact(scope, brush, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
