package modifier;

import androidx.compose.ui.Alignment;

/**
 * The layout alignments the compiled layouts read, under the names this code gives them.
 */
public final class Alignments {
    public static final Alignment contentAlignment = Alignment.Companion.getCenter();

    private Alignments() {
    }
}
