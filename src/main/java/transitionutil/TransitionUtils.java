/*
 * Exposes AnimatedContent's togetherWith and a ContentTransform built through its Kotlin
 * default-argument constructor, which a public method handle lookup finds once, when the class
 * loads.
 */
package transitionutil;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.SizeTransform;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * AnimatedContent's transition helpers under the name the compiled-style files call. ContentTransform's
 * default-argument constructor is synthetic, so it is reached through a method handle.
 */
public final class TransitionUtils {

    private static final MethodHandle CONTENT_TRANSFORM;

    static {
        try {
            // The signature is the default-argument form: the four constructor values, an int mask
            // marking which of them take defaults, and the marker; if the lookup fails, class
            // loading fails with IllegalStateException.
            CONTENT_TRANSFORM = MethodHandles.publicLookup().findConstructor(ContentTransform.class,
                    MethodType.methodType(void.class, EnterTransition.class, ExitTransition.class, float.class,
                            SizeTransform.class, int.class, DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private TransitionUtils() {
    }

    /** enter togetherWith exit. */
    public static ContentTransform togetherWith(EnterTransition enter, ExitTransition exit) {
        return AnimatedContentKt.togetherWith(enter, exit);
    }

    /** ContentTransform(enter, exit, targetContentZIndex), with the default SizeTransform. */
    public static ContentTransform contentTransform(EnterTransition enter, ExitTransition exit, float targetContentZIndex) {
        try {
            // Mask 8 sets bit 3, so the fourth value, sizeTransform, takes its default and the
            // null passed for it is ignored; invokeExact needs these casts to match the handle's
            // type exactly.
            return (ContentTransform) CONTENT_TRANSFORM.invokeExact(enter, exit, targetContentZIndex, (SizeTransform) null, 8,
                    (DefaultConstructorMarker) null);
        } catch (RuntimeException | Error e) {
            // Unchecked throwables pass through as they are; only the checked ones that
            // invokeExact may throw get wrapped.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
