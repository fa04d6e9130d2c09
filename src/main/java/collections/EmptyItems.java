package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The empty list under the name the files use. */
public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
