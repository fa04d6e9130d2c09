/*
 * Provides the body of a BoxWithConstraints that draws a promo card. The card is a row holding a
 * logo box and a hero box. The hero box contains a row with a text column (feature chips, title,
 * description, hint) and the artwork, plus a "Promo" badge aligned inside the box. The box's c()
 * and b() values decide the narrow variant, which shrinks padding, spacing and text. The captured
 * flags and palette pick the shapes, gradient stops and borders, and config feeds the pulsing
 * alpha and the two remembered glow painters. Each layout node follows the same sequence: open the
 * groups, create or reuse the node, set the measure policy, locals and key hash, then emit its
 * content.
 */
package app.epg2;

import app.theme.ThemePalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PromoLayoutLambda extends Lambda implements Function3 {
    public final boolean isCompact;
    public final boolean isFocused;
    public final boolean isPressed;
    public final ThemePalette palette;
    public final boolean isDimmed;
    public final boolean isHighlighted;
    /**
     * This is an animation state read through ChannelGuideKt.pulseValue. When highlighted, the
     * border and gradient factors change as it changes.
     */
    public final androidx.compose.runtime.State config;

    public PromoLayoutLambda(boolean isCompact, boolean isFocused, boolean isPressed, ThemePalette palette, boolean isDimmed, boolean isHighlighted, androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState config) {
        super(3);
        this.isCompact = isCompact;
        this.isFocused = isFocused;
        this.isPressed = isPressed;
        this.palette = palette;
        this.isDimmed = isDimmed;
        this.isHighlighted = isHighlighted;
        this.config = config;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        androidx.compose.foundation.layout.c_2 $this$BoxWithConstraints = (androidx.compose.foundation.layout.c_2) arg1;
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) arg2;
        int $changed = ((Number) arg3).intValue();
        E4.k_2.f("$this$BoxWithConstraints", $this$BoxWithConstraints);
        // When the low bits of $changed are 0, the composer is asked whether the receiver changed,
        // which adds 4 if it changed or 2 if it did not. Drawing is skipped only when the masked
        // result is exactly 18 and the composer is skipping. For example, $changed 16 with an
        // unchanged receiver gives 18, which can skip; $changed 0 gives 2, which always composes.
        if (((($changed & 0xe) == 0 ? $changed | ($composer.changed($this$BoxWithConstraints) ? 4 : 2) : $changed) & 0x5b) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Narrow layout unless at least 760 wide and 300 high
            boolean narrow;
            // Both limits must hold for the wide layout. For example, c() of 800 with b() of 250
            // still counts as narrow.
            if (Float.compare($this$BoxWithConstraints.c(), 760) >= 0 && Float.compare($this$BoxWithConstraints.b(), 300) >= 0) {
                narrow = false;
            } else {
                narrow = true;
            }
            boolean isFocused = this.isFocused;
            boolean isCompact = this.isCompact;
            boolean isPressed = this.isPressed;
            // The four corner values come in three sets: compact gives 22, 10, 22, 10; focused or
            // pressed without compact gives 5 on all four; otherwise all four are 10. Compact
            // takes precedence over focus and press.
            androidx.compose.foundation.shape.RoundedCornerShape cardShape = A.e_2.b(isCompact ? 22 : !isFocused && !isPressed ? (float) 10 : 5, isCompact || !isFocused && !isPressed ? (float) 10 : 5,
                    isCompact ? 22 : !isFocused && !isPressed ? (float) 10 : 5, isCompact || !isFocused && !isPressed ? (float) 10 : 5);
            float cardWidthPreference = narrow ? 146 : 210;
            K0.d_2 preferredWidth = new K0.d_2(cardWidthPreference);
            float maxHeight = $this$BoxWithConstraints.b();
            float heightFraction = narrow ? 0.7F : 0.76F;
            K0.d_2 heightBound = new K0.d_2(maxHeight * heightFraction);
            float maxWidth = $this$BoxWithConstraints.c();
            float widthFraction = narrow ? 0.28F : 0.2F;
            // Three candidate widths go to r.m_2.p: 146 or 210, the b() value times 0.7 or 0.76,
            // and the c() value times 0.28 or 0.2. For example, narrow with b() 400 and c() 600
            // gives 146, 280 and 168. The result later sets the artwork's width.
            K0.d_2 artworkWidth = (K0.d_2) r.m_2.p(preferredWidth, heightBound, new K0.d_2(maxWidth * widthFraction));
            androidx.compose.ui.Modifier companion = W.j_2.c;
            androidx.compose.ui.Modifier promoCardModifier = f5.l_2.e0(androidx.compose.foundation.layout.d_2.c(companion), cardShape);
            ThemePalette palette = this.palette;
            // The card gradient has three stops. The first is palette.surface at factor 0.84, or
            // 0.7 when pressed. The second is buttonBackground at 0.88 when compact, else 0.58
            // when dimmed, else 0.7. The third is palette.focus at 0.6, or 0.42 when pressed.
            long topStopColor = b0.r_2.c(palette.surface, isPressed ? 0.7F : 0.84F);
            b0.r_2 topStop = new b0.r_2(topStopColor);
            float midStopAlpha = isCompact ? 0.88F : isDimmed ? 0.58F : 0.7F;
            long raisedColor = palette.buttonBackground;
            long midStopColor = b0.r_2.c(raisedColor, midStopAlpha);
            b0.r_2 midStop = new b0.r_2(midStopColor);
            float bottomStopAlpha = isPressed ? 0.42F : 0.6F;
            long deepColor = palette.focus;
            long bottomStopColor = b0.r_2.c(deepColor, bottomStopAlpha);
            androidx.compose.ui.Modifier cardSurfaceModifier = androidx.compose.foundation.a_2.a(promoCardModifier, T3.f_2.u(r4.n_2.y(new b0.r_2[]{topStop, midStop, new b0.r_2(bottomStopColor)})),
                    null, 6);
            boolean isHighlighted = this.isHighlighted;
            // A highlighted card gets a border width of 2 and an outline factor of
            // pulse*0.22+0.72; for example, a pulse of 0.5 gives 0.83. Any other card gets width 1
            // and a fixed factor of 0.28.
            float borderWidth = isHighlighted ? (float) 2 : 1;
            long outlineColor = palette.textSecondary;
            androidx.compose.runtime.State config = this.config;
            androidx.compose.ui.Modifier cardBorderModifier = r.X_2.c(cardSurfaceModifier, borderWidth, b0.r_2.c(outlineColor, isHighlighted ? ChannelGuideKt.pulseValue(config) * 0.22F + 0.72F : 0.28F), cardShape);
            $composer.startReplaceableGroup(-1650583085);
            // The glow painter is rebuilt only when palette or config changed or nothing has been
            // remembered yet, which is the J.l_2.a sentinel. Otherwise the same instance is reused
            // across recompositions, and drawBehind receives an unchanged function.
            boolean cardGlowChanged = $composer.changed(palette) | $composer.changed(config);
            Object cardGlowValue = $composer.rememberedValue();
            Object empty = J.l_2.a;
            if (cardGlowChanged || cardGlowValue == empty) {
                // The last argument is 2 for the card glow and 3 for the hero glow, so the two
                // remembered painters are built with different values from the same palette and
                // config.
                cardGlowValue = new PromoGlowPainter(palette, config, 2);
                $composer.updateRememberedValue(cardGlowValue);
            }
            Function1 cardGlow = (Function1) cardGlowValue;
            $composer.endReplaceableGroup();
            androidx.compose.ui.Modifier cardContentModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.ui.draw.DrawModifierKt.drawBehind(cardBorderModifier, cardGlow),
                    narrow ? (float) 8 : 12);
            androidx.compose.foundation.layout.Arrangement.Horizontal defaultArrangement = v.i_2.a;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical cardRowSpacing = v.i_2.g(narrow ? (float) 10 : 14);
            androidx.compose.ui.Alignment.Vertical rowAlignment = W.a_2.E;
            $composer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy cardRowPolicy = v.L_2.a(cardRowSpacing, rowAlignment, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int cardRowKey = $composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap cardRowLocals = $composer.getCurrentCompositionLocalMap();
            q0.k_2.p.getClass();
            q0.o_2 nodeFactory = q0.j_2.b;
            kotlin.jvm.functions.Function3 cardRowContent = f5.d_2.D0(cardContentModifier);
            androidx.compose.runtime.Applier applier = $composer.getApplier();
            // The same applier is checked before every node in this body; only the error path
            // differs.
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                J.q_2.J();
                throw null;
            }
            $composer.startReusableNode();
            // The node is created from nodeFactory only while inserting, which is the first
            // composition at this position. On later passes the existing node is reused, so its
            // policy and locals are reapplied.
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            q0.i_2 setMeasurePolicy = q0.j_2.f;
            J.q_2.X(setMeasurePolicy, $composer, cardRowPolicy);
            q0.i_2 setLocals = q0.j_2.e;
            J.q_2.X(setLocals, $composer, cardRowLocals);
            q0.i_2 setKeyHash = q0.j_2.i;
            // The key hash is written when the node is new or when the remembered value no longer
            // equals the current compound key. This avoids rewriting it on every recomposition.
            if ($composer.getInserting() || !E4.k_2.a($composer.rememberedValue(), cardRowKey)) {
                o0.D_2.A(cardRowKey, $composer, cardRowKey, setKeyHash);
            }
            o0.D_2.B(0, cardRowContent, new J.v0_2($composer), $composer, 2058660585);
            // The logo slot uses the fixed width ChannelGuideKt.promoLogoWidth, and
            // SaveSessionStateLambda also reads that same value.
            androidx.compose.ui.Modifier logoSlotModifier = androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.l(companion, ChannelGuideKt.promoLogoWidth),
                    1.0F);
            // The logo corner follows the same precedence as the card shape: 20 when compact, 4
            // when focused or pressed, and 8 otherwise. The frame border below repeats these three
            // values.
            int logoCorner = 20;
            float logoCornerRadius;
            if (!isCompact) {
                if (!isFocused && !isPressed) {
                    logoCornerRadius = 8;
                } else {
                    logoCorner = 4;
                    logoCornerRadius = logoCorner;
                }
            } else {
                logoCornerRadius = logoCorner;
            }
            androidx.compose.ui.Modifier logoClipModifier = f5.l_2.e0(logoSlotModifier, A.e_2.a(logoCornerRadius));
            float logoFillAlpha;
            if (isHighlighted) {
                logoFillAlpha = 0.78F;
            } else {
                logoFillAlpha = 0.62F;
            }
            // The frame fill is palette.surface at 0.78 when highlighted and 0.62 otherwise. It is
            // drawn inside the clip shaped by logoCornerRadius.
            long logoFrameFill = b0.r_2.c(palette.surface, logoFillAlpha);
            androidx.compose.ui.graphics.Shape backgroundShape = b0.H_2.a;
            androidx.compose.ui.Modifier logoFrameModifier = androidx.compose.foundation.layout.a_2.j(r.X_2.c(androidx.compose.foundation.a_2.b(logoClipModifier, logoFrameFill, backgroundShape),
                    isHighlighted ? 2 : 1, b0.r_2.c(outlineColor, isHighlighted ? 0.7F : 0.28F), A.e_2.a(isCompact ? 20 : !isFocused && !isPressed ? (float) 8 : 4)),
                    narrow ? (float) 8 : 12);
            androidx.compose.ui.Alignment logoAlignment = W.a_2.y;
            $composer.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.MeasurePolicy logoBoxPolicy = v.p_2.c(logoAlignment, false, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int logoBoxKey = $composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap logoBoxLocals = $composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 logoBoxContent = f5.d_2.D0(logoFrameModifier);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                J.q_2.J();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            J.q_2.X(setMeasurePolicy, $composer, logoBoxPolicy);
            J.q_2.X(setLocals, $composer, logoBoxLocals);
            if ($composer.getInserting() || !E4.k_2.a($composer.rememberedValue(), logoBoxKey)) {
                o0.D_2.A(logoBoxKey, $composer, logoBoxKey, setKeyHash);
            }
            o0.D_2.B(0, logoBoxContent, new J.v0_2($composer), $composer, 2058660585);
            // The logo is loaded from a fixed drawable resource id and scaled with
            // ContentScale.Fit to fill the logo box.
            androidx.compose.ui.graphics.painter.Painter logoPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230939, $composer, 0);
            androidx.compose.ui.layout.ContentScale logoScale = androidx.compose.ui.layout.ContentScale.Companion.getFit();
            androidx.compose.foundation.ImageKt.Image(logoPainter, "SluiceBox smart remote logo", androidx.compose.foundation.layout.d_2.c(companion), null, logoScale, 0.0F,
                    null, $composer, 25016, 104);
            o0.D_2.F($composer, false, true, false, false);
            // The hero area reuses cardShape, so its corners always match the outer card.
            androidx.compose.ui.Modifier heroModifier = f5.l_2.e0(androidx.compose.foundation.layout.d_2.b(o0.D_2.I(companion, 1.0F), 1.0F), cardShape);
            // The first hero stop is the outline color at pulse*0.06+0.18 when highlighted, which
            // ranges from 0.18 to 0.24 for a pulse between 0 and 1, and 0.1 otherwise. The middle
            // stop is buttonBackground at 0.58 when pressed and 0.76 otherwise.
            long heroStartColor = b0.r_2.c(outlineColor, isHighlighted ? ChannelGuideKt.pulseValue(config) * 0.06F + 0.18F : 0.1F);
            b0.r_2 heroStart = new b0.r_2(heroStartColor);
            long heroMidColor = b0.r_2.c(raisedColor, isPressed ? 0.58F : 0.76F);
            b0.r_2 heroMid = new b0.r_2(heroMidColor);
            float heroEndAlpha;
            if (isHighlighted) {
                heroEndAlpha = ChannelGuideKt.pulseValue(config) * 0.06F + 0.16F;
            } else {
                heroEndAlpha = 0.1F;
            }
            // The last hero stop is palette.accent at pulse*0.06+0.16 when highlighted and 0.1
            // otherwise. The hero border uses outline factor 0.78 when highlighted and 0.28
            // otherwise.
            long heroEndColor = b0.r_2.c(palette.accent, heroEndAlpha);
            androidx.compose.ui.Modifier heroBorderModifier = r.X_2.c(androidx.compose.foundation.a_2.a(heroModifier,
                    T3.f_2.u(r4.n_2.y(new b0.r_2[]{heroStart, heroMid, new b0.r_2(heroEndColor)})), null, 6), isHighlighted ? (float) 2 : 1,
                    b0.r_2.c(outlineColor, isHighlighted ? 0.78F : 0.28F), cardShape);
            $composer.startReplaceableGroup(-1650579788);
            boolean heroGlowChanged = $composer.changed(config) | $composer.changed(palette);
            Object heroGlowValue = $composer.rememberedValue();
            if (heroGlowChanged || heroGlowValue == empty) {
                heroGlowValue = new PromoGlowPainter(palette, config, 3);
                $composer.updateRememberedValue(heroGlowValue);
            }
            Function1 heroGlow = (Function1) heroGlowValue;
            $composer.endReplaceableGroup();
            // The two values passed here are 14 and 12 when narrow, and 22 and 18 otherwise.
            androidx.compose.ui.Modifier heroContentModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.ui.draw.DrawModifierKt.drawBehind(heroBorderModifier, heroGlow),
                    narrow ? (float) 14 : 22, narrow ? (float) 12 : 18);
            $composer.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.MeasurePolicy heroBoxPolicy = v.p_2.c(W.a_2.u, false, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int heroBoxKey = $composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap heroBoxLocals = $composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 heroBoxContent = f5.d_2.D0(heroContentModifier);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                J.q_2.J();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            J.q_2.X(setMeasurePolicy, $composer, heroBoxPolicy);
            J.q_2.X(setLocals, $composer, heroBoxLocals);
            if ($composer.getInserting() || !E4.k_2.a($composer.rememberedValue(), heroBoxKey)) {
                o0.D_2.A(heroBoxKey, $composer, heroBoxKey, setKeyHash);
            }
            o0.D_2.B(0, heroBoxContent, new J.v0_2($composer), $composer, 2058660585);
            // The box scope is kept so the badge added after the hero row can be aligned inside
            // the hero box rather than placed in the row.
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            androidx.compose.ui.Modifier heroRowModifier = androidx.compose.foundation.layout.d_2.c(companion);
            androidx.compose.ui.layout.MeasurePolicy heroRowPolicy = N2.p_2.x(narrow ? (float) 12 : 22, $composer, 693286680, rowAlignment, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int heroRowKey = $composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap heroRowLocals = $composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 heroRowContent = f5.d_2.D0(heroRowModifier);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                J.q_2.J();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            J.q_2.X(setMeasurePolicy, $composer, heroRowPolicy);
            J.q_2.X(setLocals, $composer, heroRowLocals);
            if ($composer.getInserting() || !E4.k_2.a($composer.rememberedValue(), heroRowKey)) {
                o0.D_2.A(heroRowKey, $composer, heroRowKey, setKeyHash);
            }
            o0.D_2.B(0, heroRowContent, new J.v0_2($composer), $composer, 2058660585);
            androidx.compose.ui.Modifier textColumnModifier = o0.D_2.I(companion, 1.0F);
            // Items in the text column are spaced 7 apart when narrow and 10 apart otherwise.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical textColumnSpacing = v.i_2.g(narrow ? (float) 7 : 10);
            $composer.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = v.t_2.a(textColumnSpacing, W.a_2.G, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int textColumnKey = $composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap textColumnLocals = $composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 textColumnContent = f5.d_2.D0(textColumnModifier);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                J.q_2.J();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            J.q_2.X(setMeasurePolicy, $composer, textColumnPolicy);
            J.q_2.X(setLocals, $composer, textColumnLocals);
            if ($composer.getInserting() || !E4.k_2.a($composer.rememberedValue(), textColumnKey)) {
                o0.D_2.A(textColumnKey, $composer, textColumnKey, setKeyHash);
            }
            o0.D_2.B(0, textColumnContent, new J.v0_2($composer), $composer, 2058660585);
            // The chip row holds exactly two fixed FeatureChip labels with a spacing of 7.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical chipRowSpacing = v.i_2.g(7);
            $composer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy chipRowPolicy = v.L_2.a(chipRowSpacing, W.a_2.D, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int chipRowKey = $composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap chipRowLocals = $composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 chipRowContent = f5.d_2.D0(companion);
            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                J.q_2.J();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            J.q_2.X(setMeasurePolicy, $composer, chipRowPolicy);
            J.q_2.X(setLocals, $composer, chipRowLocals);
            if ($composer.getInserting() || !E4.k_2.a($composer.rememberedValue(), chipRowKey)) {
                o0.D_2.A(chipRowKey, $composer, chipRowKey, setKeyHash);
            }
            o0.D_2.B(0, chipRowContent, new J.v0_2($composer), $composer, 2058660585);
            ChannelGuideKt.FeatureChip("Android phone & tablet", $composer, 6);
            ChannelGuideKt.FeatureChip("Smart remote", $composer, 6);
            // These four calls close, in reverse order, the groups and the node that were opened
            // for the chip row. The title and the text below them then go into the text column,
            // not the chip row.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // Title size is 22 when narrow, else 34 when pressed, else 30. The font is
            // displayFontFamily when compact, accentFontFamily when pressed, and null otherwise,
            // so compact takes precedence over pressed for the font.
            long titleSize = android.support.v4.media.session.b_2.a0(narrow ? 22 : isPressed ? 34 : 30);
            androidx.compose.ui.text.font.FontFamily fontFamily = isCompact ? Defaults.displayFontFamily : isPressed ? Defaults.accentFontFamily : null;
            androidx.compose.ui.text.font.FontWeight titleWeight = D0.z_2.C;
            // A narrow layout allows the title two lines. The wide layout keeps it to one.
            int maxLines = narrow ? 2 : 1;
            H.M0_2.b("The future of IPTV control", null, palette.textPrimary, titleSize, null, titleWeight, fontFamily, 0L, null, null, 0L, 2, false, maxLines, 0,
                    null, null, $composer, 196614, 48, 120722);
            // The description is palette.textPrimary at 0.9. When narrow it uses sizes 13 and 17
            // and at most 4 lines. Otherwise it uses 17 and 23 and at most 3 lines.
            H.M0_2.c(new androidx.compose.ui.text.AnnotatedString("Turn an Android phone or tablet into the SluiceBox command center. Control playback, navigate the TV experience, search faster, and send what you want to watch straight to the big screen without interrupting playback.", kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList()),
                    null, b0.r_2.c(palette.textPrimary, 0.9F),
                    narrow ? android.support.v4.media.session.b_2.a0(13) : android.support.v4.media.session.b_2.a0(17),
                    null, D0.z_2.A, null, 0L, null, null, android.support.v4.media.session.b_2.a0(!narrow ? 23 : 17), 2,
                    false, narrow ? 4 : 3, 0, null, null, null, $composer, 196608, 48, 250834);
            long hintSize = narrow ? android.support.v4.media.session.b_2.a0(12) : android.support.v4.media.session.b_2.a0(15);
            // The hint is drawn in palette.accent at size 12 when narrow and 15 otherwise, and is
            // limited to one line.
            H.M0_2.b("Press OK to open the promo full screen.", null, palette.accent, hintSize, null, titleWeight, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, null, $composer, 196614, 3120, 120786);
            o0.D_2.F($composer, false, true, false, false);
            // The artwork follows the text column in the hero row, and its width is the value
            // chosen from the three candidates earlier.
            ChannelGuideKt.PromoArtwork(narrow, androidx.compose.foundation.layout.d_2.i(companion, artworkWidth.u), $composer, 0, 0);
            o0.D_2.F($composer, false, true, false, false);
            long badgeSize = narrow ? android.support.v4.media.session.b_2.a0(10) : android.support.v4.media.session.b_2.a0(12);
            androidx.compose.ui.Modifier badgeAlignModifier = boxScope.a(companion, W.a_2.w);
            // A corner value of 99 on a small badge gives a pill shape. The badge fill is
            // palette.focus at 0.84, with a width-1 outline at 0.5.
            float badgeCorner = 99;
            H.M0_2.b("Promo",
                    androidx.compose.foundation.layout.a_2.k(r.X_2.c(androidx.compose.foundation.a_2.b(f5.l_2.e0(badgeAlignModifier,
                    A.e_2.a(badgeCorner)), b0.r_2.c(deepColor, 0.84F), backgroundShape), 1, b0.r_2.c(outlineColor, 0.5F), A.e_2.a(badgeCorner)), 10, 4), palette.textPrimary, badgeSize, null,
                    titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 196614, 0, 131024);
            o0.D_2.F($composer, false, true, false, false);
            o0.D_2.F($composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
