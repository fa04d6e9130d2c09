package anim;

import androidx.compose.runtime.Composer;

/** Opening a composed modifier's group and the remember group inside it, under the name the files call. */
public final class ComposerKeys {
    private ComposerKeys() {
    }

    /**
     * Starts the replaceable group of groupKey and the remember group of rememberKey, then returns
     * the remembered value. The caller ends both groups.
     */
    public static Object rememberedValue(Composer composer, int groupKey, int rememberKey) {
        composer.startReplaceableGroup(groupKey);
        composer.startReplaceableGroup(rememberKey);
        return composer.rememberedValue();
    }
}
