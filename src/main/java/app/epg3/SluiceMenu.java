/*
 * Draws a themed pop-up menu in Jetpack Compose: an outer box holds a rounded, gradient-filled,
 * bordered panel with a small header label above a list of the given items. The theme read from
 * ThemeHost.cachedContent picks one of three looks: RETRO_50S style, OTHER_GUYS_EPG layout, or a
 * plain default. A remembered boolean flag drives scale and alpha animations that
 * GraphicsLayerLambda applies to the panel, and FlagCoroutine is built around that flag.
 * ItemDispatchCoroutine gets the same list state as the list. The Function1 overload only adapts
 * the click handler before calling the main Content.
 */
package app.epg3;

import H.M0_2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import J.P_2;
import J.U_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import J.v0_2;

import app.theme.BaseLayout;
import app.theme.ThemeColors;
import app.theme.ThemeDefinition;
import app.theme.ThemeHost;
import app.theme.VisualStyle;

import java.util.List;

import r.X_2;

public abstract class SluiceMenu {
    /**
     * Height of one list row; together with ItemSpacing it sets the list height computed in
     * Content.
     */
    public static final float ItemSize;
    /**
     * Gap between rows, used in the height sum and passed again with the list at the end of
     * Content.
     */
    public static final float ItemSpacing;

    static {
        ItemSize = 40;
        ItemSpacing = 1;
    }

    /**
     * Composes the whole menu inside one restartable group; changedDefault bits 8 and 0x10 select
     * the default modifier and click handler, and only part of changed reaches the header text.
     */
    public static final void Content(String headerLabel, List items, int selectedIndex, androidx.compose.ui.Modifier modifier, D4.c_2 onItemClick, androidx.compose.runtime.Composer composer, int changed, int changedDefault) {
        E4.k_2.f("headerLabel", headerLabel);
        E4.k_2.f("items", items);
        composer.startRestartGroup(739895373);
        androidx.compose.ui.Modifier base = W.j_2.c;
        // Bit 8 of changedDefault means no modifier was supplied, so base is used; e.g.
        // changedDefault 0x18 replaces both modifier and onItemClick.
        androidx.compose.ui.Modifier modifier2 = (changedDefault & 8) != 0 ? base : modifier;
        D4.c_2 onItemClick2 = (changedDefault & 0x10) != 0 ? SluiceMenuDefaults.DEFAULT_RESULT : onItemClick;
        composer.startReplaceableGroup(-1096164464);
        // The same theme local is consumed three times, each in its own replaceable group, to read
        // colors, the layout and the style.
        ProvidableCompositionLocal themeLocal = ThemeHost.cachedContent;
        ThemeColors colors = ((ThemeDefinition) composer.consume(themeLocal)).colors;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(1784508916);
        ThemeDefinition layoutTheme = (ThemeDefinition) composer.consume(themeLocal);
        composer.endReplaceableGroup();
        boolean isOtherGuysEpg = layoutTheme.layout == BaseLayout.OTHER_GUYS_EPG;
        composer.startReplaceableGroup(1784508916);
        ThemeDefinition styleTheme = (ThemeDefinition) composer.consume(themeLocal);
        composer.endReplaceableGroup();
        // When both flags are true, every later choice tests isRetro50s first, so the retro look
        // wins.
        boolean isRetro50s = styleTheme.style == VisualStyle.RETRO_50S;
        androidx.compose.foundation.lazy.LazyListState modifierRememberListState = X_2.k(composer);
        // The list is sized for at most six visible rows.
        int size = items.size();
        if (size > 6) {
            size = 6;
        }
        float spacing = ItemSpacing;
        // Row heights plus the gaps between them: 3 items give 3*40 + 2*1 = 122, 10 items are
        // capped to 6 giving 240 + 5 = 245, and an empty list gives 0 with no negative gap.
        float listHeight = (size == 0 ? 0 : (size - 1) * spacing) + (ItemSize * size);
        composer.startReplaceableGroup(-492369756);
        Object next = composer.rememberedValue();
        Object emptyComposerSlot = J.l_2.a;
        // On first composition the slot is empty, so a new state starting at FALSE is stored;
        // later compositions reuse it, so the flag keeps its value.
        if (next == emptyComposerSlot) {
            next = J.q_2.P(Boolean.FALSE, P_2.y);
            composer.updateRememberedValue(next);
        }
        composer.endReplaceableGroup();
        U_2 mutableState = (U_2) next;
        kotlin.Unit unit = q4.m_2.a;
        composer.startReplaceableGroup(2087361623);
        boolean zChanged = composer.changed(mutableState);
        Object next2 = composer.rememberedValue();
        // FlagCoroutine is rebuilt only when mutableState changes or on first composition;
        // otherwise the remembered instance is passed to J.q_2.f with unit.
        if (zChanged || next2 == emptyComposerSlot) {
            next2 = new FlagCoroutine(mutableState, null);
            composer.updateRememberedValue(next2);
        }
        D4.e_2 suspendFunction2 = (D4.e_2) next2;
        composer.endReplaceableGroup();
        J.q_2.f(suspendFunction2, composer, unit);
        // ItemDispatchCoroutine is created on every composition with the current selectedIndex,
        // items and the list state that the list below also receives.
        J.q_2.g(selectedIndex, items.size(), new ItemDispatchCoroutine(selectedIndex, items, null, modifierRememberListState), composer);
        // While the flag is FALSE the targets are 0.96 scale and 0 alpha. Once it turns TRUE,
        // scale eases to 1.0 over 150 ms and alpha to 1.0 over 130 ms, both with fast-out-slow-in
        // easing and a 0.01 threshold.
        State animatedStateAnimateFloatAsState = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(((Boolean) mutableState.getValue()).booleanValue() ? 1.0f : 0.96f, androidx.compose.animation.core.AnimationSpecKt.tween(150, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.01F, "sluice_menu_scale", null, composer, 3120, 20);
        State animatedStateAnimateFloatAsState2 = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(((Boolean) mutableState.getValue()).booleanValue() ? 1.0f : 0.0f, androidx.compose.animation.core.AnimationSpecKt.tween(130, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.01F, "sluice_menu_alpha", null, composer, 3120, 20);
        // The outer box takes the caller's modifier2 with a background whose alpha depends on the
        // look: 0.5 for retro, 0.44 for OTHER_GUYS_EPG, 0.38 otherwise.
        androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c(modifier2), b0.r_2.c(b0.r_2.b, isRetro50s ? 0.5f : isOtherGuysEpg ? 0.44f : 0.38f), b0.H_2.a);
        androidx.compose.ui.Alignment alignment = W.a_2.y;
        composer.startReplaceableGroup(733328855);
        androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = v.p_2.c(alignment, false, composer);
        composer.startReplaceableGroup(-1323940314);
        int boxKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap currentApplier = composer.getCurrentCompositionLocalMap();
        q0.o_2 composeNodeCreator = q0.j_2.b;
        kotlin.jvm.functions.Function3 composableLambdaCreateSecondaryModifierContent = f5.d_2.D0(backgroundModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            J.q_2.J();
            throw null;
        }
        composer.startReusableNode();
        // A new node is created only while inserting, otherwise the existing one is reused, and
        // the compound key hash is rewritten only when inserting or when the remembered hash
        // differs.
        if (composer.getInserting()) {
            composer.createNode(composeNodeCreator);
        } else {
            composer.useNode();
        }
        q0.i_2 composeNodeSlot = q0.j_2.f;
        J.q_2.X(composeNodeSlot, composer, boxMeasurePolicy);
        q0.i_2 composeNodeSlot2 = q0.j_2.e;
        J.q_2.X(composeNodeSlot2, composer, currentApplier);
        q0.i_2 composeNodeSlot3 = q0.j_2.i;
        if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), (Object) Integer.valueOf(boxKeyHash))) {
            o0.D_2.A(boxKeyHash, composer, boxKeyHash, composeNodeSlot3);
        }
        o0.D_2.B(0, composableLambdaCreateSecondaryModifierContent, new v0_2(composer), composer, 2058660585);
        // Retro uses unequal corner radii 18, 12, 18, 12; the other looks use 10 on every corner.
        androidx.compose.foundation.shape.RoundedCornerShape cornerShape = A.e_2.b(isRetro50s ? (float) 18 : 10, isRetro50s ? (float) 12 : 10, isRetro50s ? (float) 18 : 10, isRetro50s ? 12 : 10);
        composer.startReplaceableGroup(2087363007);
        boolean zChanged2 = composer.changed(animatedStateAnimateFloatAsState) | composer.changed(animatedStateAnimateFloatAsState2);
        Object next3 = composer.rememberedValue();
        // The graphics-layer lambda is rebuilt only when either animated State object changes;
        // otherwise the remembered instance is reused.
        if (zChanged2 || next3 == emptyComposerSlot) {
            next3 = new GraphicsLayerLambda(animatedStateAnimateFloatAsState, animatedStateAnimateFloatAsState2, 1);
            composer.updateRememberedValue(next3);
        }
        D4.c_2 function1 = (D4.c_2) next3;
        composer.endReplaceableGroup();
        // The layer is applied to base rather than modifier2, so scale and alpha affect only the
        // inner panel while the caller's modifier stays on the outer box.
        androidx.compose.ui.Modifier sizedModifier = androidx.compose.foundation.layout.d_2.l(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(base, (kotlin.jvm.functions.Function1) function1), 230);
        // Retro fills with three fixed colours at 0.98, 0.96 and 0.94 alpha. OTHER_GUYS_EPG runs
        // from a colour at 0.18 alpha into the theme background at 0.96 and primary at 0.92. The
        // default repeats backgroundColor twice, which gives a flat fill.
        app.epg.LinearGradientBrush gradient = isRetro50s ? new app.epg.LinearGradientBrush(r4.n_2.y(new b0.r_2[]{new b0.r_2(b0.r_2.c(b0.H_2.d(4294961076L), 0.98f)), new b0.r_2(b0.r_2.c(b0.H_2.d(4293511033L), 0.96f)), new b0.r_2(b0.r_2.c(b0.H_2.d(4285441693L), 0.94f))}), null, a0.c_2.b, a0.c_2.c, 0) : isOtherGuysEpg ? new app.epg.LinearGradientBrush(r4.n_2.y(new b0.r_2[]{new b0.r_2(b0.r_2.c(b0.r_2.c, 0.18f)), new b0.r_2(b0.r_2.c(colors.backgroundColor, 0.96f)), new b0.r_2(b0.r_2.c(colors.primaryColor, 0.92f))}), null, a0.c_2.b, a0.c_2.c, 0) : new app.epg.LinearGradientBrush(r4.n_2.y(new b0.r_2[]{new b0.r_2(colors.backgroundColor), new b0.r_2(colors.backgroundColor)}), null, a0.c_2.b, a0.c_2.c, 0);
        androidx.compose.ui.Modifier filledModifier = androidx.compose.foundation.a_2.a(sizedModifier, gradient, cornerShape, 4);
        float borderWidth = isRetro50s ? 2 : 1;
        // Retro draws a border of width 2 in a fixed colour at 0.88 alpha; both other looks use
        // dividerColor at width 1 and differ only in alpha, 0.72 versus 0.74.
        androidx.compose.ui.Modifier borderedModifier = X_2.c(filledModifier, borderWidth, b0.r_2.c(isRetro50s ? b0.H_2.d(4279243279L) : isOtherGuysEpg ? colors.dividerColor : colors.dividerColor, isRetro50s ? 0.88f : isOtherGuysEpg ? 0.72f : 0.74f), cornerShape);
        androidx.compose.ui.Modifier modifierPadding = androidx.compose.foundation.layout.a_2.l(borderedModifier, 0.0f, 6, 1);
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical itemArrangement = v.i_2.g(2);
        composer.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = v.t_2.a(itemArrangement, W.a_2.G, composer);
        composer.startReplaceableGroup(-1323940314);
        int columnKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap currentApplier2 = composer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function3 composableLambdaCreateSecondaryModifierContent2 = f5.d_2.D0(modifierPadding);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            J.q_2.J();
            throw null;
        }
        // The column that stacks the header and the list uses the same node creation, reuse and
        // key-hash steps as the outer box.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeNodeCreator);
        } else {
            composer.useNode();
        }
        J.q_2.X(composeNodeSlot, composer, columnMeasurePolicy);
        J.q_2.X(composeNodeSlot2, composer, currentApplier2);
        if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), (Object) Integer.valueOf(columnKeyHash))) {
            o0.D_2.A(columnKeyHash, composer, columnKeyHash, composeNodeSlot3);
        }
        o0.D_2.B(0, composableLambdaCreateSecondaryModifierContent2, new v0_2(composer), composer, 2058660585);
        androidx.compose.ui.Modifier modifierPadding2 = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.d(base, 1.0f), 12, 4);
        composer.startReplaceableGroup(733328855);
        androidx.compose.ui.layout.MeasurePolicy headerMeasurePolicy = v.p_2.c(W.a_2.u, false, composer);
        composer.startReplaceableGroup(-1323940314);
        int headerKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap currentApplier3 = composer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function3 composableLambdaCreateSecondaryModifierContent3 = f5.d_2.D0(modifierPadding2);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            J.q_2.J();
            throw null;
        }
        // The same steps again, for the header box that wraps the label.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeNodeCreator);
        } else {
            composer.useNode();
        }
        J.q_2.X(composeNodeSlot, composer, headerMeasurePolicy);
        J.q_2.X(composeNodeSlot2, composer, currentApplier3);
        if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), (Object) Integer.valueOf(headerKeyHash))) {
            o0.D_2.A(headerKeyHash, composer, headerKeyHash, composeNodeSlot3);
        }
        o0.D_2.B(0, composableLambdaCreateSecondaryModifierContent3, new v0_2(composer), composer, 2058660585);
        // The label is tinted a fixed colour at 0.78 alpha for retro and highlightColor otherwise;
        // changed & 14 keeps bits 1 to 3 of changed, and 3072 is ORed in.
        M0_2.b(headerLabel, null, isRetro50s ? b0.r_2.c(b0.H_2.d(4279243279L), 0.78f) : colors.highlightColor, android.support.v4.media.session.b_2.a0(10), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, changed & 14 | 3072, 3120, 120818);
        o0.D_2.F(composer, false, true, false, false);
        // The list's height is fixed at listHeight, so rows beyond six lie outside that height. It
        // shares modifierRememberListState with ItemDispatchCoroutine, and MenuContentLambda gets
        // every item plus the selection, look flags, colours and resolved click handler.
        r4.y_2.a(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(base, 1.0f), listHeight), modifierRememberListState, null, false, v.i_2.g(spacing), null, null, false, new MenuContentLambda(items, selectedIndex, isRetro50s, isOtherGuysEpg, colors, onItemClick2), composer, 24576, 236);
        o0.D_2.F(composer, false, true, false, false);
        ScopeUpdateScope scopeUpdateEndRestartGroup = N2.p_2.l(composer, false, true, false, false);
        // The restart lambda captures the resolved modifier2 and onItemClick2 with the original
        // changed and changedDefault, so any default bits still set choose the defaults again on
        // restart.
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ContentUpdateLambda(headerLabel, items, selectedIndex, modifier2, onItemClick2, changed, changedDefault));
        }
    }

    /** Content for a click handler held as a plain Function1 (the restart block keeps it so). */
    public static final void Content(String headerLabel, List items, int selectedIndex, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onItemClick, androidx.compose.runtime.Composer composer, int changed, int changedDefault) {
        // A null handler, or one that already is a D4.c_2, is cast through; any other Function1 is
        // wrapped in a method reference. A null stays null unless bit 0x10 of changedDefault swaps
        // in the default.
        D4.c_2 onClick = onItemClick == null || onItemClick instanceof D4.c_2 ? (D4.c_2) onItemClick : onItemClick::invoke;
        Content(headerLabel, items, selectedIndex, modifier, onClick, composer, changed, changedDefault);
    }
}
