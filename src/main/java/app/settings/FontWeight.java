package app.settings;

/** The font weight the source list's names use: FontWeight.SemiBold. */
final class FontWeight {
    private FontWeight() {
    }

    static final androidx.compose.ui.text.font.FontWeight A = D0.z_2.A;
}
