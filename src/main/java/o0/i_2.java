package o0;

import androidx.compose.ui.layout.ContentScale;

/**
 * ContentScale's companion values under the names the compiled-style files read them by.
 */
public final class i_2 {

    /** ContentScale.Crop. */
    public static final ContentScale a = ContentScale.Companion.getCrop();

    /** ContentScale.Fit. */
    public static final ContentScale b = ContentScale.Companion.getFit();

    /** ContentScale.Inside. */
    public static final ContentScale e = ContentScale.Companion.getInside();

    private i_2() {
    }
}
