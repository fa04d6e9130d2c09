/*
 * Draws behind a composable through the DrawScope it is handed, picking one of two routines by
 * $r8$classId. Ids 0 and 1 make one d0.d_2.g call whose span follows the animated value in
 * alphaState, then two loops of d0.d_2.e calls stepping across the draw size. Id 2 and every other
 * id make two d0.d_2.g calls whose strength terms grow with that value. Palette and state are read
 * on each invoke, so every redraw uses their current values without rebuilding the object.
 */
package app.epg2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.theme.ThemePalette;

public final class BackgroundGradientDrawer extends Lambda implements Function1 {
    /**
     * Fixed at construction; invoke switches on it to choose the routine.
     */
    public final /* synthetic */ int $r8$classId;
    public final ThemePalette $palette;
    /**
     * Read on every invoke: its float drives ids 0 and 1 and the second layer of the other ids,
     * and it is passed whole to getAlphaFactor for their first layer.
     */
    public final J.N0_2 alphaState;

    public BackgroundGradientDrawer(ThemePalette themePalette, J.N0_2 animatedState, int i) {
        super(1);
        this.$r8$classId = i;
        this.$palette = themePalette;
        this.alphaState = animatedState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ThemePalette themePalette = this.$palette;
        J.N0_2 animatedState = this.alphaState;
        switch (this.$r8$classId) {
            case 0: {
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                E4.k_2.f("$this$drawBehind", drawScope);
                // position scales the a0.f_2.b measure of the draw size by the state's current
                // float; with a measure of 800 and a value of 0.25 it is 200.
                float position = a0.f_2.b(d0.DrawScopes.size(drawScope)) * ((Number) animatedState.getValue()).floatValue();
                long j = b0.r_2.f;
                b0.r_2 color2 = new b0.r_2(j);
                // Three-entry list of b0.r_2 values: b0.r_2.f at both ends and, in the middle,
                // palette focus passed through b0.r_2.c with 0.1f.
                List list = r4.n_2.y(new b0.r_2[]{color2, new b0.r_2(b0.r_2.c(themePalette.focus, 0.1f)), new b0.r_2(j)});
                float f = 34;
                // The two ends given to T3.f_2.D lie toPx(34) before and after position; the lower
                // one goes through b_2.z with 0 and the upper one through b_2.D with the same size
                // measure used for position. With position 200 and toPx(34) at 68 they start as
                // 132 and 268.
                d0.d_2.g(drawScope, T3.f_2.D(list, android.support.v4.media.session.b_2.z(position - d0.DrawScopes.toPx(drawScope, f), 0.0f), android.support.v4.media.session.b_2.D(d0.DrawScopes.toPx(drawScope, f) + position, a0.f_2.b(d0.DrawScopes.size(drawScope))), 8), 0L, 0L, 0.0f, null, 126);
                long withAlpha = b0.r_2.c(themePalette.focus, 0.035f);
                // Steps from 0 by toPx(56) while below the a0.f_2.d measure; each call gets
                // withAlpha and two points sharing the step coordinate, one paired with 0 and one
                // with the a0.f_2.b measure.
                for (float f2 = 0.0f; f2 < a0.f_2.d(d0.DrawScopes.size(drawScope)); f2 += d0.DrawScopes.toPx(drawScope, 56)) {
                    d0.d_2.e(drawScope, withAlpha, f5.l_2.l(f2, 0.0f), f5.l_2.l(f2, a0.f_2.b(d0.DrawScopes.size(drawScope))), 1.0f, 0, 496);
                }
                // Same pattern with toPx(44) steps along the a0.f_2.b measure, the points now
                // spanning 0 to a0.f_2.d; starting at 0 means one call is made for any positive
                // measure and none when it is 0 or less.
                for (float f3 = 0.0f; f3 < a0.f_2.b(d0.DrawScopes.size(drawScope)); f3 += d0.DrawScopes.toPx(drawScope, 44)) {
                    d0.d_2.e(drawScope, withAlpha, f5.l_2.l(0.0f, f3), f5.l_2.l(a0.f_2.d(d0.DrawScopes.size(drawScope)), f3), 1.0f, 0, 496);
                }
                return unit;
            }
            // Runs the same steps as case 0, so a change to one case must be repeated in the other
            // to keep ids 0 and 1 alike.
            case 1: {
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                E4.k_2.f("$this$drawBehind", drawScope);
                float position2 = a0.f_2.b(d0.DrawScopes.size(drawScope)) * ((Number) animatedState.getValue()).floatValue();
                long j3 = b0.r_2.f;
                b0.r_2 color22 = new b0.r_2(j3);
                List list = r4.n_2.y(new b0.r_2[]{color22, new b0.r_2(b0.r_2.c(themePalette.focus, 0.1f)), new b0.r_2(j3)});
                float f = 34;
                d0.d_2.g(drawScope, T3.f_2.D(list, android.support.v4.media.session.b_2.z(position2 - d0.DrawScopes.toPx(drawScope, f), 0.0f), android.support.v4.media.session.b_2.D(d0.DrawScopes.toPx(drawScope, f) + position2, a0.f_2.b(d0.DrawScopes.size(drawScope))), 8), 0L, 0L, 0.0f, null, 126);
                long withAlpha2 = b0.r_2.c(themePalette.focus, 0.035f);
                for (float f2 = 0.0f; f2 < a0.f_2.d(d0.DrawScopes.size(drawScope)); f2 += d0.DrawScopes.toPx(drawScope, 56)) {
                    d0.d_2.e(drawScope, withAlpha2, f5.l_2.l(f2, 0.0f), f5.l_2.l(f2, a0.f_2.b(d0.DrawScopes.size(drawScope))), 1.0f, 0, 496);
                }
                for (float f3 = 0.0f; f3 < a0.f_2.b(d0.DrawScopes.size(drawScope)); f3 += d0.DrawScopes.toPx(drawScope, 44)) {
                    d0.d_2.e(drawScope, withAlpha2, f5.l_2.l(0.0f, f3), f5.l_2.l(a0.f_2.d(d0.DrawScopes.size(drawScope)), f3), 1.0f, 0, 496);
                }
                return unit;
            }
            case 2: {
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                E4.k_2.f("$this$drawBehind", drawScope);
                // getAlphaFactor of the state sets the b0.r_2.c argument to 0.2f plus 0.08f times
                // the factor, so a factor of 0.5 gives 0.24.
                long withAlpha3 = b0.r_2.c(themePalette.accent, ChannelGuideKt.getAlphaFactor(animatedState) * 0.08f + 0.2f);
                b0.r_2 color23 = new b0.r_2(withAlpha3);
                long j5 = b0.r_2.f;
                // First layer: the accent-derived entry followed by b0.r_2.f, at the point
                // f5.l_2.l builds from N2.p_2.j with 0.12f and 0.08 of the a0.f_2.b measure, with
                // 0.78 of the a0.f_2.c measure as the third argument.
                d0.d_2.g(drawScope, T3.f_2.B(r4.n_2.y(new b0.r_2[]{color23, new b0.r_2(j5)}), f5.l_2.l(N2.p_2.j(drawScope, 0.12f), a0.f_2.b(d0.DrawScopes.size(drawScope)) * 0.08f), a0.f_2.c(d0.DrawScopes.size(drawScope)) * 0.78f, 8), 0L, 0L, 0.0f, null, 126);
                // Second layer reads the raw state value instead of getAlphaFactor: 0.12f plus
                // 0.08f times it, so 1.0 gives 0.2; its point uses 0.96f and 0.86, with 0.7 of the
                // a0.f_2.c measure.
                d0.d_2.g(drawScope, T3.f_2.B(r4.n_2.y(new b0.r_2[]{new b0.r_2(b0.r_2.c(themePalette.focus, (((Number) animatedState.getValue()).floatValue() * 0.08f) + 0.12f)), new b0.r_2(j5)}), f5.l_2.l(N2.p_2.j(drawScope, 0.96f), a0.f_2.b(d0.DrawScopes.size(drawScope)) * 0.86f), a0.f_2.c(d0.DrawScopes.size(drawScope)) * 0.7f, 8), 0L, 0L, 0.0f, null, 126);
                return unit;
            }
            // Every id other than 0, 1 and 2 lands here, including negative ids and ids above 2.
            default: {
                androidx.compose.ui.graphics.drawscope.DrawScope drawScope2 = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                E4.k_2.f("$this$drawBehind", drawScope2);
                // Starts from the static field b0.r_2.c rather than the palette accent, with 0.15f
                // plus 0.04f times getAlphaFactor; a factor of 1 gives 0.19.
                long withAlpha4 = b0.r_2.c(b0.r_2.c, (ChannelGuideKt.getAlphaFactor(animatedState) * 0.04f) + 0.15f);
                b0.r_2 color24 = new b0.r_2(withAlpha4);
                // color25 is reused as the closing entry of both layers.
                b0.r_2 color25 = new b0.r_2(b0.r_2.f);
                d0.d_2.g(drawScope2, T3.f_2.B(r4.n_2.y(new b0.r_2[]{color24, color25}), f5.l_2.l(N2.p_2.j(drawScope2, 0.16f), a0.f_2.b(d0.DrawScopes.size(drawScope2)) * 0.1f), a0.f_2.c(d0.DrawScopes.size(drawScope2)) * 0.86f, 8), 0L, 0L, 0.0f, null, 126);
                // 0.16f plus 0.1f times the raw state value, so 0.4 gives 0.2; the point uses
                // 0.88f and 0.72 of the a0.f_2.b measure, and the third argument is 0.78 of the
                // a0.f_2.c measure.
                d0.d_2.g(drawScope2, T3.f_2.B(r4.n_2.y(new b0.r_2[]{new b0.r_2(b0.r_2.c(themePalette.focus, (((Number) animatedState.getValue()).floatValue() * 0.1f) + 0.16f)), color25}), f5.l_2.l(N2.p_2.j(drawScope2, 0.88f), a0.f_2.b(d0.DrawScopes.size(drawScope2)) * 0.72f), a0.f_2.c(d0.DrawScopes.size(drawScope2)) * 0.78f, 8), 0L, 0L, 0.0f, null, 126);
                return unit;
            }
        }
    }
}
