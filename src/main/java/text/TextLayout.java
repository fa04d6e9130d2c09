package text;

import androidx.compose.ui.text.input.OffsetMapping;

/** The offset mapping between a text field's text and the text its visual transformation shows. */
public interface TextLayout extends OffsetMapping {
}
