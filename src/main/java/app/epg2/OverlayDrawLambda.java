/*
 * Draw callback that paints a cell overlay into a DrawScope, choosing one of three looks from
 * flags captured at construction. A highlighted cell gets two focus-colored rules, but only when
 * active. An unhighlighted cell with $showProgressBar false can only get a badge near its right
 * edge. Otherwise the cell is covered with faint horizontal stripes and, when active, framed by a
 * focus rule on top and an accent rule at the bottom. Sizes go through SizeUtils.toPx, and colors
 * are palette or fixed colors with alpha set by Color2.withAlpha.
 */
package app.epg2;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.channels2.CursorUtil;
import app.theme.ThemePalette;

import graphics.Color2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OverlayDrawLambda extends Lambda implements Function1 {
    public final boolean $isHighlighted;
    public final boolean $isActive;
    public final ThemePalette $colorScheme;
    public final boolean $showProgressBar;
    public final boolean $showBadge;

    public OverlayDrawLambda(boolean isHighlighted, boolean isActive, ThemePalette colorScheme, boolean showProgressBar, boolean showBadge) {
        super(1);
        this.$isHighlighted = isHighlighted;
        this.$isActive = isActive;
        this.$colorScheme = colorScheme;
        this.$showProgressBar = showProgressBar;
        this.$showBadge = showBadge;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // Highlight takes priority over the other flags: a highlighted but inactive cell draws
        // nothing at all.
        if (this.$isHighlighted) {
            if (this.$isActive) {
                long topColor = Color2.withAlpha(this.$colorScheme.focus, 0.95f);
                // The top line is centred 1 dp below the edge, so its 2 dp stroke covers 0 to 2 dp
                // and stays inside the bounds.
                long topStart = CursorUtil.packOffset(0.0f, SizeUtils.toPx(drawScope, 1));
                long topEnd = CursorUtil.packOffset(SizeUtils.widthOf(SizeUtils.sizeOf(drawScope)), SizeUtils.toPx(drawScope, 1));
                float topWidth = SizeUtils.toPx(drawScope, 2);
                DrawScopeLines.drawLine(drawScope, topColor, topStart, topEnd, topWidth, 0, 496);
                long bottomColor = Color2.withAlpha(this.$colorScheme.focus, 0.65f);
                // Inset 1 dp up from the bottom edge so the 1.5 dp stroke is not clipped by the
                // cell's lower bound.
                long bottomStart = CursorUtil.packOffset(0.0f, SizeUtils.heightOf(SizeUtils.sizeOf(drawScope)) - SizeUtils.toPx(drawScope, 1));
                long bottomEnd = CursorUtil.packOffset(SizeUtils.widthOf(SizeUtils.sizeOf(drawScope)), SizeUtils.heightOf(SizeUtils.sizeOf(drawScope)) - SizeUtils.toPx(drawScope, 1));
                float bottomWidth = SizeUtils.toPx(drawScope, 1.5f);
                DrawScopeLines.drawLine(drawScope, bottomColor, bottomStart, bottomEnd, bottomWidth, 0, 496);
            }
        } else if (!this.$showProgressBar) {
            // With neither highlight nor stripes, a badge is drawn only when $showBadge is set;
            // otherwise this path draws nothing.
            if (this.$showBadge) {
                float width = SizeUtils.widthOf(SizeUtils.sizeOf(drawScope));
                // Centred 18 dp in from the right edge and halfway down; with the 10 dp radius the
                // badge spans 8 to 28 dp from the right.
                long badgeCenter = CursorUtil.packOffset(width - SizeUtils.toPx(drawScope, 18), SizeUtils.heightOf(SizeUtils.sizeOf(drawScope)) / 2.0f);
                float badgeRadius = SizeUtils.toPx(drawScope, 10);
                // Active cells draw the badge at 0.85 alpha and inactive ones at 0.3, so activity
                // shows as brightness alone.
                long badgeColor = Color2.withAlpha(ColorKt.Color(4279243279L), this.$isActive ? 0.85f : 0.3f);

                ChannelGuideKt.drawBadge(drawScope, badgeCenter, badgeRadius, badgeColor, 8);
            }
        } else {
            // Stripe alpha is 0.09 when active and 0.035 otherwise, keeping the pattern faint
            // behind the content.
            long stripeColor = Color2.withAlpha(this.$colorScheme.focus, this.$isActive ? 0.09f : 0.035f);

            // Horizontal stripes every 6dp down the full height
            for (float lineY = 0.0f; lineY < SizeUtils.heightOf(SizeUtils.sizeOf(drawScope)); lineY = SizeUtils.toPx(drawScope, 6) + lineY) {
                // For a cell 20 dp tall, lines fall at 0, 6, 12 and 18 dp. The loop stops before y
                // reaches the height, so a zero-height cell draws no stripes.
                long lineStart = CursorUtil.packOffset(0.0f, lineY);
                long lineEnd = CursorUtil.packOffset(SizeUtils.widthOf(SizeUtils.sizeOf(drawScope)), lineY);
                // Stripes use a fixed 1-pixel stroke rather than a dp conversion, so they stay
                // hairlines at any density.
                DrawScopeLines.drawLine(drawScope, stripeColor, lineStart, lineEnd, 1.0f, 0, 496);
            }
            if (this.$isActive) {
                long topColor = Color2.withAlpha(this.$colorScheme.focus, 0.86f);
                long topStart = CursorUtil.packOffset(0.0f, SizeUtils.toPx(drawScope, 1));
                long topEnd = CursorUtil.packOffset(SizeUtils.widthOf(SizeUtils.sizeOf(drawScope)), SizeUtils.toPx(drawScope, 1));
                float topWidth = SizeUtils.toPx(drawScope, 2);
                DrawScopeLines.drawLine(drawScope, topColor, topStart, topEnd, topWidth, 0, 496);
                // Unlike the highlighted variant, the bottom rule here uses the accent colour
                // rather than focus, and at 2 dp instead of 1.5 dp.
                long bottomColor = Color2.withAlpha(this.$colorScheme.accent, 0.48f);
                long bottomStart = CursorUtil.packOffset(0.0f, SizeUtils.heightOf(SizeUtils.sizeOf(drawScope)) - SizeUtils.toPx(drawScope, 1));
                long bottomEnd = CursorUtil.packOffset(SizeUtils.widthOf(SizeUtils.sizeOf(drawScope)), SizeUtils.heightOf(SizeUtils.sizeOf(drawScope)) - SizeUtils.toPx(drawScope, 1));
                float bottomWidth = SizeUtils.toPx(drawScope, 2);
                DrawScopeLines.drawLine(drawScope, bottomColor, bottomStart, bottomEnd, bottomWidth, 0, 496);
            }
        }
        return Unit.INSTANCE;

    }
}
