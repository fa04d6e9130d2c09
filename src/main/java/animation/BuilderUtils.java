package animation;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Ends a list built in place, as buildList does. */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends List> T build(T builder) {
        return (T) CollectionsKt.build(builder);
    }
}
