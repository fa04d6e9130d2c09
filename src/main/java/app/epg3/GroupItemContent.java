/*
 * Renders one row of a lazy list of LongPressMenuItem entries. It picks a background colour and
 * text colours from whether the row is selected and enabled, and builds the row modifier from a
 * caller-supplied per-index function. It then lays out a column holding the title and, when
 * present, a subtitle. GroupListBuilder creates this object and hands it to the lazy list as item
 * content, so invoke runs inside composition for each index the list composes. The quality flag
 * switches both background and text between fixed colour constants and colours taken from the
 * ThemePalette.
 */
package app.epg3;

import app.ui.gesture.PlaceholderUtil;
import app.theme.ThemePalette;
import androidx.compose.runtime.CompositionLocalMap;
import Attributes.ComposableSlot;
import androidx.compose.runtime.Composer;
import Attributes.ComposeUtils;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.Modifier;
import ui.Alignments;
import ui.node.ApplierHolder;
import ui.node.ComposeNodeCreator;
import ui.node.ComposeNodeFactories;
import ui.node.ComposeNodeSlot;
import ui.layout.ComposeNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement;
import ui.foundation.Arrangements;
import ui.foundation.RowColumnHelpers;
import ui.foundation.RowSpacing;
import ui.graphics.ShapeDefaults;
import ui.graphics.Color2;
import androidx.compose.foundation.lazy.LazyItemScope;
import ui.material.Texts;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.List;

public final class GroupItemContent extends Lambda implements Function4 {
    /**
     * LongPressMenuItem rows, read by position with the index the lazy list passes in.
     */
    public final List items;
    /**
     * A row counts as selected only when its list index equals this value; no bounds check is
     * made, so an out-of-range value simply selects nothing.
     */
    public final int selectedIndex;
    /**
     * When true, background and text colours come from fixed constants instead of the palette, and
     * selected and disabled rows get their own fixed shades.
     */
    public final boolean quality;
    /**
     * Read only for a selected row with quality off, where it picks a background alpha of 0.46
     * instead of 0.5.
     */
    public final boolean colors;
    public final ThemePalette list;
    /**
     * Called with the row index; whatever Modifier it returns is the base that the size and
     * background settings are chained onto, so it must not return null.
     */
    public final Function1 onClick;

    public GroupItemContent(List list, int i, boolean z, boolean z2, ThemePalette themePalette, Function1 onClick) {
        super(4);
        this.items = list;
        this.selectedIndex = i;
        this.quality = z;
        this.colors = z2;
        this.list = themePalette;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        LazyItemScope scope = (LazyItemScope) p1;
        int i = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int i2 = ((Number) p4).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // When the caller sent no change information for the scope (low three bits zero), it is
        // computed here: 4 marks the scope as changed, 2 as unchanged.
        if ((i2 & 14) == 0) {
            i2 |= composer.changed(scope) ? 4 : 2;
        }
        // The index gets the same treatment in the next bit group (32 changed, 16 unchanged).
        // After masking with 731, the value 146 combines 2, 16 and 128. In that case, and only
        // when the composer allows skipping, the whole row is skipped and keeps its earlier
        // output.
        if ((((i2 & 112) == 0 ? i2 | (composer.changed(i) ? 32 : 16) : i2) & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LongPressMenuItem item = (LongPressMenuItem) this.items.get(i);
            boolean selected = i == this.selectedIndex;
            long l;
            // The background is chosen in priority order. Selected with quality on uses a fixed
            // colour at 0.92 alpha. Otherwise a selected row uses the palette accent. A disabled
            // row with quality on uses a faint fixed colour. An enabled row is transparent. Any
            // other disabled row uses the palette button background at 0.34. Example: an enabled,
            // unselected row with quality off ends up transparent.
            if (selected && this.quality) {
                l = Color2.withAlpha(ShapeDefaults.color(4293419328L), 0.92f);
            } else if (selected) {
                l = Color2.withAlpha(this.colors ? this.list.accent : this.list.accent, this.colors ? 0.46f : 0.5f);
            } else if (!item.enabled && this.quality) {
                l = Color2.withAlpha(ShapeDefaults.color(4279243279L), 0.1f);
            } else {
                if (item.enabled) {
                    l = Color2.transparent;
                } else {
                    l = Color2.withAlpha(this.list.buttonBackground, 0.34f);
                }
            }
            // Each row asks the caller for its own base modifier, so click handling and similar
            // per-index behaviour stay outside this class.
            Modifier itemModifier = (Modifier) this.onClick.invoke(Integer.valueOf(i));
            Intrinsics.checkNotNullParameter(itemModifier, "other");
            // The caller's modifier is chained with the fraction 1.0, then the fixed height
            // constant SluiceMenu.ItemSize, then the chosen background l drawn with a rectangle
            // shape.
            Modifier f = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(itemModifier, 1.0f), SluiceMenu.ItemSize), l, ShapeDefaults.rectangle);

            String subtitle = item.subtitle;
            // The same non-blank test decides below whether a subtitle is drawn. A row with a
            // subtitle passes 6 as the second spacing value and a title-only row passes 7; both
            // pass 12 as the first.
            boolean b = (subtitle == null || StringsKt.isBlank(subtitle)) ? false : true; int yOffset = b ? 6 : 7;
            Modifier padded = androidx.compose.foundation.layout.a_2.k(f, 12, yOffset);
            Arrangement arrangement = Arrangements.standard;
            // Opens the replaceable group for the column; every start call here is matched by the
            // end calls at the bottom, in reverse order.
            Arrangement.SpacedAligned spacing = (Arrangement.SpacedAligned) v.i_2.g(1); composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = RowColumnHelpers.columnMeasurePolicy(spacing, Alignments.start, composer); composer.startReplaceableGroup(-1323940314);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ApplierHolder.instance.getClass();
            ComposeNodeCreator factory = ComposeNodeFactories.create;
            ComposableLambda columnMeasurePolicy = PlaceholderUtil.materializerOf(padded);
            // The layout node can only be emitted through the expected applier type; any other
            // applier is reported and the call does not return normally.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The first composition creates a new layout node, while recomposition reuses the node
            // already in the slot table.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeNodeFactories.setMeasurePolicy, composer, measurePolicy);
            ComposeUtils.set(ComposeNodeFactories.setCompositionLocalMap, composer, currentCompositionLocalMap);
            ComposeNodeSlot setKeyHash = ComposeNodeFactories.setCompositeKeyHash;
            // The key hash is written when the node is inserted, or when the remembered value
            // differs from the current hash, which avoids redundant updates on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                ComposeNode.updateCompositeKeyHash(hashCode, composer, hashCode, setKeyHash); }
            ComposeNode.startNodeContent(0, columnMeasurePolicy, ComposableSlot.of(composer), composer, 2058660585);

            long l2;
            // Title colour, in priority order: selected with quality on; enabled with quality on;
            // disabled with quality on at 0.52 alpha; otherwise palette primary text for enabled
            // rows or secondary text at 0.65 for disabled ones.
            if (this.quality && selected) {
                l2 = ShapeDefaults.color(4294963398L);
            } else if (this.quality && item.enabled) {
                l2 = ShapeDefaults.color(4279243279L);
            } else {
                if (this.quality) {
                    l2 = Color2.withAlpha(ShapeDefaults.color(4279243279L), 0.52f);
                } else {
                    if (item.enabled) {
                        l2 = this.list.textPrimary;
                    } else {
                        l2 = Color2.withAlpha(this.list.textSecondary, 0.65F);
                    }
                }
            }
            // The title is set at size 12 and the subtitle below at size 9, both converted by the
            // same helper.
            long fontSize = android.support.v4.media.session.b_2.a0(12);
            Texts.text(item.title, null, l2, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
            // A replaceable group wraps the optional subtitle, so rows with and without one keep a
            // stable group structure across recompositions.
            composer.startReplaceableGroup(1645711505); subtitle = item.subtitle;
            if (subtitle != null && !StringsKt.isBlank(subtitle)) {
                if (this.quality) {
                    // Subtitle colour with quality on: a fixed shade at 0.86 for a selected row,
                    // otherwise a dark shade at 0.7 for enabled or 0.45 for disabled. With quality
                    // off it is palette secondary text at 0.85 or 0.55.
                    l2 = selected
                            ? Color2.withAlpha(ShapeDefaults.color(4294961076L), 0.86f)
                            : Color2.withAlpha(ShapeDefaults.color(4279243279L), item.enabled ? 0.7f : 0.45f);
                } else {
                    l2 = Color2.withAlpha(this.list.textSecondary, item.enabled ? 0.85f : 0.55f);
                }
                fontSize = android.support.v4.media.session.b_2.a0(9);
                Texts.text(item.subtitle, null, l2, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
            }
            // Closes the node content, the node and the groups opened above; dropping or
            // reordering these calls would unbalance the composer's groups.
            ComposeNode.endNodeGroups(composer, false, false, true, false);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
