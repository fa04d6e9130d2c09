package textinput;

import androidx.compose.ui.text.input.VisualTransformation;

/** The visual transformation that shows text as typed. */
public final class VodOrganizer {
    public static final VisualTransformation NONE = VisualTransformation.Companion.getNone();

    private VodOrganizer() {
    }
}
