package d0;

import androidx.compose.ui.graphics.drawscope.Fill;

/**
 * The fill draw style.
 */
public final class h_2 {

    /** Fill. */
    public static final Fill a = Fill.INSTANCE;

    private h_2() {
    }
}
