package r;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Border, enum entries and list state calls the compiled-style files reach under this name.
 * border takes a Dp and a Color, value classes, so its JVM name holds a hyphen; it is reached
 * through a method handle.
 */
public final class X_2 {

    private static final MethodHandle BORDER;

    static {
        try {
            BORDER = MethodHandles.publicLookup().findStatic(BorderKt.class, "border-xT4_qwU",
                    MethodType.methodType(Modifier.class, Modifier.class, float.class, long.class, Shape.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private X_2() {
    }

    /** Modifier.border(width, color, shape). */
    public static Modifier c(Modifier modifier, float width, long color, Shape shape) {
        try {
            return (Modifier) BORDER.invokeExact(modifier, width, color, shape);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** enumEntries(values). */
    public static EnumEntries f(Enum[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    /** rememberLazyListState() with its default first item and offset. */
    public static LazyListState k(Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}
