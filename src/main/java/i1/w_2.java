package i1;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

/** The spannable text that emoji spans are set on. */
public final class w_2 extends SpannableStringBuilder {
    public w_2(Spannable text) {
        super(text);
    }
}
