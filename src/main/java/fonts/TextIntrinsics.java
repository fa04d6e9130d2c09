package fonts;

import android.text.TextPaint;

/** The intrinsic measures of a paragraph and the paint its text is measured with. */
public final class TextIntrinsics {
    public final TextPaint textPaint;

    public TextIntrinsics(TextPaint textPaint) {
        this.textPaint = textPaint;
    }
}
