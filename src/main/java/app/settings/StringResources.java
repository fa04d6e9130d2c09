package app.settings;

import androidx.compose.runtime.Composer;

/** A string resource read in composition, under the name the settings lambdas call it by. */
public final class StringResources {
    private StringResources() {
    }

    public static String o(int id, Composer composer) {
        return r3.g_2.o(id, composer);
    }
}
