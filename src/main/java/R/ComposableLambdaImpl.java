package R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * A composable lambda the project makes under the library's name: R.b_2 holding the library's
 * ComposableLambda, with the four-parameter composable call.
 */
public final class ComposableLambdaImpl extends b_2 {

    /** composableLambdaInstance(key, tracked, block). */
    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        super(ComposableLambdaKt.composableLambdaInstance(key, tracked, block));
    }

    /** invoke(p1, p2, p3, p4, composer, changed). */
    public Object d(Object p1, Object p2, Object p3, Object p4, Composer composer, int changed) {
        return this.lambda.invoke(p1, p2, p3, p4, composer, changed);
    }
}
