package textlines;

import android.text.Layout;

/** Line and paragraph lookups on a platform text layout. */
public final class LayoutHelper {
    public final Layout layout;

    public LayoutHelper(Layout layout) {
        this.layout = layout;
    }
}
