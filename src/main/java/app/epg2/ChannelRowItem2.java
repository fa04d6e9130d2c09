/*
 * Draws one row of the channel list inside a LazyColumn: the channel name in a centred box with a
 * shaped, filled and bordered background. Four style flags select among several distinct looks:
 * highlighted, dimmed, dark theme, and plain when none of those is set. A row is treated as
 * focused only when its index is the selected index and focusing is enabled. The shape, fill
 * brush, border, text colour, font size, family and weight are each picked by nested conditionals
 * over those flags. A remembered draw-behind lambda is reused until one of its inputs changes.
 */
package app.epg2;

import app.shared.Gradients;
import app.theme.ThemePalette;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelRowItem2 extends Lambda implements Function4 {
    public final List channels;
    public final int selectedIndex;
    public final boolean isHighlighted;
    public final boolean isDimmed;
    public final boolean isDarkTheme;
    public final boolean isFocusable;
    public final ThemePalette colorScheme;
    public final boolean isDark;

    /**
     * The animatedState argument is accepted for signature compatibility with ChannelListBuilder
     * but is not stored.
     */
    public ChannelRowItem2(List channels, int selectedIndex, boolean isHighlighted, boolean isDimmed, boolean isDarkTheme, boolean isFocusable, ThemePalette colorScheme, boolean isDark, androidx.compose.runtime.State animatedState) {
        super(4);
        this.channels = channels;
        this.selectedIndex = selectedIndex;
        this.isHighlighted = isHighlighted;
        this.isDimmed = isDimmed;
        this.isDarkTheme = isDarkTheme;
        this.isFocusable = isFocusable;
        this.colorScheme = colorScheme;
        this.isDark = isDark;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        kotlin.jvm.functions.Function3 m0a;
        androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // Bits in the 14 mask describe the item scope: 4 marks it as changed and 2 as unchanged,
        // and they are filled in only when the caller left them empty. Bits in the 112 mask do the
        // same for the index, with 32 for changed and 16 for unchanged.
        int iC = (iIntValue2 & 14) == 0 ? (composer.changed(items) ? 4 : 2) | iIntValue2 : iIntValue2;
        if ((iIntValue2 & 112) == 0) {
            iC |= composer.changed(iIntValue) ? 32 : 16;
        }
        // The work is skipped only when both inputs are unchanged, the 2 and 16 bits, and the
        // caller's 128 bit is set, which together make 146 under the 731 mask, and the composer
        // also allows skipping.
        if ((iC & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The list must hold Strings. The index always lies in range because
            // ChannelListBuilder registers exactly channels.size() items.
            String channelName = (String) this.channels.get(iIntValue);
            boolean z = this.selectedIndex == iIntValue;
            float f = Defaults.baseDp;
            final boolean z2 = this.isHighlighted;
            final boolean z3 = this.isDimmed;
            final boolean z4 = this.isDarkTheme;
            // Corner radii depend on the style. Highlighted rows alternate 18, 6, 18, 6. Rows that
            // are neither dimmed nor dark-themed use 8 on every corner. All other rows use 3.
            androidx.compose.foundation.shape.RoundedCornerShape shape = A.e_2.b(z2 ? 18 : !z3 && !z4 ? (float) 8 : 3, z2 ? 6 : !z3 && !z4 ? (float) 8 : 3,
                    z2 ? 18 : !z3 && !z4 ? (float) 8 : 3, z2 ? 6 : !z3 && !z4 ? (float) 8 : 3);
            final boolean z5 = z && this.isFocusable;
            final boolean z6 = this.isDark;
            final ThemePalette themePalette = this.colorScheme;
            // The base fill colour is chosen by the first case that applies: focused, then
            // highlighted, then dark theme, then dimmed, then plain. For example, a focused row
            // that is dimmed but not highlighted or dark-themed gets focus at alpha 0.18. When the
            // row is not focused, isDark raises or lowers the alpha.
            final long jCopyAlpha = z5 ? !z2 ? !z4 ? z3 ? b0.r_2.c(themePalette.focus, 0.18f) : b0.r_2.c(themePalette.focus, 0.16f) : b0.r_2.c(themePalette.focus, 0.34f) : b0.r_2.c(themePalette.focus, 0.34f) : z2 ? b0.r_2.c(themePalette.surface, z6 ? 0.68f : 0.96f) : z4 ? b0.r_2.c(themePalette.overlayBackground, z6 ? 0.5f : 0.76f) : z3 ? b0.r_2.c(b0.H_2.d(4060416792L), z6 ? 0.7f : 0.92f) : b0.r_2.c(themePalette.surface, z6 ? 0.5f : 0.55f);
            androidx.compose.ui.Modifier modifierHeight = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(W.j_2.c, 1.0f), 46);
            // The draw-behind lambda is remembered and only rebuilt when the row's visual state changes.
            composer.startReplaceableGroup(-1650605682);
            boolean changed = composer.changed(z4) | composer.changed(z5) | composer.changed(themePalette) | composer.changed(z3) | composer.changed(z2);
            Object drawLambda = composer.rememberedValue();
            // A new lambda is built when any of its five inputs changed, or when the remembered
            // slot still holds the J.l_2.a marker.
            if (changed || drawLambda == J.l_2.a) {
                drawLambda = new OverlayDrawLambda(z4, z5, themePalette, z3, z2);
                composer.updateRememberedValue(drawLambda);
            }
            Function1 onDraw = (Function1) drawLambda;
            composer.endReplaceableGroup();
            androidx.compose.ui.Modifier modifierDraw = androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifierHeight, onDraw);
            androidx.compose.ui.graphics.Brush brush;
            // The brush branches follow the same priority as the fill colour. A focused row gets a
            // solid fill. Highlighted and dark-themed rows get three-colour gradients built around
            // the fill. A plain row gets a linear gradient that fades from the base colour at
            // alpha 0.1 to the fill and back to alpha 0.05. A dimmed row blends the fill into a
            // fixed colour.
            if (z5) {
                brush = graphics.Color2.solid(jCopyAlpha);
            } else if (z2) {
                brush = Gradients.fromColors(r4.n_2.y(new b0.r_2[]{new b0.r_2(jCopyAlpha), new b0.r_2(b0.r_2.c(jCopyAlpha, 0.86f)), new b0.r_2(jCopyAlpha)}));
            } else if (z4) {
                brush = Gradients.fromColors(r4.n_2.y(new b0.r_2[]{new b0.r_2(b0.r_2.c(themePalette.surface, 0.58f)), new b0.r_2(b0.r_2.c(jCopyAlpha, 0.72f)), new b0.r_2(b0.r_2.c(themePalette.accent, 0.56f))}));
            } else if (!z3) {
                long baseColor = b0.r_2.c;
                List gradientColors = r4.n_2.y(new b0.r_2[]{new b0.r_2(b0.r_2.c(baseColor, 0.1f)), new b0.r_2(b0.r_2.c(jCopyAlpha, 0.82f)), new b0.r_2(b0.r_2.c(baseColor, 0.05f))});
                brush = new app.epg.LinearGradientBrush(gradientColors, null, a0.c_2.b, a0.c_2.c, 0);
            } else {
                brush = Gradients.fromColors(r4.n_2.y(new b0.r_2[]{new b0.r_2(jCopyAlpha), new b0.r_2(jCopyAlpha), new b0.r_2(b0.H_2.d(4060219156L))}));
            }
            androidx.compose.ui.Modifier modifierBackground = androidx.compose.foundation.a_2.a(modifierDraw, brush, shape, 4);
            // The border colour uses the same style flags. A focused highlighted row gets a fixed
            // opaque colour, and other focused rows get focus at 0.86 alpha when dimmed, otherwise
            // at full alpha. Rows that are not focused get faint variants.
            long borderColor = z5 ? z2 ? b0.H_2.d(4279243279L) : b0.r_2.c(themePalette.focus, z3 ? 0.86f : 1.0f) : z2 ? b0.r_2.c(b0.H_2.d(4279243279L), 0.42f) : z3 ? b0.r_2.c(themePalette.focus, 0.18f) : z4 ? b0.r_2.c(themePalette.focus, 0.34f) : b0.r_2.c(b0.r_2.c, 0.12f);
            // The border is drawn 1.8 wide when the row is focused and 1.0 wide otherwise, on the
            // same shape as the background.
            androidx.compose.ui.Modifier modifierH = androidx.compose.foundation.layout.a_2.l(r.X_2.c(modifierBackground, z5 ? 1.8f : 1.0f, borderColor, shape), 10, 0.0f, 2);
            androidx.compose.ui.Alignment center = W.a_2.x;
            // The groups opened here emit one layout node whose content is centred. The matching
            // end calls are made by o0.D_2.F after the text.
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.MeasurePolicy measurePolicyC = v.p_2.c(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int iHashCode = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap persistentCompositionLocalMapCurrentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            q0.k_2.p.getClass();
            q0.o_2 composeNodeCreator = q0.j_2.b;
            m0a = f5.d_2.D0(modifierH);
            Object applier = composer.getApplier();
            // The composer's applier must be a Compose Applier. Otherwise J.q_2.J is called and
            // the row is not emitted.
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                J.q_2.J();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while the composer is inserting. On recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(composeNodeCreator);
            } else {
                composer.useNode();
            }
            J.q_2.X(q0.j_2.f, composer, measurePolicyC);
            J.q_2.X(q0.j_2.e, composer, persistentCompositionLocalMapCurrentCompositionLocalScope);
            q0.i_2 composeNodeSlot = q0.j_2.i;
            // The compound key hash is written again when the node is new or when the remembered
            // hash no longer matches.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iHashCode)) {
                o0.D_2.A(iHashCode, composer, iHashCode, composeNodeSlot);
            }
            o0.D_2.B(0, m0a, new J.v0_2(composer), composer, 2058660585);
            // isDark takes precedence and always gives textPrimary. Otherwise a focused
            // highlighted row uses the fixed border colour, a focused dimmed row uses focus, and a
            // focused dark-themed row uses b0.r_2.c. Every other case uses textSecondary.
            long jF0 = z6 ? themePalette.textPrimary : z2 && z5 ? b0.H_2.d(4279243279L) : !z2 ? z3 && z5 ? themePalette.focus : z4 && z5 ? b0.r_2.c : themePalette.textSecondary : themePalette.textSecondary;
            // Font size is 13 for highlighted rows, 15 for dark-themed rows and 11 otherwise. The
            // family follows the same split, and plain rows keep the default family.
            long fontSize = android.support.v4.media.session.b_2.a0(z2 ? 13 : z4 ? 15 : 11);
            androidx.compose.ui.text.font.FontFamily fontFamily = z2 ? Defaults.primaryFontFamily : z4 ? Defaults.secondaryFontFamily : null;
            // The weight D0.z_2.C is used only for focused rows that are also highlighted, dimmed
            // or dark-themed. All other rows use D0.z_2.y.
            H.M0_2.b(channelName, null, jF0, fontSize, null, (z3 || z2 || z4) && z5 ? D0.z_2.C : D0.z_2.y, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120722);
            o0.D_2.F(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
