/*
 * Gives Compose's standard font weights under several names: five fields share the one Bold
 * instance, z is SemiBold and LABEL_WEIGHT is Medium.
 */
package text;

/** Font weights of Compose under the names the files use. */
public final class FontWeight {
    public static final androidx.compose.ui.text.font.FontWeight BOLD = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
    /**
     * The aliases copy BOLD's reference during static initialisation, which runs in text order, so
     * BOLD must stay declared above them or they would be null.
     */
    public static final androidx.compose.ui.text.font.FontWeight bold = BOLD;
    public static final androidx.compose.ui.text.font.FontWeight Bold = BOLD;
    public static final androidx.compose.ui.text.font.FontWeight title = BOLD;
    public static final androidx.compose.ui.text.font.FontWeight TITLE_WEIGHT = BOLD;
    public static final androidx.compose.ui.text.font.FontWeight z = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
    public static final androidx.compose.ui.text.font.FontWeight LABEL_WEIGHT = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();

    private FontWeight() {
    }
}
