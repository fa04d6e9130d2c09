package drawing;

import androidx.compose.ui.graphics.drawscope.Fill;

/**
 * The fill draw style under the name the compiled-style files read it by.
 */
public final class FillStyle {
    public static final Fill INSTANCE = Fill.INSTANCE;

    private FillStyle() {
    }
}
