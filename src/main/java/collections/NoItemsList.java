package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The empty list under the name the files use. */
public final class NoItemsList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private NoItemsList() {
    }
}
