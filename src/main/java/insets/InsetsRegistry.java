package insets;

import androidx.core.view.WindowInsetsCompat;

/**
 * The window insets of a window's views: the latest insets, and the listener that keeps them,
 * installed on the decor view for as many users as accessCount counts.
 */
public final class InsetsRegistry {
    public int accessCount;
    public final InsetsListener insetsListener = new InsetsListener(this);
    public WindowInsetsCompat current;
}
