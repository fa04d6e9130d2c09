/*
 * Wraps a block as a composable lambda that the composition remembers under an int group key, with
 * tracking on; both methods make the same call.
 */
package composable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambdas remembered in the composition under a group key.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /**
     * The true argument makes reads inside block schedule recomposition of the lambda.
     */
    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    public static ComposableLambda create(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
