package D4;

import kotlin.jvm.functions.Function3;

/** A Function3 that the project's classes implement under the short method name Z. */
public interface f_2 extends Function3<Object, Object, Object, Object> {
    Object Z(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return Z(p1, p2, p3);
    }
}
