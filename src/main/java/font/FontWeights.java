package font;

/** The font weights the settings screens name. */
public final class FontWeights {
    public static final androidx.compose.ui.text.font.FontWeight strong = androidx.compose.ui.text.font.FontWeight.Companion.getBold();

    private FontWeights() {
    }
}
