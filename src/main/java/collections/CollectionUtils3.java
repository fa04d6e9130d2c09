package collections;

import java.util.Set;
import kotlin.collections.SetsKt;

/** The empty set under the name the files use. */
public final class CollectionUtils3 {
    public static final Set EMPTY = SetsKt.emptySet();

    private CollectionUtils3() {
    }
}
