package helpers;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

/** The library's modifier materializer of a layout node, as the composable lambda it is. */
public final class Materializers {
    private Materializers() {
    }

    public static ComposableLambdaImpl materializerOf(Modifier modifier) {
        return (ComposableLambdaImpl) (Object) LayoutKt.materializerOf(modifier);
    }
}
