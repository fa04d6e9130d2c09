/*
 * Draws one of three decorative backgrounds onto the DrawScope it receives, the choice fixed by
 * variant at construction and the colours taken from the captured ThemePalette. Variant 0 lays a
 * grid whose lines at multiples of px2 are thicker and accent-tinted, then adds two slanted
 * strokes; variant 1 paints three large circles, a band of slanted stripes and three dots; any
 * other variant places two dots at mid height. Each call returns Unit, so only the drawing
 * matters.
 */
package app.epg2;

import app.theme.ThemePalette;
import app.util.DensityUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackgroundDrawLambda extends Lambda implements Function1 {
    public final int variant;
    public final ThemePalette $palette;

    public BackgroundDrawLambda(final ThemePalette $palette, final int variant) {
        super(1);
        this.variant = variant;
        this.$palette = $palette;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.variant) {
            case 0: {
                final androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) o;
                final ThemePalette palette = this.$palette;
                final long withAlpha = b0.r_2.c(palette.textSecondary, 0.075F);
                final long accent = palette.accent;
                final long withAlpha2 = b0.r_2.c(accent, 0.08F);
                // px is the step between neighbouring lines and px2 the spacing at which a line
                // counts as major; the scope converts them from 36 and 144.
                final float px = d0.DrawScopes.toPx(drawScope, 36);
                final float px2 = d0.DrawScopes.toPx(drawScope, 144);
                // Vertical grid lines, every fourth one emphasised
                float n = 0.0F;
                // The width is read again on each pass, and the loop ends once n passes it, so the
                // far edge gets a line only when it falls exactly on a step.
                while (true) {
                    final float width = a0.f_2.d(d0.DrawScopes.size(drawScope));
                    float strokeWidth = 0.7F;
                    if (!(n <= width)) {
                        break;
                    }
                    // Truncating n / px2 and multiplying back gives the largest multiple of px2
                    // not above n, so major equals n only on a multiple; with px 36 and px2 144, n
                    // = 36 gives 0 (minor) while n = 144 gives 144 (major).
                    final float major = (int) (n / px2) * px2;
                    final long color = major == n ? withAlpha2 : withAlpha;
                    final long start = f5.l_2.l(n, 0.0F);
                    final long end = f5.l_2.l(n, a0.f_2.b(d0.DrawScopes.size(drawScope)));
                    if (major == n) {
                        strokeWidth = 1.2F;
                    }
                    d0.d_2.e(drawScope, color, start, end, strokeWidth, 0, 496);
                    n += px;
                }
                // Horizontal grid lines
                for (float y = 0.0F; y <= a0.f_2.b(d0.DrawScopes.size(drawScope)); y += px) {
                    final float major = (int) (y / px2) * px2;
                    d0.d_2.e(drawScope, major == y ? withAlpha2 : withAlpha, f5.l_2.l(0.0F, y), f5.l_2.l(a0.f_2.d(d0.DrawScopes.size(drawScope)), y), major == y ? 1.2F : 0.7F, 0, 496);
                }
                // A lone slanted stroke from 0.08 of the width on the y = 0 edge to the x that
                // DensityUtils.scaledX gives for 0.3 on the far edge; it is drawn after the grid,
                // so it sits on top.
                d0.d_2.e(drawScope, b0.r_2.c(palette.textSecondary, 0.16F), f5.l_2.l(a0.f_2.d(d0.DrawScopes.size(drawScope)) * 0.08F, 0.0F), f5.l_2.l(DensityUtils.scaledX(drawScope, 0.3F), a0.f_2.b(d0.DrawScopes.size(drawScope))), 1.5F, 0, 496);
                d0.d_2.e(drawScope, b0.r_2.c(accent, 0.14F), f5.l_2.l(a0.f_2.d(d0.DrawScopes.size(drawScope)) * 0.78F, 0.0F), f5.l_2.l(DensityUtils.scaledX(drawScope, 0.58F), a0.f_2.b(d0.DrawScopes.size(drawScope))), 1.2F, 0, 496);
                return Unit.INSTANCE;
            }
            case 1: {
                final androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) o;
                // Each circle call takes a fixed colour, a size argument that is a fraction (0.34,
                // 0.3, 0.22) of a0.f_2.c of the size, and a centre; only the third uses a palette
                // colour, scrim.
                d0.d_2.b(drawScope, b0.r_2.c(b0.H_2.d(4293221698L), 0.88F), a0.f_2.c(d0.DrawScopes.size(drawScope)) * 0.34F, f5.l_2.l(DensityUtils.scaledX(drawScope, 0.09F), a0.f_2.b(d0.DrawScopes.size(drawScope)) * 0.16F), 120);
                d0.d_2.b(drawScope, b0.r_2.c(b0.H_2.d(4293418818L), 0.72F), 0.3F * a0.f_2.c(d0.DrawScopes.size(drawScope)), f5.l_2.l(DensityUtils.scaledX(drawScope, 0.32F), a0.f_2.b(d0.DrawScopes.size(drawScope)) * 0.2F), 120);
                final ThemePalette palette = this.$palette;
                d0.d_2.b(drawScope, b0.r_2.c(palette.scrim, 0.34F), 0.22F * a0.f_2.c(d0.DrawScopes.size(drawScope)), f5.l_2.l(DensityUtils.scaledX(drawScope, 0.78F), a0.f_2.b(d0.DrawScopes.size(drawScope)) * 0.23F), 120);
                final long withAlpha3 = b0.r_2.c(b0.H_2.d(4287586871L), 0.055F);
                // The step is toPx(18), evaluated again on each pass, and each stripe ends
                // toPx(10) further along y than it starts, so the stripes slant across the full
                // width.
                for (float y = 0.0F; y <= a0.f_2.b(d0.DrawScopes.size(drawScope)); y = d0.DrawScopes.toPx(drawScope, 18) + y) {
                    d0.d_2.e(drawScope, withAlpha3, f5.l_2.l(0.0F, y), f5.l_2.l(a0.f_2.d(d0.DrawScopes.size(drawScope)), d0.DrawScopes.toPx(drawScope, 10) + y), 1.0F, 0, 496);
                }
                // The first dot uses a fixed colour; the two after it share palette.accent at 0.75
                // and 0.92.
                ChannelGuideKt.drawDot(drawScope, f5.l_2.l(DensityUtils.scaledX(drawScope, 0.04F), a0.f_2.b(d0.DrawScopes.size(drawScope)) * 0.1F), d0.DrawScopes.toPx(drawScope, 34), b0.r_2.c(b0.H_2.d(4279308815L), 0.88F), 10);
                final long center = f5.l_2.l(DensityUtils.scaledX(drawScope, 0.91F), a0.f_2.b(d0.DrawScopes.size(drawScope)) * 0.13F);
                final float radius = d0.DrawScopes.toPx(drawScope, 28);
                final long accent = palette.accent;
                ChannelGuideKt.drawDot(drawScope, center, radius, b0.r_2.c(accent, 0.75F), 8);
                ChannelGuideKt.drawDot(drawScope, f5.l_2.l(DensityUtils.scaledX(drawScope, 0.8F), a0.f_2.b(d0.DrawScopes.size(drawScope)) * 0.37F), d0.DrawScopes.toPx(drawScope, 20), b0.r_2.c(accent, 0.92F), 8);
                return Unit.INSTANCE;
            }
            default: {
                final androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) o;
                // Both dots sit at half the height, one toPx(38) in from the left and the other
                // toPx(78) in from the right, with sizes 13 and 12.
                final long offset = f5.l_2.l(d0.DrawScopes.toPx(drawScope, 38), a0.f_2.b(d0.DrawScopes.size(drawScope)) / 2.0F);
                final float px3 = d0.DrawScopes.toPx(drawScope, 13);
                final ThemePalette palette = this.$palette;
                ChannelGuideKt.drawDot(drawScope, offset, px3, b0.r_2.c(palette.textSecondary, 0.95F), 8);
                ChannelGuideKt.drawDot(drawScope, f5.l_2.l(a0.f_2.d(d0.DrawScopes.size(drawScope)) - d0.DrawScopes.toPx(drawScope, 78), a0.f_2.b(d0.DrawScopes.size(drawScope)) / 2.0F), d0.DrawScopes.toPx(drawScope, 12), b0.r_2.c(palette.textSecondary, 0.95F), 8);
                return Unit.INSTANCE;
            }
        }
    }
}
