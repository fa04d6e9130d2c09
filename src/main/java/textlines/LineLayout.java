package textlines;

import android.text.Layout;

/** A laid-out paragraph: the platform layout of its lines. */
public final class LineLayout {
    public final Layout layout;

    public LineLayout(Layout layout) {
        this.layout = layout;
    }

    public CharSequence text() {
        return this.layout.getText();
    }
}
