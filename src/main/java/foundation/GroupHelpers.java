package foundation;

import androidx.compose.runtime.Composer;

/** Opens the two groups around a remembered value and reads the value stored there. */
public final class GroupHelpers {
    private GroupHelpers() {
    }

    public static Object startGroups(Composer composer, int outerKey, int innerKey) {
        composer.startReplaceGroup(outerKey);
        composer.startReplaceGroup(innerKey);
        return composer.rememberedValue();
    }
}
