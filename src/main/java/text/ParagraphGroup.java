/*
 * Holds a text's laid-out paragraphs, each with its top offset, and paints them onto an Android
 * canvas. Both public paint methods reduce their colour source to a packed colour plus an alpha
 * byte, where -1 leaves alpha alone. They then hand on to paint, which restyles each paragraph's
 * TextPaint before drawing its layout.
 */
package text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import java.util.ArrayList;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Stroke;

/** The laid-out paragraphs of a text, stacked from the top, and how they are painted. */
public final class ParagraphGroup {
    public final layoutdata.IntrinsicsHolder intrinsics;
    public final ArrayList paragraphInfos;
    public final float width;
    public final float height;
    public final boolean exceededMaxLines;

    public ParagraphGroup(layoutdata.IntrinsicsHolder intrinsics, ArrayList paragraphInfos, float width, float height, boolean exceededMaxLines) {
        this.intrinsics = intrinsics;
        this.paragraphInfos = paragraphInfos;
        this.width = width;
        this.height = height;
        this.exceededMaxLines = exceededMaxLines;
    }

    /** Paints every paragraph with a brush: a solid one as its color, any other in the paint's own color. */
    public static void paintWithBrush(ParagraphGroup group, graphics.DrawCanvas canvas, Brush brush, float alpha,
            graphics.ShadowSpec shadow, styles.Decoration decoration, DrawStyle drawStyle) {
        long color = graphics.ColorValue.solidColor(brush);
        // NaN alpha gives -1, so the paint's alpha is untouched; otherwise alpha is clamped to
        // 0..1 and scaled, so 0.5 becomes round(127.5) = 128.
        int alphaByte = Float.isNaN(alpha) ? -1 : Math.round(Math.max(0.0F, Math.min(alpha, 1.0F)) * 255.0F);
        paint(group, canvas, color, alphaByte, shadow, decoration, drawStyle);
    }

    /** Paints every paragraph in one color (the paint's own color when it is unspecified). */
    public static void paintWithColor(ParagraphGroup group, graphics.DrawCanvas canvas, long color,
            graphics.ShadowSpec shadow, styles.Decoration decoration, DrawStyle drawStyle) {
        paint(group, canvas, color, -1, shadow, decoration, drawStyle);
    }

    private static void paint(ParagraphGroup group, graphics.DrawCanvas drawCanvas, long color, int alphaByte,
            graphics.ShadowSpec shadow, styles.Decoration decoration, DrawStyle drawStyle) {
        Canvas canvas = drawCanvas.canvas;
        for (Object info : group.paragraphInfos) {
            ParagraphEntry entry = (ParagraphEntry) info;
            textlayout.LineLayout lineLayout = (textlayout.LineLayout) entry.paragraph.layout;
            TextPaint textPaint = lineLayout.layout.getPaint();
            // The paint keeps its settings between draws, so each style property is set again on
            // every pass; an unspecified colour keeps whatever colour the paint last had.
            if (color != graphics.ColorValue.UNSPECIFIED) {
                textPaint.setColor(graphics.ColorValue.argb(color));
            }
            if (alphaByte >= 0) {
                textPaint.setAlpha(alphaByte);
            }
            if (shadow.color == graphics.ColorValue.UNSPECIFIED) {
                textPaint.clearShadowLayer();
            } else {
                // Android removes the shadow layer when the radius is 0, so the blur is raised to
                // at least Float.MIN_VALUE to keep a sharp shadow.
                textPaint.setShadowLayer(Math.max(shadow.blurRadius, Float.MIN_VALUE), shadow.offsetX, shadow.offsetY, graphics.ColorValue.argb(shadow.color));
            }
            // Bit 1 of the decoration mask underlines and bit 2 strikes through; a mask of 3 sets
            // both.
            textPaint.setUnderlineText((decoration.mask & 1) != 0);
            textPaint.setStrikeThruText((decoration.mask & 2) != 0);
            if (drawStyle instanceof Stroke) {
                textPaint.setStyle(Paint.Style.STROKE);
                textPaint.setStrokeWidth(((Stroke) drawStyle).getWidth());
            } else {
                textPaint.setStyle(Paint.Style.FILL);
            }
            // Each paragraph is shifted down by its top plus the layout's top padding, and
            // save/restore stops the shift from adding up across paragraphs.
            canvas.save();
            canvas.translate(0.0F, entry.top + lineLayout.topPadding);
            lineLayout.layout.draw(canvas);
            canvas.restore();
        }
    }
}
