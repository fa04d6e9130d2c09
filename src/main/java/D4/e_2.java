package D4;

import kotlin.jvm.functions.Function2;

/** A Function2 that the project's classes implement under the short method name a0. */
public interface e_2 extends Function2<Object, Object, Object> {
    Object a0(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return a0(p1, p2);
    }
}
