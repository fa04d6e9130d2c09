package b0;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Graphics factories the compiled-style files reach under this name.
 */
public final class H_2 {

    /** RectangleShape. */
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    private H_2() {
    }

    /** Color(argb as a long). */
    public static long d(long argb) {
        return ColorKt.Color(argb);
    }

    /** Color(argb as an int). */
    public static long c(int argb) {
        return ColorKt.Color(argb);
    }

    /** Color.Black (the Black Amber variant's background in app/theme/ThemeCatalog). */
    public static long p() {
        return ColorKt.Color(0xFF000000L);
    }

    /** Path(). */
    public static Path h() {
        return AndroidPath_androidKt.Path();
    }
}
