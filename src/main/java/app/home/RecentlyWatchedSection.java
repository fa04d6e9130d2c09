/*
 * Draws the body of an AnimatedVisibility block: a rounded box with a horizontal gradient and thin
 * focus-tinted border, holding a column with a "Recently Watched" heading and either a placeholder
 * message or a row of channel entries. The current value of recentItems picks the branch; in the
 * row branch each HomeChannel becomes a scaled column with a clickable logo and its name. An entry
 * is selected only when selectedTab holds ActionType.CHANNELS and selectedIndex equals its
 * position. Clicks go through a remembered ShowChannelsAction, and every layout node is opened
 * with the same group, node and slot sequence and closed in reverse order.
 */
package app.home;

import android.support.v4.media.session.b_2;
import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.d_2;

import app.ui.gesture.PlaceholderUtil;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import Attributes.ComposableSlot;
import Attributes.ComposeUtils;
import androidx.compose.runtime.Composer;
import Attributes.ComposerCompanion;
import androidx.compose.runtime.MutableState;

import app.theme.ThemePalette;
import app.epg.AppUtils;
import app.channels2.CursorUtil;
import app.channels2.MatchComposables;

import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.Unit;
import common.CommonUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import graphics.Color2;
import graphics.RectShapes;
import images.ActionSheet;
import internal.Intrinsics;
import internal.LambdaImpl;
import layouts.ArrangementsHelper;
import layouts.ColumnPolicies;
import androidx.compose.foundation.layout.Arrangement;
import layouts.RowColumnHelpers;
import layouts.SpacerComposable;
import measure.ComposeNode;
import measure.ContentScales;
import androidx.compose.ui.layout.MeasurePolicy;
import motion.AnimationSpecs;
import motion.EnumEntriesFactory;
import motion.FloatAnimations;
import node.ComposeNodeFactories;
import node.ComposeNodeFactory;
import node.ComposeNodeSlot;
import node.UiNode;
import shapes.DpHelper;
import text.FontWeight;
import ui.Alignments;
import androidx.compose.ui.Alignment;
import ui.FillerModifiers;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import util.CollectionHelpers;
import util.SurfaceHelpers;

import java.util.Iterator;
import java.util.List;

public final class RecentlyWatchedSection extends LambdaImpl implements Function3 {
    public final ThemePalette palette;
    /**
     * Read as a List whose elements are cast to HomeChannel; an empty list shows the placeholder
     * instead of the row.
     */
    public final MutableState recentItems;
    /**
     * Compared by identity with ActionType.CHANNELS; any other value leaves every entry
     * unselected.
     */
    public final MutableState selectedTab;
    /**
     * Holds an Integer position or null; null never matches any entry, so nothing is highlighted.
     */
    public final MutableState selectedIndex;
    /**
     * compact, showBadge and onChannelClick are not used for drawing; they only feed each
     * ShowChannelsAction and its remember check.
     */
    public final boolean compact;
    public final boolean showBadge;
    public final Function1 onChannelClick;

    public RecentlyWatchedSection(ThemePalette palette, MutableState recentItems, MutableState selectedTab, MutableState selectedIndex, boolean compact, boolean showBadge, Function1 onChannelClick) {
        super(3);
        this.palette = palette;
        this.recentItems = recentItems;
        this.selectedTab = selectedTab;
        this.selectedIndex = selectedIndex;
        this.compact = compact;
        this.showBadge = showBadge;
        this.onChannelClick = onChannelClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        boolean isSelected;
        float borderWidth;
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Reached through Function3 with the scope, a Composer and a changed-flags Number; the
        // flags are read but not used.
        Intrinsics.f("$this$AnimatedVisibility", scope);
        FillerModifiers fillModifier = FillerModifiers.c;
        Modifier sized = d_2.n(d_2.d(fillModifier, 1.0f), 0.0f, 428, 1);
        Modifier clipped = CursorUtil.e0(sized, DpHelper.a(16));
        // Gradient runs from overlayBackground to screenBackground, each first passed through
        // Color2.c with 0.95.
        androidx.compose.ui.graphics.Color[] gradientColors = {Color2.box(Color2.c(this.palette.overlayBackground, 0.95f)), Color2.box(Color2.c(this.palette.screenBackground, 0.95f))};
        Modifier gradientBackground = a_2.a(clipped, AppUtils.createHorizontalBrush(CollectionHelpers.y(gradientColors), 0.0f, 0.0f, 14), null, 6);
        // This width of 1 is shared by the panel, the placeholder and every unselected logo
        // border.
        float thinBorderWidth = 1;
        long faintFocus = Color2.c(this.palette.focus, 0.2f);
        Modifier panelModifier = androidx.compose.foundation.layout.a_2.j(EnumEntriesFactory.c(gradientBackground, thinBorderWidth, faintFocus, DpHelper.a(16)), 9);
        // The box opened here stays open until the last endGroups call at the end of invoke, so
        // every child below is emitted inside it.
        composer.startReplaceableGroup(733328855);
        MeasurePolicy boxPolicy = SpacerComposable.c(Alignments.u, false, composer);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        UiNode.p.getClass();
        // One factory and the three node slots fetched below are reused for every nested node in
        // this method.
        ComposeNodeFactory composeNodeFactory = ComposeNodeFactories.b;
        ComposableLambda panelContent = MatchComposables.createSecondaryModifierContent(panelModifier);
        // The throw null after the helper call means this branch can never fall through to node
        // creation even if the call returns.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposeUtils.J();
            throw null;
        }
        composer.startReusableNode();
        // On first composition a node is created from the factory; on recomposition the node
        // already in place is reused.
        if (composer.getInserting()) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        // The measure policy and composition locals are written into their slots on every pass, so
        // a change of policy or locals reaches the existing node.
        ComposeNodeSlot policySlot = ComposeNodeFactories.f;
        ComposeUtils.X(policySlot, composer, boxPolicy);
        ComposeNodeSlot localsSlot = ComposeNodeFactories.e;
        ComposeUtils.X(localsSlot, composer, localMap);
        ComposeNodeSlot keyHashSlot = ComposeNodeFactories.i;
        // The compound key hash is written only on insertion or when it differs from the
        // remembered value, so unchanged recompositions skip the write.
        if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), keyHash)) {
            ComposeNode.setKeyHash(keyHash, composer, keyHash, keyHashSlot);
        }
        // The modifier content for this node is applied before its children, which is why the
        // column below becomes a child of the box.
        ComposeNode.applyContent(0, panelContent, ComposableSlot.of(composer), composer, 2058660585);
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnSpacing = ArrangementsHelper.g(7);
        composer.startReplaceableGroup(-483455358);
        // The heading and the placeholder or row are all children of this column, stacked
        // vertically.
        MeasurePolicy columnPolicy = RowColumnHelpers.a(columnSpacing, Alignments.G, composer);
        composer.startReplaceableGroup(-1323940314);
        int columnKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
        ComposableLambda columnContent = MatchComposables.createSecondaryModifierContent(fillModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposeUtils.J();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        ComposeUtils.X(policySlot, composer, columnPolicy);
        ComposeUtils.X(localsSlot, composer, columnLocalMap);
        if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), columnKeyHash)) {
            ComposeNode.setKeyHash(columnKeyHash, composer, columnKeyHash, keyHashSlot);
        }
        ComposeNode.applyContent(0, columnContent, ComposableSlot.of(composer), composer, 2058660585);
        ThemePalette themePalette = this.palette;
        // Heading colour is textPrimary passed through Color2.c with 0.9; the trailing integers
        // are passed as they stand.
        PlaceholderUtil.b("Recently Watched", null, Color2.c(themePalette.textPrimary, 0.9f), b_2.a0(11), null, FontWeight.z, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
        State recentState = this.recentItems;
        // Reading the State value here makes this block recompose when the list changes, switching
        // between placeholder and row.
        boolean isEmpty = ((List) recentState.getValue()).isEmpty();
        androidx.compose.ui.graphics.Shape rectShape = RectShapes.a;
        if (isEmpty) {
            // The two branches open groups with different keys, so switching between empty and
            // non-empty replaces the old branch's nodes instead of reusing them.
            composer.startReplaceableGroup(584883591);
            Modifier placeholderSize = d_2.f(d_2.d(fillModifier, 1.0f), 72);
            float placeholderRadius = 10;
            // Placeholder box uses radius 10 for both its clipping and its border, filled from
            // surface and bordered with focus passed through Color2.c with 0.14.
            Modifier placeholderModifier = EnumEntriesFactory.c(a_2.b(CursorUtil.e0(placeholderSize, DpHelper.a(placeholderRadius)), Color2.c(themePalette.surface, 0.3f), rectShape), thinBorderWidth, Color2.c(themePalette.focus, 0.14f), DpHelper.a(placeholderRadius));
            androidx.compose.ui.Alignment placeholderAlignment = Alignments.x;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy placeholderPolicy = SpacerComposable.c(placeholderAlignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int placeholderKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap placeholderLocalMap = composer.getCurrentCompositionLocalMap();
            ComposableLambda placeholderContent = MatchComposables.createSecondaryModifierContent(placeholderModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeUtils.J();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.X(policySlot, composer, placeholderPolicy);
            ComposeUtils.X(localsSlot, composer, placeholderLocalMap);
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), placeholderKeyHash)) {
                ComposeNode.setKeyHash(placeholderKeyHash, composer, placeholderKeyHash, keyHashSlot);
            }
            ComposeNode.applyContent(0, placeholderContent, ComposableSlot.of(composer), composer, 2058660585);
            // Message text in textSecondary, padded horizontally by the 14 passed with
            // fillModifier.
            PlaceholderUtil.b("Play a live channel to populate history", androidx.compose.foundation.layout.a_2.l(fillModifier, 14, 0.0f, 2), themePalette.textSecondary, b_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
            // Closes the placeholder box, then its branch group, leaving the column and outer box
            // open for the common closing calls.
            ComposeNode.endGroups(composer, false, true, false, false);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceableGroup(584884509);
            Modifier rowModifier = d_2.d(fillModifier, 1.0f);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = Alignments.H;
            // Entries are spaced by 4 and placed with the same horizontal alignment that later
            // centres each entry's content.
            androidx.compose.foundation.layout.Arrangement.Horizontal rowSpacing = ArrangementsHelper.h(4, horizontalAlignment);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = ColumnPolicies.a(rowSpacing, Alignments.D, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            ComposableLambda rowContent = MatchComposables.createSecondaryModifierContent(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeUtils.J();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.X(policySlot, composer, rowPolicy);
            ComposeUtils.X(localsSlot, composer, rowLocalMap);
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), rowKeyHash)) {
                ComposeNode.setKeyHash(rowKeyHash, composer, rowKeyHash, keyHashSlot);
            }
            ComposeNode.applyContent(0, rowContent, ComposableSlot.of(composer), composer, 2058660585);
            // Wraps the whole loop in one group so the number of entries can change between passes
            // without disturbing the groups around it.
            composer.startReplaceableGroup(584884778);
            // The list is read again from the State rather than reused from the emptiness check;
            // both reads happen in the same pass.
            Iterator iterator = ((List) recentState.getValue()).iterator();
            int index = 0;
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // The counter turns negative only after overflowing past Integer.MAX_VALUE
                    // entries; the throw null stops the loop there.
                    if (index < 0) {
                        CollectionHelpers.E();
                        throw null;
                    }
                    // Each element must be a HomeChannel; any other type throws
                    // ClassCastException.
                    HomeChannel categoryEntry = (HomeChannel) next;
                    MutableState tabState = this.selectedTab;
                    // With selectedTab at CHANNELS and selectedIndex 2, only the third entry
                    // (index 2) is selected; with any other tab none is.
                    if (tabState.getValue() == ActionType.CHANNELS) {
                        Integer selected = (Integer) this.selectedIndex.getValue();
                        isSelected = selected != null && selected.intValue() == index;
                    } else {
                        isSelected = false;
                    }
                    // Target 1.15 for the selected entry and 1.0 otherwise goes through
                    // FloatAnimations.b with an AnimationSpecs spec; the resulting value is
                    // applied as scale to this entry's column.
                    State scaleState = FloatAnimations.b(isSelected ? 1.15f : 1.0f, AnimationSpecs.m(0.0f, 0.0f, null, 7), null, composer, 48, 28);
                    Modifier itemModifier = d_2.l(CommonUtils.applyScale(fillModifier, ((Number) scaleState.getValue()).floatValue()), 60);
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy itemPolicy = RowColumnHelpers.a(ArrangementsHelper.c, horizontalAlignment, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int itemKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap itemLocalMap = composer.getCurrentCompositionLocalMap();
                    ComposableLambda itemContent = MatchComposables.createSecondaryModifierContent(itemModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposeUtils.J();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.X(policySlot, composer, itemPolicy);
                    ComposeUtils.X(localsSlot, composer, itemLocalMap);
                    if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), itemKeyHash)) {
                        ComposeNode.setKeyHash(itemKeyHash, composer, itemKeyHash, keyHashSlot);
                    }
                    ComposeNode.applyContent(0, itemContent, ComposableSlot.of(composer), composer, 2058660585);
                    Modifier logoSize = d_2.i(fillModifier, 60);
                    float logoRadius = 12;
                    // Logo box is clipped and bordered with the same radius 12 and filled from
                    // surface passed through Color2.c with 0.4.
                    Modifier logoBackground = a_2.b(CursorUtil.e0(logoSize, DpHelper.a(logoRadius)), Color2.c(themePalette.surface, 0.4f), rectShape);
                    // Selected entry gets border width 2 in full focus colour; others get width 1
                    // in focus passed through Color2.c with 0.14.
                    if (isSelected) {
                        borderWidth = 2;
                    } else {
                        borderWidth = thinBorderWidth;
                    }
                    Modifier logoModifier = logoBackground.then(EnumEntriesFactory.c(fillModifier, borderWidth, isSelected ? themePalette.focus : Color2.c(themePalette.focus, 0.14f), DpHelper.a(logoRadius)));
                    composer.startReplaceableGroup(-920341863);
                    // The click action is rebuilt when any captured input changes, such as tab
                    // state, index state, position, compact, showBadge, callback instance or
                    // channel; otherwise the remembered instance is reused across recompositions.
                    boolean changed = composer.changed(tabState) | composer.changed(this.selectedIndex) | composer.changed(index) | composer.changed(this.compact) | composer.changed(this.showBadge) | composer.changedInstance(this.onChannelClick) | composer.changed(categoryEntry);
                    Object remembered = composer.rememberedValue();
                    // Also built when the remembered value is ComposerCompanion.a; either way the
                    // new action is stored for later passes.
                    if (changed || remembered == ComposerCompanion.a) {
                        remembered = new ShowChannelsAction(index, this.compact, this.showBadge, this.onChannelClick, categoryEntry, tabState, this.selectedIndex);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    // The remembered action is passed on as a Function0 together with the bordered
                    // logo modifier, so the whole logo box carries the click.
                    Modifier clickableLogo = a_2.f(logoModifier, false, null, (Function0) remembered, 7);
                    composer.startReplaceableGroup(733328855);
                    MeasurePolicy logoPolicy = SpacerComposable.c(Alignments.y, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int logoKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap logoLocalMap = composer.getCurrentCompositionLocalMap();
                    ComposableLambda logoContent = MatchComposables.createSecondaryModifierContent(clickableLogo);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposeUtils.J();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.X(policySlot, composer, logoPolicy);
                    ComposeUtils.X(localsSlot, composer, logoLocalMap);
                    if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), logoKeyHash)) {
                        ComposeNode.setKeyHash(logoKeyHash, composer, logoKeyHash, keyHashSlot);
                    }
                    ComposeNode.applyContent(0, logoContent, ComposableSlot.of(composer), composer, 2058660585);
                    // The logo image gets the channel's logo and name and a size of 44 inside the
                    // 60-sized box.
                    ActionSheet.a(categoryEntry.logo, categoryEntry.name, d_2.i(fillModifier, 44), null, ContentScales.b, composer, 1573248, 952);
                    // Closes the logo box before the spacer and name, so those become siblings of
                    // the logo inside the entry column.
                    ComposeNode.endGroups(composer, false, true, false, false);
                    SurfaceHelpers.c(composer, d_2.f(fillModifier, 3));
                    // Name colour follows selection: textPrimary when selected, textSecondary
                    // otherwise; 2 and 1 are passed as they stand.
                    PlaceholderUtil.b(categoryEntry.name, null, isSelected ? themePalette.textPrimary : themePalette.textSecondary, b_2.a0(8), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
                    // Closes this entry's column so the next entry starts as a new sibling in the
                    // row.
                    ComposeNode.endGroups(composer, false, true, false, false);
                    // The position advances only after the entry is fully emitted, so each
                    // ShowChannelsAction captures its own entry's index.
                    index = nextIndex;
                } else {
                    // After the last entry, the row is closed, then the loop group and the
                    // non-empty branch group, matching the placeholder branch's closing depth.
                    ComposeNode.endGroups(composer, false, false, true, false);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    break;
                }
            }
        }
        // Closes the column and then the outer box opened at the start, in reverse order of
        // opening; both branches reach these calls.
        ComposeNode.endGroups(composer, false, true, false, false);
        ComposeNode.endGroups(composer, false, true, false, false);
        return Unit.INSTANCE;
    }
}
