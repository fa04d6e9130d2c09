package lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Ends a list built in place, as buildList does. */
public final class Lists {
    private Lists() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends List> T build(T builder) {
        return (T) CollectionsKt.build(builder);
    }
}
