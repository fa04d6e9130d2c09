package text;

import androidx.compose.ui.text.font.FontWeight;

/** A font weight of Compose under the name the files use. */
public final class TextWeight {
    public static final FontWeight emphasized = FontWeight.Companion.getSemiBold();

    private TextWeight() {
    }
}
