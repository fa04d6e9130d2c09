package styles;

/** What text is filled with: a brush (null for a plain color), its alpha, or a color. */
public interface ForegroundStyle {
    androidx.compose.ui.graphics.Brush getBrush();

    float getAlpha();

    long getColor();
}
