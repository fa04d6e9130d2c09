/*
 * Exposes Compose's predefined alignments as constants read once at class load: u to A are full
 * Alignments for boxes, D and E are vertical ones for rows, and G and H are horizontal ones for
 * columns.
 */
package W;

import androidx.compose.ui.Alignment;

/**
 * Alignment.Companion's alignments under the names the compiled-style files read.
 */
public final class a_2 {

    public static final Alignment u = Alignment.Companion.getTopStart();
    public static final Alignment v = Alignment.Companion.getTopCenter();
    public static final Alignment w = Alignment.Companion.getTopEnd();
    public static final Alignment x = Alignment.Companion.getCenterStart();
    public static final Alignment y = Alignment.Companion.getCenter();
    public static final Alignment A = Alignment.Companion.getBottomStart();
    /**
     * Vertical alignments position children only across a Row and cannot stand in for a full
     * Alignment.
     */
    public static final Alignment.Vertical D = Alignment.Companion.getTop();
    public static final Alignment.Vertical E = Alignment.Companion.getCenterVertically();
    /**
     * Start follows layout direction, so it falls on the right in right-to-left layouts.
     */
    public static final Alignment.Horizontal G = Alignment.Companion.getStart();
    public static final Alignment.Horizontal H = Alignment.Companion.getCenterHorizontally();

    private a_2() {
    }
}
