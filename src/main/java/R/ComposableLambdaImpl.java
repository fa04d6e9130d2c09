package R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

/**
 * A composable lambda the project makes under the library's name: it holds the library's
 * ComposableLambda and hands every call on to it, like R.b_2.
 */
public final class ComposableLambdaImpl implements Function2, Function3, Function4, Function5, Function6 {

    private final ComposableLambda lambda;

    /** composableLambdaInstance(key, tracked, block). */
    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /** invoke(p1, p2, p3, p4, composer, changed). */
    public Object d(Object p1, Object p2, Object p3, Object p4, Composer composer, int changed) {
        return this.lambda.invoke(p1, p2, p3, p4, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((Function2) this.lambda).invoke(p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return ((Function3) this.lambda).invoke(p1, p2, p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return ((Function4) this.lambda).invoke(p1, p2, p3, p4);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return ((Function5) this.lambda).invoke(p1, p2, p3, p4, p5);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return ((Function6) this.lambda).invoke(p1, p2, p3, p4, p5, p6);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ComposableLambdaImpl && ((ComposableLambdaImpl) other).lambda == this.lambda;
    }

    @Override
    public int hashCode() {
        return this.lambda.hashCode();
    }
}
