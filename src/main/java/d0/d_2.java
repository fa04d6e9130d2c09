/*
 * Java entry points to DrawScope's default-argument drawing functions. The static block resolves
 * each static handle once and reads DefaultBlendMode into a. Each wrapper forwards its own
 * arguments, fills every parameter it does not take with null, 0 or 0L, then appends the caller's
 * mask and a null. The library uses a filler only when that parameter's mask bit is clear, so
 * callers pick defaults bit by bit, counting from 0 at the first parameter after the receiver.
 */
package d0;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * DrawScope's drawing calls with their default arguments. They take value classes, so their JVM
 * names hold a hyphen; they are reached through method handles. Each mask marks the parameters
 * left at their defaults, as the library's default-argument functions read it.
 */
public final class d_2 {

    /** DrawScope.DefaultBlendMode. */
    public static final int a;

    /**
     * Each MethodType lists the receiver first, as findStatic on these functions needs, then the
     * drawing parameters, the int mask and a trailing Object.
     */
    private static final MethodHandle LINE;
    private static final MethodHandle RECT_BRUSH;
    private static final MethodHandle ROUND_RECT_BRUSH;
    private static final MethodHandle ROUND_RECT_COLOR;
    private static final MethodHandle CIRCLE;
    private static final MethodHandle IMAGE;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            LINE = lookup.findStatic(DrawScope.class, "drawLine-NGM6Ib0$default", MethodType.methodType(void.class,
                    new Class<?>[]{DrawScope.class, long.class, long.class, long.class, float.class, int.class,
                            PathEffect.class, float.class, ColorFilter.class, int.class, int.class, Object.class}));
            RECT_BRUSH = lookup.findStatic(DrawScope.class, "drawRect-AsUm42w$default", MethodType.methodType(void.class,
                    new Class<?>[]{DrawScope.class, Brush.class, long.class, long.class, float.class, DrawStyle.class,
                            ColorFilter.class, int.class, int.class, Object.class}));
            ROUND_RECT_BRUSH = lookup.findStatic(DrawScope.class, "drawRoundRect-ZuiqVtQ$default",
                    MethodType.methodType(void.class, new Class<?>[]{DrawScope.class, Brush.class, long.class, long.class,
                            long.class, float.class, DrawStyle.class, ColorFilter.class, int.class, int.class,
                            Object.class}));
            ROUND_RECT_COLOR = lookup.findStatic(DrawScope.class, "drawRoundRect-u-Aw5IA$default",
                    MethodType.methodType(void.class, new Class<?>[]{DrawScope.class, long.class, long.class, long.class,
                            long.class, DrawStyle.class, float.class, ColorFilter.class, int.class, int.class,
                            Object.class}));
            CIRCLE = lookup.findStatic(DrawScope.class, "drawCircle-VaOC9Bg$default", MethodType.methodType(void.class,
                    new Class<?>[]{DrawScope.class, long.class, float.class, long.class, float.class, DrawStyle.class,
                            ColorFilter.class, int.class, int.class, Object.class}));
            IMAGE = lookup.findStatic(DrawScope.class, "drawImage-AZ2fEMs$default", MethodType.methodType(void.class,
                    new Class<?>[]{DrawScope.class, ImageBitmap.class, long.class, long.class, long.class, long.class,
                            float.class, DrawStyle.class, ColorFilter.class, int.class, int.class, int.class, Object.class}));
            // The companion getter is an instance method, so it is found with findVirtual and
            // invoked on DrawScope.Companion; the int cast makes the call type match for
            // invokeExact.
            a = (int) lookup.findVirtual(DrawScope.Companion.class, "getDefaultBlendMode-0nO6VwU",
                    MethodType.methodType(int.class)).invokeExact(DrawScope.Companion);
        } catch (RuntimeException | Error e) {
            // A failure here stops class initialisation, so every later use of d_2 fails as well.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    private d_2() {
    }

    /** drawLine(color, start, end, strokeWidth, cap). */
    public static void e(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        try {
            // pathEffect, alpha, colorFilter and blendMode are bits 5 to 8. Where a bit is clear,
            // its filler is drawn with, so an alpha of 0 shows nothing unless bit 6 is set.
            LINE.invokeExact(scope, color, start, end, strokeWidth, cap, (PathEffect) null, 0.0F, (ColorFilter) null, 0,
                    mask, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** drawRect(brush, topLeft, size, alpha, style). */
    public static void g(DrawScope scope, Brush brush, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        try {
            // colorFilter and blendMode are bits 5 and 6. The blend mode 0 is applied as given
            // unless bit 6 is set.
            RECT_BRUSH.invokeExact(scope, brush, topLeft, size, alpha, style, (ColorFilter) null, 0, mask, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** drawRoundRect(brush, topLeft, size, cornerRadius, style). */
    public static void i(DrawScope scope, Brush brush, long topLeft, long size, long cornerRadius, DrawStyle style, int mask) {
        try {
            // alpha is bit 4 and is passed as 0, so callers set bit 4 to draw at the default
            // alpha. style, bit 5, comes from the caller.
            ROUND_RECT_BRUSH.invokeExact(scope, brush, topLeft, size, cornerRadius, 0.0F, style, (ColorFilter) null, 0,
                    mask, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** drawRoundRect(color, cornerRadius = cornerRadius) over the whole draw area. */
    public static void j(DrawScope scope, long color, long cornerRadius) {
        try {
            // 246 is binary 11110110. Bits 1, 2, 4, 5, 6 and 7 take the defaults for topLeft,
            // size, style, alpha, colorFilter and blendMode, while the clear bits 0 and 3 keep the
            // given color and cornerRadius.
            ROUND_RECT_COLOR.invokeExact(scope, color, 0L, 0L, cornerRadius, (DrawStyle) null, 0.0F, (ColorFilter) null,
                    0, 246, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** drawCircle(color, radius, center). */
    public static void b(DrawScope scope, long color, float radius, long center, int mask) {
        try {
            // alpha is bit 3, style bit 4, colorFilter bit 5 and blendMode bit 6. The alpha filler
            // of 0 applies unless bit 3 is set.
            CIRCLE.invokeExact(scope, color, radius, center, 0.0F, (DrawStyle) null, (ColorFilter) null, 0, mask,
                    (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * drawImage(image, srcOffset, srcSize, dstOffset, alpha, colorFilter, blendMode); dstSize, style and
     * filterQuality are left to the mask (their bits must be set).
     */
    public static void c(DrawScope scope, ImageBitmap image, long srcOffset, long srcSize, long dstOffset, float alpha,
            ColorFilter colorFilter, int blendMode, int mask) {
        try {
            // dstSize, style and filterQuality are bits 4, 6 and 9, so the smallest usable mask is
            // 16 + 64 + 512 = 592. alpha, colorFilter and blendMode (bits 5, 7 and 8) come from
            // the caller while their bits are clear.
            IMAGE.invokeExact(scope, image, srcOffset, srcSize, dstOffset, 0L, alpha, (DrawStyle) null, colorFilter,
                    blendMode, 0, mask, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
