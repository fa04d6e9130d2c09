package app.remember;

import androidx.compose.runtime.Composer;

/**
 * Opens two nested groups and reads the remembered slot inside them; the caller closes both.
 */
public final class RememberHelpers {
    private RememberHelpers() {
    }

    public static Object startGroupsAndRead(Composer composer, int outerKey, int innerKey) {
        composer.startReplaceableGroup(outerKey);
        composer.startReplaceableGroup(innerKey);
        return composer.rememberedValue();
    }
}
