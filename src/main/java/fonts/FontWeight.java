/*
 * Exposes Compose font weights as static fields for Java callers; BOLD and bold both hold weight
 * 700, semiBold 600 and normal 400.
 */
package fonts;

/** The font weights the screens name. */
public final class FontWeight {
    public static final androidx.compose.ui.text.font.FontWeight BOLD = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
    public static final androidx.compose.ui.text.font.FontWeight bold = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
    public static final androidx.compose.ui.text.font.FontWeight semiBold = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
    public static final androidx.compose.ui.text.font.FontWeight normal = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();

    /**
     * Private, so the class only carries its constants.
     */
    private FontWeight() {
    }
}
