package D4;

import kotlin.jvm.functions.Function0;

/** A Function0 that the project's classes implement under the short method name o. */
public interface a_2 extends Function0<Object> {
    Object o();

    @Override
    default Object invoke() {
        return o();
    }
}
