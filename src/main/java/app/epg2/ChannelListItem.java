/*
 * Draws one channel-list row inside a lazy list item. It first decides from Compose change flags
 * whether the row can be skipped. Otherwise it reads the string at the given index and marks the
 * row selected when the index equals `selectedIndex`. It then builds a full-width box modifier
 * with a background, emits a box layout node by hand, and places a size-12 text label inside it.
 * `kind` chooses between two visual styles that differ only in background, shape and text colour.
 */
package app.epg2;

import app.theme.ThemePalette;
import app.ui.gesture.TextLabel;

import box.BoxLayout;
import androidx.compose.runtime.internal.ComposableLambda;
import graphics.Color2;
import graphics.ShapeDefaults;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import layout.ComposeNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.lazy.LazyItemScope;
import modifiers.Materializer;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import shape.RoundedCorners;
import ui.Alignments;
import ui.FillerModifiers;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

// Class: ChannelListItem
// Superclass: Lambda
// Interfaces: Function4
public final class ChannelListItem extends Lambda implements Function4 {
    /**
     * Kind 0 uses a radius-6 rounded background: `buttonBackground` when selected, otherwise
     * `overlayBackground` at 20% alpha. Its text is primary when selected and secondary otherwise.
     * Any other kind uses `focus` at 28% alpha or transparent with `ShapeDefaults.Small`, and its
     * text is always primary.
     */
    public final int kind;
    public final List items;
    public final int selectedIndex;
    public final ThemePalette palette;

    public ChannelListItem(List items, int selectedIndex, ThemePalette palette, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changedFlags = ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
                int dirty;
                // Bits under mask 14 describe the item-scope argument. When they are zero the
                // caller gave no information, so the composer is asked directly: 4 is recorded for
                // changed, 2 for unchanged.
                if ((changedFlags & 14) == 0) {
                    dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                // Bits under mask 112 do the same for the index, using 32 for changed and 16 for
                // unchanged. The row is skipped only when the masked flags equal 146 (2 + 16 +
                // 128) and the composer allows skipping. For example, a new index yields 32
                // instead of 16, the comparison fails, and the row is redrawn.
                if ((((changedFlags & 112) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 731) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The list entry must be a String and the index must be inside the list,
                    // otherwise the cast or the `get` throws during composition.
                    String str = (String) this.items.get(index);
                    // Selection is by position only, so a `selectedIndex` of -1 or one past the
                    // end highlights no row.
                    boolean selected = this.selectedIndex == index;
                    Modifier fillWidth = androidx.compose.foundation.layout.d_2.d(FillerModifiers.FillWidth, 1.0f);
                    ThemePalette themePalette = this.palette;
                    // Example: a selected row takes `buttonBackground` directly, and an unselected
                    // row takes `overlayBackground` with its alpha set to 0.2.
                    long background = selected ? themePalette.buttonBackground : Color2.withAlpha(themePalette.overlayBackground, 0.2f);
                    float radius = 6;
                    Modifier modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(fillWidth, background, RoundedCorners.withRadius(radius)), 8, radius);
                    // Inline box layout: measure policy, node creation, then the content
                    composer.startReplaceGroup(733328855);
                    MeasurePolicy measurePolicy = BoxLayout.rememberMeasurePolicy(Alignments.TopStart, false, composer);
                    composer.startReplaceGroup(-1323940314);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    NodeConstructor constructor = NodeSetters.constructor;
                    ComposableLambda content = Materializer.materializerOf(modifier);
                    // The box node needs a matching applier. The check runs before
                    // `startReusableNode`, so a mismatch throws before any node is opened.
                    if (!(composer.getApplier() instanceof Applier)) {
                        Attributes.Composables.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first composition the composer is inserting and a new node is created
                    // from the constructor. On recomposition the existing node is reused in place.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Attributes.Composables.setNodeValue(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                    Attributes.Composables.setNodeValue(NodeSetters.setLocals, composer, localMap);
                    NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                    // The compound key hash is written only on insert or when it differs from the
                    // remembered value, which avoids redundant writes on every recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        ComposeNode.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    ComposeNode.materialize(0, content, Attributes.SkippableUpdater.of(composer), composer, 2058660585);
                    // The label text is the list entry, in a colour chosen by the selection state
                    // and at font size 12.
                    TextLabel.show(str, null, selected ? themePalette.textPrimary : themePalette.textSecondary, android.support.v4.media.session.b_2.a0(12), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
                    ComposeNode.endGroups(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changedFlags = ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
                int dirty;
                if ((changedFlags & 14) == 0) {
                    dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                if ((((changedFlags & 112) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 731) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String str = (String) this.items.get(index);
                    boolean selected = this.selectedIndex == index;
                    Modifier fillWidth = androidx.compose.foundation.layout.d_2.d(FillerModifiers.FillWidth, 1.0f);
                    ThemePalette themePalette = this.palette;
                    // Style 1 uses only a translucent focus tint for the selected row and a
                    // transparent background otherwise, so unselected rows show whatever lies
                    // behind the list.
                    Modifier modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(fillWidth, selected ? Color2.withAlpha(themePalette.focus, 0.28f) : Color2.Transparent, ShapeDefaults.Small), 12, 8);
                    // Inline box layout: measure policy, node creation, then the content
                    composer.startReplaceGroup(733328855);
                    MeasurePolicy measurePolicy = BoxLayout.rememberMeasurePolicy(Alignments.TopStart, false, composer);
                    composer.startReplaceGroup(-1323940314);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    NodeConstructor constructor = NodeSetters.constructor;
                    ComposableLambda content = Materializer.materializerOf(modifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        Attributes.Composables.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Attributes.Composables.setNodeValue(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                    Attributes.Composables.setNodeValue(NodeSetters.setLocals, composer, localMap);
                    NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                        ComposeNode.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    ComposeNode.materialize(0, content, Attributes.SkippableUpdater.of(composer), composer, 2058660585);
                    // Unlike style 0, the text colour here does not depend on selection and is
                    // always `textPrimary`.
                    TextLabel.show(str, null, themePalette.textPrimary, android.support.v4.media.session.b_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    ComposeNode.endGroups(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
