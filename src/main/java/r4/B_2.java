package r4;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.SetsKt;

/** Set helpers of the Kotlin library under the names the files use, handed on to SetsKt. */
public final class B_2 {
    private B_2() {
    }

    public static LinkedHashSet k(Set set, Iterable elements) {
        return (LinkedHashSet) SetsKt.plus(set, elements);
    }

    public static LinkedHashSet l(Set set, Object element) {
        return (LinkedHashSet) SetsKt.plus(set, element);
    }

    public static Set o(Object element) {
        return SetsKt.setOf(element);
    }

    public static Set p(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
