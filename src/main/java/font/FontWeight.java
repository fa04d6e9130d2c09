/*
 * Holds Compose font weight constants as static fields, so Java callers can read them without
 * going through FontWeight.Companion.
 */
package font;

/** The font weights the screens name. */
public final class FontWeight {
    /**
     * HEADING and bold both hold the bold weight, 700.
     */
    public static final androidx.compose.ui.text.font.FontWeight HEADING = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
    public static final androidx.compose.ui.text.font.FontWeight EMPHASIS = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
    public static final androidx.compose.ui.text.font.FontWeight normal = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
    public static final androidx.compose.ui.text.font.FontWeight bold = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
    /**
     * Weight 600, the same value EMPHASIS holds.
     */
    public static final androidx.compose.ui.text.font.FontWeight BOLD_THRESHOLD = androidx.compose.ui.text.font.FontWeight.Companion.getW600();

    private FontWeight() {
    }
}
