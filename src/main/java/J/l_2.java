package J;

import androidx.compose.runtime.Composer;

/**
 * Composer.Companion as the compiled-style files reach it.
 */
public final class l_2 {

    /** Composer.Companion.Empty, the marker of an empty slot. */
    public static final Object a = Composer.Companion.getEmpty();

    private l_2() {
    }
}
