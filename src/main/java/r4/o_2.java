package r4;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Collection helpers of the Kotlin library under the names the files use, handed on to CollectionsKt. */
public final class o_2 {
    private o_2() {
    }

    public static int F(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static List G(Iterable iterable) {
        return CollectionsKt.flatten(iterable);
    }
}
