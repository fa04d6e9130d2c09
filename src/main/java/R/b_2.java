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
 * A composable lambda the project makes: it holds the library's ComposableLambda and hands every
 * call on to it. Two holders of the same library lambda are equal, so a remembered lambda compares
 * as unchanged across recompositions.
 */
public class b_2 implements Function2, Function3, Function4, Function5, Function6 {

    final ComposableLambda lambda;

    /** composableLambdaInstance(key, tracked, block). */
    public b_2(int key, boolean tracked, Object block) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, block));
    }

    b_2(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    /** invoke(p1, composer, changed). */
    public Object a(Object p1, Composer composer, int changed) {
        return this.lambda.invoke(p1, composer, changed);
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
        return other instanceof b_2 && ((b_2) other).lambda == this.lambda;
    }

    @Override
    public int hashCode() {
        return this.lambda.hashCode();
    }
}
