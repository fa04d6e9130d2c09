/*
 * Holds Compose Alignment constants in static fields read once when the class loads; many fields
 * hold the same alignment under different names, such as topStart, TopStart and u, which are all
 * TopStart.
 */
package ui;

import androidx.compose.ui.Alignment;

/**
 * The layout alignments the compiled layouts read, under the names this code gives them.
 */
public final class Alignments {
    /**
     * Horizontal and Vertical fields fit only the parameter of that one axis, as in Column or Row,
     * while plain Alignment fields cover both axes, as Box needs.
     */
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    /**
     * Same value as topStart; the two names differ only in the case of the first letter.
     */
    public static final Alignment TopStart = Alignment.Companion.getTopStart();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    /** Row's default vertical alignment. */
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
    /**
     * messageAlignment and rowAnchor both hold TopCenter.
     */
    public static final Alignment messageAlignment = Alignment.Companion.getTopCenter();
    /**
     * vertical, CenterVertically, centerVertically and D all hold CenterVertically.
     */
    public static final Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal CenterHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical CenterVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment rowAnchor = Alignment.Companion.getTopCenter();
    public static final Alignment itemAnchor = Alignment.Companion.getCenter();
    /**
     * The one-letter fields repeat other constants: u is TopStart, G is Start, x and y are Center,
     * H is CenterHorizontally and D is CenterVertically.
     */
    public static final Alignment u = Alignment.Companion.getTopStart();
    public static final Alignment.Horizontal G = Alignment.Companion.getStart();
    public static final Alignment x = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal H = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical D = Alignment.Companion.getCenterVertically();
    public static final Alignment y = Alignment.Companion.getCenter();
    /**
     * BOX_ALIGNMENT matches center, and COLUMN_ALIGNMENT matches start, the Horizontal form a
     * column takes.
     */
    public static final Alignment BOX_ALIGNMENT = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal COLUMN_ALIGNMENT = Alignment.Companion.getStart();

    private Alignments() {
    }
}
