package collections;

import kotlin.collections.CollectionsKt;

/** Library calls under the names the files use, each handed on to the library. */
public final class ArraysKt {
    private ArraysKt() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
