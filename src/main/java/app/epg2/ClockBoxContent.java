/*
 * Draws a time marker inside a BoxWithConstraints. From the box scope and the captured
 * widthFraction it works out a horizontal position f, then draws one of three shapes there.
 * Compact mode draws an accent-tinted bar starting at the header height. With showDate it builds a
 * column holding a badge with the formatted time and a canvas indicator, clamped inside the box
 * edges. Otherwise it draws a focus-tinted bar from the top. Each shape sits in its own
 * replaceable group, so the composer can switch between them when the flags change.
 */
package app.epg2;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.theme.ThemePalette;

public final class ClockBoxContent extends E4.l_2 implements D4.f_2 {
    public final float widthFraction;
    public final boolean compact;
    public final ThemePalette colors;
    public final boolean showDate;
    public final SimpleDateFormat dateFormat;
    /**
     * Only the showDate branch reads this and dateFormat; the other two shapes ignore both.
     */
    public final long timeMillis;

    public ClockBoxContent(final float widthFraction, final boolean compact, final ThemePalette colors, final boolean showDate, final SimpleDateFormat dateFormat, final long timeMillis) {
        super(3);
        this.widthFraction = widthFraction;
        this.compact = compact;
        this.colors = colors;
        this.showDate = showDate;
        this.dateFormat = dateFormat;
        this.timeMillis = timeMillis;
    }

    @Override
    public final Object Z(final Object o, final Object o2, final Object o3) {
        final androidx.compose.foundation.layout.c_2 scope = (androidx.compose.foundation.layout.c_2)o;
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o2;
        final int intValue = ((Number)o3).intValue();
        E4.k_2.f("$this$BoxWithConstraints", scope);
        int changed = intValue;
        // The scope bits of the incoming mask are filled only when the caller left them at 0: 4 if
        // composer.changed(scope) reports a change, 2 if not.
        if ((intValue & 0xE) == 0x0) {
            int n;
            if (composer.changed(scope)) {
                n = 4;
            }
            else {
                n = 2;
            }
            changed = intValue | n;
        }
        // Skips only when the masked bits equal 0x12 and the composer is skipping. Example: an
        // incoming 0x10 with an unchanged scope becomes 0x12 and skips, while a changed scope
        // gives 0x14 and recomposes.
        if ((changed & 0x5B) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return q4.m_2.a;
        }
        final float timelineStart = Defaults.timelineStart;
        final float n3 = scope.c() - timelineStart;
        // f starts from scope.c() minus timelineStart, combined with 1.0 through b_2.C. The next
        // line scales it by widthFraction and adds timelineStart back, so a widthFraction of 0
        // puts the marker at timelineStart.
        float f = ((K0.d_2)android.support.v4.media.session.b_2.C(new K0.d_2(n3), new K0.d_2(1.0f))).u;
        f = f * this.widthFraction + timelineStart;
        final androidx.compose.ui.Modifier modifier = W.j_2.c;
        final androidx.compose.ui.graphics.Shape shape = b0.H_2.a;
        if (this.compact) {
            // Each branch has its own fixed group key. Every start must meet exactly one
            // endReplaceableGroup, or the composer's group stack falls out of step.
            composer.startReplaceableGroup(-956637769);
            final float headerHeight = Defaults.headerHeight;
            // Uses f - 1 together with 2 so the bar straddles f, headerHeight as the vertical
            // start, and the accent colour with 0.86.
            v.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.a_2.g(modifier, f - 1.0f, headerHeight), 2), ((K0.d_2)android.support.v4.media.session.b_2.C(new K0.d_2(scope.b() - headerHeight), new K0.d_2(0.0f))).u), b0.r_2.c(this.colors.accent, 0.86f), shape), composer, 0);
            composer.endReplaceableGroup();
        }
        else {
            if (this.showDate) {
                composer.startReplaceableGroup(-956637418);
                final K0.d_2 offset = new K0.d_2(f);
                K0.d_2 minOffset = new K0.d_2(timelineStart + 42);
                K0.d_2 maxOffset = new K0.d_2(scope.c() - 42);
                // The clamp range is empty when scope.c() is below timelineStart + 84, and then
                // this throws IllegalArgumentException instead of drawing. Example: timelineStart
                // 100 and scope.c() 500 give bounds 142 to 458, so an f of 120 moves to 142.
                if (minOffset.compareTo(maxOffset) > 0) {
                    throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maxOffset + " is less than minimum " + minOffset + ".");
                }
                K0.d_2 clamped;
                if (offset.compareTo(minOffset) < 0) {
                    clamped = minOffset;
                }
                else {
                    clamped = offset;
                    if (offset.compareTo(maxOffset) > 0) {
                        clamped = maxOffset;
                    }
                }
                // Starts at clamped - 42 and uses 84, twice the margin, so the column is centred
                // on the clamped point and stays between timelineStart and scope.c().
                final androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.a_2.g(modifier, clamped.u - 42, -2), 84);
                final androidx.compose.ui.Alignment.Horizontal horizontalAlignment = W.a_2.H;
                composer.startReplaceableGroup(-483455358);
                final androidx.compose.ui.layout.MeasurePolicy columnPolicy = v.t_2.a(v.i_2.c, horizontalAlignment, composer);
                composer.startReplaceableGroup(-1323940314);
                final int columnHash = composer.getCompoundKeyHash();
                final androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                final q0.o_2 nodeFactory = q0.j_2.b;
                final kotlin.jvm.functions.Function3 columnContent = f5.d_2.D0(columnModifier);
                // The column and the box below each build a layout node by hand. They check the
                // applier, open a reusable node, create it on first insertion or reuse it
                // afterwards, then hand the measure policy and composition locals to J.q_2.X.
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    J.q_2.J();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }
                J.q_2.X(q0.j_2.f, composer, columnPolicy);
                J.q_2.X(q0.j_2.e, composer, columnLocals);
                final q0.i_2 setHash = q0.j_2.i;
                // The compound key hash is written only on insertion or when it differs from the
                // remembered value, so an unchanged hash is not written again.
                if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), columnHash)) {
                    o0.D_2.A(columnHash, composer, columnHash, setHash);
                }
                o0.D_2.B(0, columnContent, new J.v0_2(composer), composer, 2058660585);
                final androidx.compose.ui.Modifier badgeModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.f(modifier, 26), 1.0f);
                final long topColor = b0.H_2.d(4294081098L);
                final long middleColor = b0.H_2.d(4293156671L);
                final long bottomColor = b0.H_2.d(4291380271L);
                // The badge background is a Brush built from three fixed colours. Its outline uses
                // a darker colour with 0.55, and both share the shape A.e_2.a(7).
                final androidx.compose.ui.graphics.Brush gradient = T3.f_2.D(r4.n_2.y(new b0.r_2[] { new b0.r_2(topColor), new b0.r_2(middleColor), new b0.r_2(bottomColor) }), 0.0f, 0.0f, 14);
                final androidx.compose.ui.Modifier boxModifier = r.X_2.c(androidx.compose.foundation.a_2.a(badgeModifier, gradient, A.e_2.a((float)7), 4), 1.0f, b0.r_2.c(b0.H_2.d(4279243279L), 0.55f), A.e_2.a((float)7));
                final androidx.compose.ui.Alignment alignment = W.a_2.y;
                composer.startReplaceableGroup(733328855);
                final androidx.compose.ui.layout.MeasurePolicy boxPolicy = v.p_2.c(alignment, false, composer);
                composer.startReplaceableGroup(-1323940314);
                final int boxHash = composer.getCompoundKeyHash();
                final androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                final kotlin.jvm.functions.Function3 boxContent = f5.d_2.D0(boxModifier);
                if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    J.q_2.J();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }
                J.q_2.X(q0.j_2.f, composer, boxPolicy);
                J.q_2.X(q0.j_2.e, composer, boxLocals);
                if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), boxHash)) {
                    o0.D_2.A(boxHash, composer, boxHash, setHash);
                }
                boxContent.invoke(J.v0_2.a(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                // The text is formatted on each composition from the captured millis. Because the
                // field is final, a new clock value needs a new instance of this lambda.
                final String format = this.dateFormat.format(new Date(this.timeMillis));
                final long textColor = b0.H_2.d(4294960308L);
                final long fontSize = android.support.v4.media.session.b_2.a0(14);
                final androidx.compose.ui.text.font.FontFamily fontFamily = Defaults.appFontFamily;
                final androidx.compose.ui.text.font.FontWeight fontWeight = D0.z_2.C;
                E4.k_2.c((Object)format);
                H.M0_2.b(format, null, textColor, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 1772928, 3072, 122770);
                o0.D_2.F(composer, false, true, false, false);
                // The indicator canvas follows the badge inside the same column and draws
                // ComposableSingletons.indicatorContent.
                androidx.compose.foundation.CanvasKt.Canvas(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.l(modifier, 20), 13), ComposableSingletons.indicatorContent, composer, 54);
                o0.D_2.F(composer, false, true, false, false);
            }
            else {
                composer.startReplaceableGroup(-956635367);
                // Same bar as the compact case, but starting at vertical 0, sized from scope.b(),
                // and using the focus colour with 0.78.
                v.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.a_2.g(modifier, f - 1.0f, 0.0f), 2), ((K0.d_2)android.support.v4.media.session.b_2.C(new K0.d_2(scope.b()), new K0.d_2(0.0f))).u), b0.r_2.c(this.colors.focus, 0.78f), shape), composer, 0);
            }
            // This single end closes whichever of the showDate group or the plain-bar group was
            // opened. The compact branch closes its own group inside.
            composer.endReplaceableGroup();
        }
        return q4.m_2.a;
    }
}
