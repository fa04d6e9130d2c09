package H;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * material3 progress indicators. They take Colors, a value class, so their JVM names hold a hyphen;
 * they are reached through method handles. The compiled callers pass the arguments in the order
 * below; changed and defaults keep the library's own parameter order.
 */
public final class h0_2 {

    private static final MethodHandle CIRCULAR;
    private static final MethodHandle LINEAR;

    static {
        try {
            Class<?> kt = androidx.compose.material3.ProgressIndicatorKt.class;
            CIRCULAR = MethodHandles.publicLookup().findStatic(kt, "CircularProgressIndicator-LxG7B9w",
                    MethodType.methodType(void.class, Modifier.class, long.class, float.class, long.class, int.class,
                            Composer.class, int.class, int.class));
            LINEAR = MethodHandles.publicLookup().findStatic(kt, "LinearProgressIndicator-_5eSR-E",
                    MethodType.methodType(void.class, float.class, Modifier.class, long.class, long.class, int.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private h0_2() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    public static void a(float strokeWidth, int strokeCap, int changed, int defaults, long color, long trackColor,
            Composer composer, Modifier modifier) {
        try {
            CIRCULAR.invokeExact(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap). */
    public static void b(float progress, int strokeCap, int changed, int defaults, long color, long trackColor,
            Composer composer, Modifier modifier) {
        try {
            LINEAR.invokeExact(progress, modifier, color, trackColor, strokeCap, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
