package Text;

/** The font weights the screens name. */
public final class FontWeight {
    public static final androidx.compose.ui.text.font.FontWeight bold = androidx.compose.ui.text.font.FontWeight.Companion.getBold();

    private FontWeight() {
    }
}
