package textinput;

import androidx.compose.ui.text.input.OffsetMapping;

/** The offset mapping of a visual transformation, under the short name its callers use. */
public interface IndexMapping extends OffsetMapping {
    /** The offset in the transformed text for an offset in the original text. */
    default int toTransformed(int offset) {
        return originalToTransformed(offset);
    }
}
