/*
 * Builds the library's SkippableUpdater over a composer by calling its static box-impl through
 * reflection. The method is found once, when the class loads. An instance only holds a composer
 * and boxes it on each box call.
 */
package J;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import java.lang.reflect.Method;

/**
 * SkippableUpdater over a composer, as the compiled-style files make it.
 */
public final class v0_2 {

    private static final Method BOX;

    static {
        try {
            // If this lookup fails, class initialisation fails, and every later use of the class
            // fails with it.
            BOX = SkippableUpdater.class.getMethod("box-impl", Composer.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    public final Composer composer;

    public v0_2(Composer composer) {
        this.composer = composer;
    }

    /** SkippableUpdater.box-impl(composer). */
    public static SkippableUpdater a(Composer composer) {
        try {
            // The method is static, so the receiver is null. Reflective failures are rethrown as
            // IllegalStateException.
            return (SkippableUpdater) BOX.invoke(null, composer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The library's SkippableUpdater over the same composer. */
    public SkippableUpdater box() {
        return a(this.composer);
    }
}
