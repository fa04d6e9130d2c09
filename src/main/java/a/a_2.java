package a;

/** Shared helpers reached by static calls. */
public final class a_2 {
    private a_2() {
    }

    /** okio's checkOffsetAndCount(size, offset, byteCount), which Java cannot name. */
    public static void O(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void g(androidx.compose.foundation.layout.ColumnScope scope, boolean visible, androidx.compose.ui.Modifier modifier,
            androidx.compose.animation.EnterTransition enter, androidx.compose.animation.ExitTransition exit, String label,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label, content,
                composer, changed, defaults);
    }

    /** Transition.AnimatedVisibility(visible, modifier, enter, exit, content). */
    public static void f(androidx.compose.animation.core.Transition transition, kotlin.jvm.functions.Function1 visible,
            androidx.compose.ui.Modifier modifier, androidx.compose.animation.EnterTransition enter,
            androidx.compose.animation.ExitTransition exit, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(transition, visible, modifier, enter, exit, content,
                composer, changed, defaults);
    }
}
