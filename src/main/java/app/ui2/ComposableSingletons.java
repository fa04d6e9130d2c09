/*
 * Holds one shared composable lambda wrapping PreviewContentLambda.INSTANCE, built once when this
 * class is first loaded.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl previewLambda;

    static {
        PreviewContentLambda content = PreviewContentLambda.INSTANCE;
        previewLambda = new ComposableLambdaImpl(-1860479786, false, content);
    }
}
