package Collections2;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class ConstantSets {
    private ConstantSets() {
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
