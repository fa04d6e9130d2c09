package groups;

import androidx.compose.runtime.Composer;

/** The group steps of compiled remember code under the name this code calls them by. */
public final class GroupOutlines {
    private GroupOutlines() {
    }

    /**
     * Ends the open replaceable group, starts the next one under key and returns its remembered
     * value. The flag is the compiler's source marker and carries nothing here.
     */
    public static Object endThenStartGroup(Composer composer, boolean unused, int key) {
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }
}
