/*
 * A single shared instance reports a foreground with nothing set: a null brush, NaN alpha and the
 * unspecified color value.
 */
package styles;

/** No foreground: no brush, and the unspecified color. */
public final class UnspecifiedForeground implements ForegroundStyle {
    public static final UnspecifiedForeground INSTANCE = new UnspecifiedForeground();

    private UnspecifiedForeground() {
    }

    @Override
    public androidx.compose.ui.graphics.Brush getBrush() {
        return null;
    }

    @Override
    public float getAlpha() {
        // NaN marks alpha as unset rather than any real opacity.
        return Float.NaN;
    }

    @Override
    public long getColor() {
        return graphics.ColorValue.UNSPECIFIED;
    }
}
