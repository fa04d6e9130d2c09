package collect;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class IntArrays {
    private IntArrays() {
    }

    public static int[] toArray(Collection collection) {
        return CollectionsKt.toIntArray(collection);
    }
}
