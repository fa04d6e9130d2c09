package J;

import androidx.compose.runtime.Composer;

/** The composer's empty-slot marker, which rememberedValue() returns for a slot not yet written. */
public final class ComposerCompanion {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerCompanion() {
    }
}
