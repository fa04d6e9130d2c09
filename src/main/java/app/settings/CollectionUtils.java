package app.settings;

import androidx.compose.runtime.Composer;

/** A string resource read inside its own group, under the name the source list calls it by. */
final class CollectionUtils {
    private CollectionUtils() {
    }

    static String p(Composer composer, int key, int id, Composer resourceComposer, boolean isNode) {
        return B.w_2.p(composer, key, id, resourceComposer, isNode);
    }
}
