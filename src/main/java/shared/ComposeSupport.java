package shared;

import androidx.compose.runtime.Composer;

/** Steps of compiled Compose code under the names the files use. */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    /**
     * Ends the current replace group, starts the next one under key and returns the value
     * remembered there (Composer.Empty on first composition). The flag is the one the compiled
     * callers pass with it; it is always false.
     */
    public static Object endAndRestart(Composer composer, boolean flag, int key) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** The two strings with the separator between them. */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
