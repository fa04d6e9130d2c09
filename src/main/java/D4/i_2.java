package D4;

import kotlin.jvm.functions.Function6;

/** A Function6 that the project's classes implement under the short method name J. */
public interface i_2 extends Function6<Object, Object, Object, Object, Object, Object, Object> {
    Object J(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return J(p1, p2, p3, p4, p5, p6);
    }
}
