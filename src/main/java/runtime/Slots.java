package runtime;

import androidx.compose.runtime.Composer;

/**
 * The composer's empty-slot marker, which rememberedValue() returns for a slot not yet written.
 */
public final class Slots {
    public static final Object empty = Composer.Companion.getEmpty();

    private Slots() {
    }
}
