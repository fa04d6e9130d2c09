package D4;

import kotlin.jvm.functions.Function4;

/** A Function4 that the project's classes implement under the short method name S. */
public interface g_2 extends Function4<Object, Object, Object, Object, Object> {
    Object S(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return S(p1, p2, p3, p4);
    }
}
