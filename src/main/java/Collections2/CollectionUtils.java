/*
 * Wraps Kotlin collection functions and one key-event check. Most methods hand straight to
 * CollectionsKt. joinToString first fills in defaults from a bitmask, and isValidEvent maps the
 * native action to a key event type before comparing.
 */
package Collections2;

import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Collection helpers of the Kotlin library under the names the files use. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object getOrNull(int index, List list) {
        // The index comes first here, the reverse of the library's order. An index out of range
        // gives null.
        return CollectionsKt.getOrNull(list, index);
    }

    /** Checks the event parameter, then whether its key event type (1 = up, 2 = down) is type. */
    public static boolean isValidEvent(KeyEvent event, String name, KeyEvent nativeEvent, int type) {
        Intrinsics.checkNotNullParameter(event, name);
        int action = nativeEvent.getAction();
        // ACTION_DOWN maps to 2 and ACTION_UP to 1. Any other action maps to 0, which matches
        // neither type 1 nor type 2.
        int eventType = action == KeyEvent.ACTION_DOWN ? 2 : action == KeyEvent.ACTION_UP ? 1 : 0;
        return eventType == type;
    }

    /** joinToString; bit n of defaults set means the n-th parameter after the receiver takes its default. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        // For example, defaults 5 (bits 1 and 4) sets separator to ", " and postfix to "" while
        // keeping the prefix passed in. Bits 8 and 16 are not read, because limit and truncated
        // are fixed below.
        if ((defaults & 1) != 0) {
            separator = ", ";
        }
        if ((defaults & 2) != 0) {
            prefix = "";
        }
        if ((defaults & 4) != 0) {
            postfix = "";
        }
        if ((defaults & 32) != 0) {
            transform = null;
        }
        // A limit of -1 means no limit, so the "..." truncation marker is never appended.
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static ArrayList toMutableList(Iterable iterable) {
        return (ArrayList) CollectionsKt.toMutableList(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static Set toUnmodifiable(Iterable iterable) {
        // This is the same call as toSet and gives the same result.
        return CollectionsKt.toSet(iterable);
    }

    public static Iterable withIndex(Iterable iterable) {
        return CollectionsKt.withIndex(iterable);
    }
}
