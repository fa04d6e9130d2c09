package text;

import androidx.compose.ui.text.TextLayoutResult;

/**
 * The text layout a node measured last.
 */
public final class TextLayoutCache {
    public TextLayoutResult layoutResult;
}
