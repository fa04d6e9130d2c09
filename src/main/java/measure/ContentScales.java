package measure;

import androidx.compose.ui.layout.ContentScale;

/**
 * Image content scales under the names the compiled-style files read them by.
 */
public final class ContentScales {
    public static final ContentScale crop = ContentScale.Companion.getCrop();

    /** Fit, for channel logos that must show whole. */
    public static final ContentScale b = ContentScale.Companion.getFit();

    private ContentScales() {
    }
}
