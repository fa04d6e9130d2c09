package Ui;

import androidx.compose.ui.Alignment;

/**
 * The layout alignments the compiled layouts read, under the names this code gives them.
 */
public final class Alignments {
    public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
    public static final Alignment boxAlignment = Alignment.Companion.getCenter();

    private Alignments() {
    }
}
