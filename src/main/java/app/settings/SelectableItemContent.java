/*
 * Draws one lazy-list row for the profile at the given index. The row is a rounded, tinted card
 * holding a column with the profile name and its source-type label, then either an active label or
 * a select chip. For profiles that are not demo, and only when not locked, three more action chips
 * follow. Each call first works out which inputs changed, then either emits the whole row or skips
 * it. Of the MutableState fields, only selectedState is read here; the rest are passed on to
 * ScreenActionLambda, ActionDispatcher and SourceRemovalAction, which share them.
 */
package app.settings;

import q4.Unit;
import android.content.Context;

import app.ondemand.SourceRemovalAction;
import app.playlist.DemoPlaylistConfig;
import app.playlist.PlaylistSourceProfile;
import app.sync.ChannelViewModel;
import app.theme.ThemePalette;
import app.ui2.ScreenActionLambda;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import app.channels2.MatchComposables;
import Attributes.ComposableSlot;
import Attributes.ComposeUtils;
import E4.Intrinsics;
import graphics.Color2;
import layouts.ColumnPolicies;
import layouts.RowColumnHelpers;
import node.ApplierHolder;
import node.ComposeNodeCreator;
import node.ComposeNodeFactories;
import ui.Alignments;
import ui.FillerModifiers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class SelectableItemContent extends Preconditions.LambdaImpl implements Function4 {
    /**
     * The snapshot list from LazyListBuilder. invoke calls items.get(index), so an index outside
     * it throws IndexOutOfBoundsException.
     */
    public final List items;
    public final ThemePalette colors;
    /**
     * Compared with each profile's id. On a match the select chip gets selectedTag, otherwise
     * null.
     */
    public final String selectedKey;
    public final FocusRequester selectedTag;
    /**
     * When true, the three edit chips are left out of every row, demo or not.
     */
    public final boolean isLocked;
    public final Context context;
    /**
     * Read as a boolean. Together with a demo profile it switches the select chip to a different
     * label resource and group key.
     */
    public final MutableState selectedState;
    public final ChannelViewModel callbacks;
    public final MutableState titleState;
    public final MutableState onSelectState;
    public final MutableState onDeleteState;
    public final MutableState onRenameState;
    public final MutableState onMoveState;
    public final MutableState onCopyState;
    public final MutableState onShareState;
    public final MutableState onPinState;
    public final MutableState onArchiveState;
    public final MutableState onMuteState;
    public final MutableState onBlockState;
    public final MutableState onReportState;
    public final MutableState onOpenState;
    public final MutableState onEditState;
    public final MutableState onSaveState;
    public final Function0 onSaveAction;

    public SelectableItemContent(final List items, final ThemePalette colors, final String selectedKey, final FocusRequester selectedTag, final boolean isLocked, final Context context, final MutableState selectedState, final ChannelViewModel callbacks, final MutableState titleState, final MutableState onSelectState, final MutableState onDeleteState, final MutableState onRenameState, final MutableState onMoveState, final MutableState onCopyState, final MutableState onShareState, final MutableState onPinState, final MutableState onArchiveState, final MutableState onMuteState, final MutableState onBlockState, final MutableState onReportState, final MutableState onOpenState, final MutableState onEditState, final MutableState onSaveState, final Function0 onSaveAction) {
        super(4);
        this.items = items;
        this.colors = colors;
        this.selectedKey = selectedKey;
        this.selectedTag = selectedTag;
        this.isLocked = isLocked;
        this.context = context;
        this.selectedState = selectedState;
        this.callbacks = callbacks;
        this.titleState = titleState;
        this.onSelectState = onSelectState;
        this.onDeleteState = onDeleteState;
        this.onRenameState = onRenameState;
        this.onMoveState = onMoveState;
        this.onCopyState = onCopyState;
        this.onShareState = onShareState;
        this.onPinState = onPinState;
        this.onArchiveState = onArchiveState;
        this.onMuteState = onMuteState;
        this.onBlockState = onBlockState;
        this.onReportState = onReportState;
        this.onOpenState = onOpenState;
        this.onEditState = onEditState;
        this.onSaveState = onSaveState;
        this.onSaveAction = onSaveAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        final LazyItemScope scope = (LazyItemScope) scopeArg;
        final int index = ((Number) indexArg).intValue();
        final Composer composer = (Composer) composerArg;
        final int changed = ((Number) changedArg).intValue();
        Intrinsics.f("$this$items", scope);
        // dirty starts from the caller's flags and fills in only the parts the caller left at
        // zero: mask 14 for the scope and mask 112 for the index. A scope the composer reports as
        // changed adds 4, otherwise 2. A changed index adds 32, otherwise 16.
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        }

        if ((changed & 112) == 0) {
            dirty = dirty | (composer.changed(index) ? 32 : 16);
        }

        // Skip recomposition when nothing changed and the composer allows skipping
        if ((dirty & 731) != 146 || !composer.getSkipping()) {
            final PlaylistSourceProfile profile = (PlaylistSourceProfile) this.items.get(index);
            // isDemo decides both the select chip's label and whether the three edit chips appear.
            final boolean isDemo = profile.config instanceof DemoPlaylistConfig;
            FillerModifiers filler = FillerModifiers.c;
            // Only isActive varies in this modifier. It chooses the accent color with 0.18, or the
            // surface color with 0.48, as the arguments to Color2.c.
            Modifier background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(filler, 1.0F), 42), Color2.c(profile.isActive ? this.colors.accent : this.colors.surface, profile.isActive ? 0.18F : 0.48F), ShapeHelpers.a(6));
            Modifier bordered;
            // Active profiles get a border of 1.0 in the accent color. Others pass 0 and Color2.f.
            if (profile.isActive) {
                bordered = BorderModifiers.c(background, 1.0F, this.colors.accent, ShapeHelpers.a(6));
            } else {
                bordered = BorderModifiers.c(background, 0, Color2.f, ShapeHelpers.a(6));
            }

            Modifier padded = androidx.compose.foundation.layout.a_2.l(bordered, 12.0F, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = Alignments.centerVertically;
            // The row here and the inner column below follow the same steps: start a replaceable
            // group, build the measure policy, read the compound key hash and locals, start a
            // reusable node, then set the policy and locals on it.
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = ColumnPolicies.a(Arrangements.g(12.0F), verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ApplierHolder.p.getClass();
            ComposeNodeCreator factory = ComposeNodeFactories.b;
            ComposableLambda rowContent = MatchComposables.createSecondaryModifierContent(padded);
            // Computed once and checked before both nodes. If the applier is of another type,
            // ComposeUtils.J is called, and if that returns, throw null raises a
            // NullPointerException, so no node is started.
            boolean hasApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
            if (!hasApplier) {
                ComposeUtils.J();
                throw null;
            }

            composer.startReusableNode();
            // When inserting, a new node comes from factory. Otherwise the node already at this
            // slot is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ComposeUtils.X(ComposeNodeFactories.f, composer, rowPolicy);
            ComposeUtils.X(ComposeNodeFactories.e, composer, rowLocals);
            // The key hash is written only when inserting or when the remembered value differs
            // from it. On a later pass with the same hash the call is skipped.
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), rowKeyHash)) {
                ComposeNode.A(rowKeyHash, composer, rowKeyHash, ComposeNodeFactories.i);
            }

            ComposeNode.B(0, rowContent, ComposableSlot.of(composer), composer, 2058660585);
            Modifier weighted = ComposeNode.I(filler, 1.0F);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = RowColumnHelpers.a(Arrangements.g(3.0F), Alignments.G, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposableLambda columnContent = MatchComposables.createSecondaryModifierContent(weighted);
            if (!hasApplier) {
                ComposeUtils.J();
                throw null;
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ComposeUtils.X(ComposeNodeFactories.f, composer, columnPolicy);
            ComposeUtils.X(ComposeNodeFactories.e, composer, columnLocals);
            if (composer.getInserting() || !Intrinsics.a(composer.rememberedValue(), columnKeyHash)) {
                ComposeNode.A(columnKeyHash, composer, columnKeyHash, ComposeNodeFactories.i);
            }

            ComposeNode.B(0, columnContent, ComposableSlot.of(composer), composer, 2058660585);
            Text.b(profile.name, null, this.colors.textPrimary, android.support.v4.media.session.b_2.a0(14), null, FontWeight.A, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
            // The label is derived from the context and the type of the profile's config, and is
            // drawn in focus when active, textSecondary otherwise.
            Text.b(AboutScreenKt.sourceTypeLabel(this.context, profile.config.getType()), null, profile.isActive ? this.colors.focus : this.colors.textSecondary, android.support.v4.media.session.b_2.a0(11), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
            ComposeNode.F(composer, false, true, false, false);
            // Exactly one of two groups with different keys is started, so the active label and
            // the select chip occupy different groups. Both are closed by the endReplaceableGroup
            // after the branch.
            if (profile.isActive) {
                composer.startReplaceableGroup(1903967409);
                Text.b(StringResources.o(2131689489, composer), null, this.colors.focus, android.support.v4.media.session.b_2.a0(12), null, FontWeight.A, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            } else {
                composer.startReplaceableGroup(1903967784);
                int groupKey;
                int labelRes;
                // readBoolean is evaluated before isDemo, so selectedState is read for every
                // inactive row. Only a demo profile with selectedState true gets the first label
                // and group key; every other case, including a demo with selectedState false, gets
                // the second.
                if (AboutScreenKt.readBoolean(this.selectedState) && isDemo) {
                    groupKey = 1903967916;
                    labelRes = 2131689503;
                } else {
                    groupKey = 1903968041;
                    labelRes = 2131689488;
                }

                String label = CollectionUtils.p(composer, groupKey, labelRes, composer, false);
                String selectedKey = this.selectedKey;
                FocusRequester tag;
                // Only the row whose id compares equal to selectedKey through Intrinsics.a passes
                // selectedTag. Every other row passes null.
                if (Intrinsics.a(profile.id, selectedKey)) {
                    tag = this.selectedTag;
                } else {
                    tag = null;
                }

                // A new ScreenActionLambda capturing isDemo, callbacks, the profile and two states
                // is created each time this branch runs.
                AboutScreenKt.showLabeledChip(label, new ScreenActionLambda(isDemo, this.callbacks, profile, this.selectedState, this.onSelectState), tag, composer, 0, 0);
            }

            composer.endReplaceableGroup();
            // Started whether or not any chip is shown, so the group exists in the same place when
            // isDemo or isLocked changes.
            composer.startReplaceableGroup(-239888048);
            if (!isDemo && !this.isLocked) {
                String firstLabel = StringResources.o(2131689882, composer);
                // The two ActionDispatcher chips get the same profile and states and differ only
                // in the final argument, 0 or 1. Like the remove chip, they pass no focus
                // requester and 4 as the last argument.
                AboutScreenKt.showLabeledChip(firstLabel, new ActionDispatcher(profile, this.onDeleteState, this.onRenameState, this.onMoveState, this.onCopyState, this.onShareState, this.onPinState, this.onArchiveState, this.onMuteState, this.onBlockState, this.onReportState, this.onOpenState, this.titleState, this.onEditState, this.onSaveState, 0), null, composer, 0, 4);
                String secondLabel = StringResources.o(2131689501, composer);
                AboutScreenKt.showLabeledChip(secondLabel, new ActionDispatcher(profile, this.onDeleteState, this.onRenameState, this.onMoveState, this.onCopyState, this.onShareState, this.onPinState, this.onArchiveState, this.onMuteState, this.onBlockState, this.onReportState, this.onOpenState, this.titleState, this.onEditState, this.onSaveState, 1), null, composer, 0, 4);
                String removeLabel = StringResources.o(2131689499, composer);
                // SourceRemovalAction also receives callbacks and onSaveAction, which the two
                // ActionDispatcher chips do not get.
                AboutScreenKt.showLabeledChip(removeLabel, new SourceRemovalAction(this.callbacks, profile, this.onSaveAction, this.onSelectState, this.onDeleteState, this.onMoveState, this.onRenameState, this.onShareState, this.onPinState, this.onArchiveState, this.onMuteState, this.onBlockState, this.onCopyState, this.onReportState, this.onOpenState, this.titleState), null, composer, 0, 4);
            }

            ComposeNode.F(composer, false, false, true, false);
            composer.endReplaceableGroup();
        } else {
            // When skipped, none of the profile, colors or state values are read, and the row
            // already in the composition stays as it is.
            composer.skipToGroupEnd();
        }

        return Unit.a;
    }
}
