package netutil;

import java.util.List;

import okhttp3.internal.Util;

/** List helpers. */
public final class Lists {
    private Lists() {
    }

    /** An unmodifiable list of the elements, copied from the array. */
    @SafeVarargs
    public static <T> List<T> immutableListOf(T... elements) {
        return Util.immutableListOf(elements);
    }
}
