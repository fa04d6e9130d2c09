package functions;

import kotlin.jvm.functions.Function0;

/** A Function0 that the project's classes implement under the method name compute. */
public interface Producer extends Function0 {
    Object compute();

    @Override
    default Object invoke() {
        return compute();
    }
}
