package D4;

import kotlin.jvm.functions.Function1;

/** A Function1 that the project's classes implement under the short method name j. */
public interface c_2 extends Function1<Object, Object> {
    Object j(Object p1);

    @Override
    default Object invoke(Object p1) {
        return j(p1);
    }
}
