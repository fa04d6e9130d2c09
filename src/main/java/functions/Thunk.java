package functions;

import kotlin.jvm.functions.Function0;

/** A Function0 that the project's classes implement under the method name call. */
public interface Thunk extends Function0 {
    Object call();

    @Override
    default Object invoke() {
        return call();
    }
}
