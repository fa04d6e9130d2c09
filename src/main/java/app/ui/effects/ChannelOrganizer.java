package app.ui.effects;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.runtime.MutableState;

import core.UnitValue;
import d0.DrawContexts;
import functions.Thunk;
import geometry.SizeUtils;
import recomposition.ComposeOps;
import recomposition.EmptyComposerSlot;

/**
 * The vector tree of an AnimatedContentPainter: its root group, the viewport the tree's
 * coordinates are given in, and the tint used when the painter has none. invalid is set by every
 * change of the tree or the viewport and cleared by draw; onInvalidate is told of each change.
 */
public final class ChannelOrganizer {
    public final ActionType root = new ActionType();
    public float viewportWidth;
    public float viewportHeight;
    public boolean invalid = true;
    public Thunk onInvalidate = () -> UnitValue.VALUE;
    public final MutableState tintState = ComposeOps.stateOf(null, EmptyComposerSlot.DEFAULT);

    public ChannelOrganizer() {
        this.root.listener = () -> {
            this.invalid = true;
            return this.onInvalidate.call();
        };
    }

    /**
     * Draws the tree scaled from the viewport to the draw size, in one layer that takes alpha and
     * colorFilter (null for none). An empty viewport draws the tree unscaled.
     */
    public void draw(DrawScope drawScope, float alpha, ColorFilter colorFilter) {
        DrawContext context = drawScope.getDrawContext();
        long size = DrawContexts.contextSize(context);
        float width = SizeUtils.width(size);
        float height = SizeUtils.height(size);
        Canvas canvas = context.getCanvas();
        Paint paint = AndroidPaint_androidKt.Paint();
        paint.setAlpha(alpha);
        paint.setColorFilter(colorFilter);
        canvas.saveLayer(new Rect(0.0f, 0.0f, width, height), paint);
        if (this.viewportWidth > 0.0f && this.viewportHeight > 0.0f) {
            canvas.scale(width / this.viewportWidth, height / this.viewportHeight);
        }
        this.root.draw(drawScope);
        canvas.restore();
        this.invalid = false;
    }
}
