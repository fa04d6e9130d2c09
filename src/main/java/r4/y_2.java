/*
 * Gives short static names to LazyColumn, Spacer, Kotlin map functions and rememberNavController,
 * each passing its arguments to the library. The composable ones take the Composer and changed
 * flags in the form the Compose calling convention uses.
 */
package r4;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/** Library calls under the names the files use, each handed on to the library. */
public final class y_2 {
    private y_2() {
    }

    public static void a(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        // changed and defaults are passed untouched, so the bits set in defaults decide which
        // parameters LazyColumn replaces with its own defaults.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    /**
     * The composer comes first here but is passed after the modifier, with changed flags 0.
     */
    public static void c(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static Object h(Map map, Object key) {
        // Throws NoSuchElementException when the key is absent, where Map.get would give null.
        return MapsKt.getValue(map, key);
    }

    public static int j(int expectedSize) {
        // Gives an initial hash map capacity large enough that expectedSize entries fit without
        // rehashing.
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map k(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map n(Map map, Map other) {
        // Where both maps hold a key, the entry from other wins.
        return MapsKt.plus(map, other);
    }

    public static NavHostController r(Navigator[] navigators, Composer composer) {
        return NavHostControllerKt.rememberNavController(navigators, composer, 0);
    }

    public static Map t(Map map) {
        return MapsKt.toMap(map);
    }
}
