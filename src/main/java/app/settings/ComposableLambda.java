package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A composable lambda the source list makes for its items: every call is handed on to a
 * ComposableLambdaImpl of the same key, tracking flag and block.
 */
final class ComposableLambda implements Function3, Function4 {
    private final ComposableLambdaImpl lambda;

    ComposableLambda(int key, boolean tracked, Object block) {
        this.lambda = new ComposableLambdaImpl(key, tracked, block);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return ((Function3) this.lambda).invoke(p1, p2, p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return ((Function4) this.lambda).invoke(p1, p2, p3, p4);
    }
}
