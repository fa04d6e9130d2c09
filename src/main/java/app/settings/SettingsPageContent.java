/*
 * Builds the body of a settings page inside a ColumnScope, in two variants chosen by constructor
 * argument order. Both first place a weighted lazy column over a translucent surface background
 * that fills the remaining height, with its rows drawn from items. Kind 0 then adds a shared edit
 * button. Kind 1 instead emits its own focusable, clickable box that shows the edit label and
 * reacts to keys. In both variants onEdit is the edit action and scope is the focus requester
 * attached to that edit control, so a page's focus job can land on it.
 */
package app.settings;

import dev.sluice.sluicebox.R;

import Preconditions.Checks;
import Preconditions.LambdaImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.playback.LazyListLambda;

import app.epg.jobs.CaseActionWrapper;
import app.epg.jobs.MultiplexLambda;

import app.theme.ThemePalette;

import app.data.KeyActionLambda;

import app.ui.CollectionUtils;

import app.ui.gesture.TextLabels;

import app.dvr.DvrAndEpgUtils;

import app.channels2.CursorUtil;
import app.channels2.MatchComposables;

import resources.StringResources;

import Collections2.MapCapacity;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.foundation.layout.ColumnScope;

import modifier.Alignments;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import node.ComposeNode;
import androidx.compose.ui.layout.MeasurePolicy;

import nodes.ComposeNodeCreator;
import nodes.ComposeNodeFactories;
import nodes.ComposeNodeSlot;

import graphics.Color2;
import graphics.ShapeDefaults;

import shapes.DpHelper;

import text.TextWeight;

import android.support.v4.media.session.TextUnits;

import java.util.List;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

public final class SettingsPageContent extends LambdaImpl implements Function3 {
    /**
     * 0 from the (palette, callback, requester, list) constructor, 1 from the (palette, requester,
     * callback, list) one.
     */
    public final int kind;
    public final ThemePalette profile;
    public final FocusRequester scope;
    public final Function0 onEdit;
    /**
     * Passed whole to the row-building lambda of the lazy column; this class never indexes it.
     */
    public final List items;

    public SettingsPageContent(ThemePalette themePalette, Function0 function0, FocusRequester action, List list) {
        super(3);
        this.kind = 0;
        this.profile = themePalette;
        this.onEdit = function0;
        this.scope = action;
        this.items = list;
    }

    public SettingsPageContent(ThemePalette themePalette, FocusRequester action, Function0 function0, List list) {
        super(3);
        this.kind = 1;
        this.profile = themePalette;
        this.scope = action;
        this.onEdit = function0;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit;
        Function0 function0 = this.onEdit;
        FocusRequester action = this.scope;
        switch (this.kind) {
            case 0:
                ColumnScope sv = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Fills in the changed bits for the column scope when the caller left them
                // unknown.
                if ((intValue & 14) == 0) {
                    intValue |= composer.changed(sv) ? 4 : 2;
                }
                // 18 in the masked bits means the scope was unchanged and no other argument is
                // tracked as changed; only then may the body be skipped.
                if ((intValue & 91) != 18 || !composer.getSkipping()) {
                    // Weight 1.0 lets the list take the height left after the edit button, so the
                    // button stays visible however long the list is.
                    MapCapacity.lazyColumn(androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.SurfaceModifiers.background(ComposeNode.weighted(sv, androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(modifier.FillerModifiers.base, 1.0f)), Color2.withAlpha(this.profile.surface, 0.28f), ShapeDefaults.defaultShape), 16), null, null, false, layout.Arrangements.spacedBy(10), null, null, false, new LazyListLambda(5, this.items), composer, 24576, 238);
                    // The requester goes to the edit button, which is where the page's focus job
                    // sends focus.
                    BackupScreens.EditButton(StringResources.stringResource(R.string.settings_common_edit, composer), function0, action, composer, 384, 0);
                    unit = Unit.INSTANCE;
                    return unit;
                }
                composer.skipToGroupEnd();
                unit = Unit.INSTANCE;
                return unit;
            default:
                ColumnScope sv2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 14) == 0) {
                    intValue2 |= composer2.changed(sv2) ? 4 : 2;
                }
                if ((intValue2 & 91) != 18 || !composer2.getSkipping()) {
                    // Weight with fill=true makes the list claim all remaining height even when it
                    // has few rows.
                    Modifier listModifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(sv2.weight(modifier.FillerModifiers.base, 1.0f, true), 1.0f);
                    ThemePalette themePalette = this.profile;
                    // No spacing here; row layout is left to the multiplexed row lambda.
                    MapCapacity.lazyColumn(androidx.compose.foundation.SurfaceModifiers.background(listModifier, Color2.withAlpha(themePalette.surface, 0.24f), ShapeDefaults.defaultShape), null, null, false, layout.Arrangements.spacedBy(0), null, null, false, new MultiplexLambda(this.items, 3, themePalette), composer2, 24576, 238);
                    // Order matters: clip and background are applied before the focus border, and
                    // the requester is attached before focusable, so the border and focus target
                    // both belong to this box.
                    Modifier focusModifier = androidx.compose.foundation.FocusableModifiers.focusable(androidx.compose.ui.focus.FocusRequesterModifiers.focusRequester(DvrAndEpgUtils.focusBorder(androidx.compose.foundation.SurfaceModifiers.background(CursorUtil.clip(androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(modifier.FillerModifiers.base, 1.0f), DpHelper.roundedCorners(12)), Color2.withAlpha(themePalette.surface, 0.85f), ShapeDefaults.defaultShape), themePalette.focus), action), false, 3);
                    // The key handler and click action sit in consecutive remembered slots of this
                    // group and must be read and written in this same order on every pass.
                    composer2.startReplaceableGroup(800080791);
                    boolean changedBefore = composer2.changedInstance(function0);
                    Object keyHandler = composer2.rememberedValue();
                    Object emptyComposerSlot = Attributes.ComposerCompanion.Empty;
                    // Rebuilt only when a different onEdit instance arrives or the slot has never
                    // been filled, so the same handler is reused otherwise.
                    if (changedBefore || keyHandler == emptyComposerSlot) {
                        keyHandler = new KeyActionLambda(function0, 19);
                        composer2.updateRememberedValue(keyHandler);
                    }
                    Modifier keyModifier = CollectionUtils.withKeyHandler(composer2, false, focusModifier, (Function1) keyHandler, 800081253);
                    boolean changedAfter = composer2.changedInstance(function0);
                    Object clickAction = composer2.rememberedValue();
                    // Same rule for the click action, which also wraps onEdit.
                    if (changedAfter || clickAction == emptyComposerSlot) {
                        clickAction = new CaseActionWrapper(function0, 8);
                        composer2.updateRememberedValue(clickAction);
                    }
                    composer2.endReplaceGroup();
                    Modifier boxModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.SurfaceModifiers.clickable(keyModifier, false, null, (Function0) clickAction, 7), 14);
                    androidx.compose.ui.Alignment alignment = Alignments.contentAlignment;
                    // Opens the groups that describe the inline box layout; they are closed by the
                    // endNode call after the label.
                    composer2.startReplaceableGroup(733328855);
                    MeasurePolicy measurePolicy = layout.SpacerComposable.boxMeasurePolicy(alignment, false, composer2);
                    composer2.startReplaceableGroup(-1323940314);
                    int keyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    ComposeNodeCreator composeNodeCreator = ComposeNodeFactories.constructor;
                    ComposableLambdaImpl content = MatchComposables.materializerOf(boxModifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        Attributes.ComposeUtils.invalidApplier();
                        throw null;
                    }
                    composer2.startReusableNode();
                    // A first composition creates the layout node; later passes reuse the existing
                    // one.
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNodeCreator);
                    } else {
                        composer2.useNode();
                    }
                    Attributes.ComposeUtils.updateNode(ComposeNodeFactories.setMeasurePolicy, composer2, measurePolicy);
                    Attributes.ComposeUtils.updateNode(ComposeNodeFactories.setLocalMap, composer2, localMap);
                    ComposeNodeSlot composeNodeSlot = ComposeNodeFactories.setKeyHash;
                    // The key hash is written only on first insertion or when the stored value
                    // differs, avoiding a node update on every pass.
                    if (composer2.getInserting() || !Checks.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeNode.setCompositeKeyHash(keyHash, composer2, keyHash, composeNodeSlot);
                    }
                    ComposeNode.invokeContent(0, content, Attributes.ComposableSlot.of(composer2), composer2, 2058660585);
                    // The edit label is emitted as the box's only child, in primary text colour at
                    // 14sp.
                    TextLabels.text(StringResources.stringResource(R.string.settings_common_edit, composer2), null, themePalette.textPrimary, TextUnits.sp(14), null, TextWeight.emphasized, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131026);
                    ComposeNode.endNode(composer2, false, true, false, false);
                    unit = Unit.INSTANCE;
                    return unit;
                }
                composer2.skipToGroupEnd();
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
