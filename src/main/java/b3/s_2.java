package b3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

/**
 * coil's AsyncImage under the name the compiled screens call, without the arguments they leave at
 * their defaults (transform, onState, alpha, colorFilter, filterQuality); changed and defaults
 * are AsyncImage's own masks and are handed on as they are. The library method carries a
 * mangled JVM name that Java source cannot spell, so it is reached through a method handle.
 */
public final class s_2 {
    private static final MethodHandle ASYNC_IMAGE;

    static {
        try {
            ASYNC_IMAGE = MethodHandles.publicLookup().findStatic(coil.compose.SingletonAsyncImageKt.class, "AsyncImage-3HmZ8SU",
                    MethodType.methodType(void.class, Object.class, String.class, Modifier.class, Function1.class, Function1.class,
                            Alignment.class, ContentScale.class, float.class, ColorFilter.class, int.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private s_2() {
    }

    public static void a(Object model, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, Composer composer, int changed, int defaults) {
        try {
            ASYNC_IMAGE.invokeExact(model, contentDescription, modifier, (Function1) null, (Function1) null, alignment, contentScale, 0f, (ColorFilter) null, 0, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
