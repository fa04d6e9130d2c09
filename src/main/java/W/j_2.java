package W;

import androidx.compose.ui.Modifier;

/**
 * Modifier.Companion, the empty modifier, under the name the compiled-style files read.
 */
public final class j_2 {

    public static final Modifier c = Modifier.Companion;

    private j_2() {
    }
}
