package app.ui.effects;

import androidx.compose.ui.graphics.drawscope.DrawScope;

/**
 * An effect that draws through its drawer.
 */
public final class DrawEffect {
    public Drawer drawer;

    /** Draws the effect into a draw scope. */
    public interface Drawer {
        void draw(DrawScope scope);
    }
}
