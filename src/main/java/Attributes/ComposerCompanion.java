package Attributes;

import androidx.compose.runtime.Composer;

/**
 * The composer's empty-slot marker, which rememberedValue() returns for a slot not yet written.
 */
public final class ComposerCompanion {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object Empty = EMPTY;
    public static final Object empty = EMPTY;
    public static final Object a = EMPTY;
    public static final Object instance = EMPTY;

    private ComposerCompanion() {
    }
}
