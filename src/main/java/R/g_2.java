package R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Remembered composable lambdas.
 */
public final class g_2 {

    private g_2() {
    }

    /** composableLambda(composer, key, true, block), in the project's holder. */
    public static b_2 b(Composer composer, int key, Object block) {
        return new b_2(ComposableLambdaKt.composableLambda(composer, key, true, block));
    }
}
