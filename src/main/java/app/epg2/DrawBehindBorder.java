/*
 * Draws a highlight behind a composable as a drawBehind block. Nothing is drawn when disabled is
 * set or when none of focused, selected and hovered is set. Otherwise it picks an inset and two
 * scale factors from the state, then issues three draw calls at that inset: one built from
 * glowDurationMs and borderWidth, a three-stop fill and a two-stop rim fill.
 */
package app.epg2;

import android.support.v4.media.session.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DrawBehindBorder extends Lambda implements Function1 {
    public final boolean focused;
    public final boolean selected;
    public final boolean hovered;
    public final boolean disabled;
    public final boolean compact;
    public final long glowDurationMs;
    public final float borderWidth;

    public DrawBehindBorder(boolean isFocused, boolean isSelected, boolean isHovered, boolean isDisabled, boolean isCompact, long glowDurationMs, float borderWidth) {
        super(1);
        this.focused = isFocused;
        this.selected = isSelected;
        this.hovered = isHovered;
        this.disabled = isDisabled;
        this.compact = isCompact;
        this.glowDurationMs = glowDurationMs;
        this.borderWidth = borderWidth;
    }

    @Override
    public final Object invoke(Object dsObj) {
        androidx.compose.ui.graphics.drawscope.DrawScope ds = (androidx.compose.ui.graphics.drawscope.DrawScope) dsObj;
        E4.k_2.f("$this$drawBehind", ds);
        if ((this.focused || this.selected || this.hovered) && !this.disabled) {
            // Selected or hovered gives an inset of 3, focus alone gives 6; the same figure,
            // converted with d0.DrawScopes.toPx, is used for both axes.
            float rimInset = !this.selected && !this.hovered ? 6f : 3f;
            long inset = b_2.a(d0.DrawScopes.toPx(ds, rimInset), d0.DrawScopes.toPx(ds, rimInset));
            // Selected outranks hovered, which outranks focus alone, and compact picks the first
            // value of each pair: hovered and compact gives 0.1 here and 0.14 for the rim, while
            // focus alone without compact gives 0.13 and 0.1.
            float ambientScale = this.selected ? this.compact ? 0.08f : 0.03f : this.hovered ? this.compact ? 0.1f : 0.02f : this.compact ? 0.2f : 0.13f;
            float rimScale = this.selected ? this.compact ? 0.18f : 0.08f : this.hovered ? this.compact ? 0.14f : 0.05f : this.compact ? 0.16f : 0.1f;
            d0.d_2.j(ds, b0.r_2.c(this.glowDurationMs, this.borderWidth), inset);
            long baseColor = b0.r_2.c;
            b0.r_2 ambientStart = new b0.r_2(b0.r_2.c(baseColor, ambientScale));
            long clearColor = b0.r_2.f;
            b0.r_2 ambientMiddle = new b0.r_2(clearColor);
            // The last ambient stop uses 0.07 when compact and 0.04 otherwise, whatever the
            // selection state.
            long ambientEnd = b0.r_2.c(b0.r_2.b, this.compact ? 0.07f : 0.04f);
            d0.d_2.i(ds, T3.f_2.D(r4.n_2.y(new b0.r_2[]{ambientStart, ambientMiddle, new b0.r_2(ambientEnd)}), 0.0f, 0.0f, 14), 0L, 0L, inset, null, 246);
            long rimColor = b0.r_2.c(baseColor, rimScale);
            d0.d_2.i(ds, T3.f_2.B(r4.n_2.y(new b0.r_2[]{new b0.r_2(rimColor), new b0.r_2(clearColor)}), f5.l_2.l(N2.p_2.j(ds, 0.25f), a0.f_2.b(d0.DrawScopes.size(ds)) * 0.08f), N2.p_2.j(ds, 0.9f), 8), 0L, 0L, inset, null, 246);
        }
        return Unit.INSTANCE;
    }
}
