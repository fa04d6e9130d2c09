/*
 * Wraps Compose's PasswordVisualTransformation: filter hands the text to one held instance, and
 * equality depends only on the class.
 */
package textinput;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

/** Shows every character of a password field as a bullet. */
public final class MaskingTransform implements VisualTransformation {
    private final PasswordVisualTransformation mask = new PasswordVisualTransformation();

    @Override
    public TransformedText filter(AnnotatedString text) {
        return this.mask.filter(text);
    }

    /**
     * Every MaskingTransform equals every other, and hashCode gives one value for all instances,
     * so separate instances act as the same transformation.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof MaskingTransform;
    }

    @Override
    public int hashCode() {
        return MaskingTransform.class.hashCode();
    }
}
