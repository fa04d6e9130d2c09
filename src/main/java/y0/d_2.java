package y0;

import java.util.List;

/** A text with its span styles; the mask bit 2 marks the styles as left out. */
public final class d_2 {
    public final String text;
    public final List a;

    public d_2(String text, List spanStyles, int defaults) {
        this.text = text;
        this.a = (defaults & 2) != 0 ? null : spanStyles;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
