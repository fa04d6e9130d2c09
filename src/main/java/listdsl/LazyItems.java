package listdsl;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

/** LazyListScope.item with its defaults: bit 0 of defaults = key, bit 1 = contentType. */
public final class LazyItems {
    private LazyItems() {
    }

    public static void item(LazyListScope scope, Object key, Function3 content, int defaults) {
        scope.item((defaults & 1) != 0 ? null : key, null, content);
    }
}
