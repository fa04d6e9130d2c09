package Collections2;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The empty list under the name the files use. */
public final class ImmutableEmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private ImmutableEmptyList() {
    }
}
