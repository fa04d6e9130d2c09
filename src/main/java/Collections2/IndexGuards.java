package Collections2;

import kotlin.collections.CollectionsKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class IndexGuards {
    private IndexGuards() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
