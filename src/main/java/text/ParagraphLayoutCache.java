package text;

import androidx.compose.ui.text.Paragraph;
import androidx.compose.ui.text.ParagraphIntrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * The last paragraph laid out for a plain string, with the inputs it was laid out from.
 */
public final class ParagraphLayoutCache {
    public String text;
    public TextStyle style;
    public FontFamily.Resolver fontFamilyResolver;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public Density density;
    public LayoutDirection layoutDirection;
    public Paragraph paragraph;
    public ParagraphIntrinsics intrinsics;
    public long prevConstraints;
    public long layoutSize;
}
