/*
 * Composable body of the DVR settings page, called with the page's ColumnScope, the Composer and a
 * changed-flags int. It lays out an outer column with a bold heading, a row of three toggles, text
 * formatted with profileName and a dimmed hint. A second column follows with another bold heading,
 * a row offering ORIGINAL and DATA_SAVER, and a hint, and a final dimmed text closes the page.
 * Each layout node is opened by hand through the Composer, so every startNode must be closed by a
 * matching endNodeGroups in the same nesting order. The only state kept here is two remembered
 * PreferenceSelectAction instances.
 */
package app.settings;

import android.support.v4.media.session.SluiceUiUtils;
import app.channels2.MatchComposables;
import app.dvr.BitrateProfile;
import app.theme.ThemePalette;
import app.ui.gesture.TextComponents;
import app.util.DensityUtils;
import builders.ColumnShortcuts;
import androidx.compose.ui.focus.FocusRequester;
import foundation.Arrangements;
import foundation.ColumnPolicies;
import androidx.compose.foundation.layout.ColumnScope;
import foundation.RowColumnHelpers;
import androidx.compose.foundation.layout.Arrangement;
import graphics.ColorUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;
import layout.ComposeNode;
import androidx.compose.ui.layout.MeasurePolicy;
import node.ComposeNodeCreator;
import node.ComposeNodeFactories;
import node.ComposeNodeSlot;
import resources.StringResources;
import runtime.ComposableSlot;
import androidx.compose.runtime.Applier;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import runtime.ComposerDefaults;
import androidx.compose.runtime.CompositionLocalMap;
import text.FontWeight;
import ui.Alignments;
import ui.FillerModifiers;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment;

public final class DvrSettingsContent extends Lambda implements Function3 {
    /**
     * Palette supplying textPrimary for the headings and textSecondary for the other texts.
     */
    public final ThemePalette context;
    /**
     * Used as the format argument of the text placed under the toggle row.
     */
    public final String profileName;
    public final boolean recordingEnabled;
    public final Function0 onRecordingChange;
    /**
     * Given only to the first toggle. DvrSettingsScreen passes the same requester to
     * SyncCoroutine, so its requestFocus lands on that toggle.
     */
    public final FocusRequester focusAction;
    public final boolean dataSaverEnabled;
    public final Function0 onDataSaverChange;
    public final boolean keepAllEnabled;
    public final Function0 onKeepAllChange;
    /**
     * Currently selected profile. It is compared by identity against ORIGINAL and DATA_SAVER to
     * mark a choice, so any other constant marks neither.
     */
    public final BitrateProfile isImage;
    /**
     * Receives the chosen BitrateProfile from the remembered PreferenceSelectAction instances.
     */
    public final Function1 isSelected;

    public DvrSettingsContent(ThemePalette context, String profileName, boolean recordingEnabled, Function0 onRecordingChange, FocusRequester focusAction, boolean dataSaverEnabled, Function0 onDataSaverChange, boolean keepAllEnabled, Function0 onKeepAllChange, BitrateProfile isImage, Function1 isSelected) {
        super(3);
        this.context = context;
        this.profileName = profileName;
        this.recordingEnabled = recordingEnabled;
        this.onRecordingChange = onRecordingChange;
        this.focusAction = focusAction;
        this.dataSaverEnabled = dataSaverEnabled;
        this.onDataSaverChange = onDataSaverChange;
        this.keepAllEnabled = keepAllEnabled;
        this.onKeepAllChange = onKeepAllChange;
        this.isImage = isImage;
        this.isSelected = isSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope pageScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(pageScope, "$this$SettingsPageScaffold");
        // The whole body is skipped only when the masked flags equal 16 and the composer allows
        // skipping. For example, flags 16 skip, while 17 (low bit set) or 0 compose again.
        if ((intValue & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Spacing of 10 shared by both columns; the two rows use 8.
            float f = 10;
            Arrangement.HorizontalOrVertical spacedArrangement = Arrangements.spacedBy(f);
            composer.startReplaceableGroup(-483455358);
            FillerModifiers companion = FillerModifiers.fillMaxWidth;
            androidx.compose.ui.Alignment.Horizontal start = Alignments.CenterHorizontally;
            MeasurePolicy measurePolicy = RowColumnHelpers.columnPolicy(spacedArrangement, start, composer);
            composer.startReplaceableGroup(-1323940314);
            // The key hash is read before startNode so it can be compared with the remembered
            // value further down.
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap local = composer.getCurrentCompositionLocalMap();
            ComposeNodeCreator creator = ComposeNodeFactories.creator;
            ComposableLambda content = MatchComposables.createSecondaryModifierContent(companion);
            // Checked once and reused for every later node in this call.
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            // On first composition a new node is created from the shared creator; on recomposition
            // the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(creator);
            } else {
                composer.useNode();
            }
            ComposeNodeSlot measurePolicySlot = ComposeNodeFactories.measurePolicySlot;
            ComposeUtils.setNodeValue(measurePolicySlot, composer, measurePolicy);
            ComposeNodeSlot applierSlot = ComposeNodeFactories.applierSlot;
            ComposeUtils.setNodeValue(applierSlot, composer, local);
            ComposeNodeSlot updateSlot = ComposeNodeFactories.updateSlot;
            // The key hash is written when inserting or when it differs from the stored one. For
            // example, an unchanged hash of 42 on recomposition skips the update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposeNode.updateNodeIfNeeded(currentCompositeKeyHash, composer, currentCompositeKeyHash, updateSlot);
            }
            ComposeNode.emitComposableNode(0, content, ComposableSlot.of(composer), composer, 2058660585);
            String stringResource = StringResources.stringResource(2131689860, composer);
            ThemePalette themePalette = this.context;
            long textPrimary = themePalette.textPrimary;
            long titleSize = SluiceUiUtils.intToColor(15);
            androidx.compose.ui.text.font.FontWeight bold = FontWeight.Bold;
            TextComponents.Text(stringResource, null, textPrimary, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // Row of three toggles, spaced by 8 and centred vertically.
            float f2 = 8;
            Arrangement.HorizontalOrVertical spacedBy = Arrangements.spacedBy(f2);
            composer.startReplaceableGroup(693286680);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.CenterVertically;
            MeasurePolicy rowPolicy = ColumnPolicies.rowPolicy(spacedBy, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap local2 = composer.getCurrentCompositionLocalMap();
            ComposableLambda content2 = MatchComposables.createSecondaryModifierContent(companion);
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(creator);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(measurePolicySlot, composer, rowPolicy);
            ComposeUtils.setNodeValue(applierSlot, composer, local2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                ComposeNode.updateNodeIfNeeded(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, updateSlot);
            }
            ComposeNode.emitComposableNode(0, content2, ComposableSlot.of(composer), composer, 2058660585);
            // Each toggle receives its current boolean and its change callback. Only this one gets
            // the focus requester; the other two pass null with default mask 8.
            BackupScreens.SelectableItem(StringResources.stringResource(2131689851, composer), this.recordingEnabled, this.onRecordingChange, this.focusAction, composer, 3072, 0);
            BackupScreens.SelectableItem(StringResources.stringResource(2131689848, composer), this.dataSaverEnabled, this.onDataSaverChange, null, composer, 0, 8);
            BackupScreens.SelectableItem(StringResources.stringResource(2131689575, composer), this.keepAllEnabled, this.onKeepAllChange, null, composer, 0, 8);
            // Closes the toggle row so the following texts land back in the outer column.
            ComposeNode.endNodeGroups(composer, false, true, false, false);
            // profileName is passed as the only format argument.
            String summary = StringResources.stringResource(2131689849, new Object[]{this.profileName}, composer);
            long summarySize = SluiceUiUtils.intToColor(12);
            TextComponents.Text(summary, null, themePalette.textSecondary, summarySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            String hint = StringResources.stringResource(2131689859, composer);
            long textSecondary = themePalette.textSecondary;
            // Same secondary colour at alpha 0.82, so this text is dimmer than the text above it.
            long dimmedSecondary = ColorUtils.copyAlpha(textSecondary, 0.82F);
            long hintSize = SluiceUiUtils.intToColor(12);
            TextComponents.Text(hint, null, dimmedSecondary, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // Closes the outer column; the second column is opened right after it in the page
            // scope.
            ComposeNode.endNodeGroups(composer, false, true, false, false);
            // Second column, built with the same spacing of 10 and horizontal centring as the
            // first.
            MeasurePolicy columnPolicy2 = ColumnShortcuts.spacedColumn(f, composer, -483455358, start, composer);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap local3 = composer.getCurrentCompositionLocalMap();
            ComposableLambda content3 = MatchComposables.createSecondaryModifierContent(companion);
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(creator);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(measurePolicySlot, composer, columnPolicy2);
            ComposeUtils.setNodeValue(applierSlot, composer, local3);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash3))) {
                ComposeNode.updateNodeIfNeeded(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, updateSlot);
            }
            ComposeNode.emitComposableNode(0, content3, ComposableSlot.of(composer), composer, 2058660585);
            String profileTitle = StringResources.stringResource(2131689857, composer);
            long profileTitleSize = SluiceUiUtils.intToColor(15);
            // Bold heading in textPrimary, the same style as the page's first heading.
            TextComponents.Text(profileTitle, null, themePalette.textPrimary, profileTitleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // Row of two profile choices, spaced by 8 and centred vertically.
            MeasurePolicy rowPolicy2 = DensityUtils.spacedRow(f2, composer, 693286680, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash4 = composer.getCompoundKeyHash();
            CompositionLocalMap local4 = composer.getCurrentCompositionLocalMap();
            ComposableLambda content4 = MatchComposables.createSecondaryModifierContent(companion);
            if (!validApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(creator);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(measurePolicySlot, composer, rowPolicy2);
            ComposeUtils.setNodeValue(applierSlot, composer, local4);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash4))) {
                ComposeNode.updateNodeIfNeeded(currentCompositeKeyHash4, composer, currentCompositeKeyHash4, updateSlot);
            }
            ComposeNode.emitComposableNode(0, content4, ComposableSlot.of(composer), composer, 2058660585);
            String originalLabel = StringResources.stringResource(2131689856, composer);
            BitrateProfile original = BitrateProfile.ORIGINAL;
            BitrateProfile bitrateProfile = this.isImage;
            // Enum constants are compared with ==. When isImage is ORIGINAL this choice is
            // selected and the DATA_SAVER one is not.
            boolean isOriginal = bitrateProfile == original;
            composer.startReplaceableGroup(799977481);
            Function1 onSelect = this.isSelected;
            boolean changed = composer.changed(onSelect);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            // Remember the selection callback until the listener changes.
            if (changed || remembered == empty) {
                // Selector 0 makes the action call onSelect with BitrateProfile.ORIGINAL.
                remembered = new PreferenceSelectAction(0, onSelect);
                composer.updateRememberedValue(remembered);
            }
            Function0 selectOriginal = (Function0) remembered;
            composer.endReplaceGroup();
            BackupScreens.SelectableItem(originalLabel, isOriginal, selectOriginal, null, composer, 0, 8);
            String dataSaverLabel = StringResources.stringResource(2131689850, composer);
            boolean isDataSaver = bitrateProfile == BitrateProfile.DATA_SAVER;
            // A separate group key keeps this remembered slot apart from the one above, so the two
            // actions never overwrite each other.
            composer.startReplaceableGroup(799977792);
            boolean changed2 = composer.changed(onSelect);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == empty) {
                // Selector 1 makes the action pass BitrateProfile.DATA_SAVER.
                remembered2 = new PreferenceSelectAction(1, onSelect);
                composer.updateRememberedValue(remembered2);
            }
            Function0 selectDataSaver = (Function0) remembered2;
            composer.endReplaceGroup();
            BackupScreens.SelectableItem(dataSaverLabel, isDataSaver, selectDataSaver, null, composer, 0, 8);
            // Closes the profile row so the following text goes into the second column.
            ComposeNode.endNodeGroups(composer, false, true, false, false);
            String profileHint = StringResources.stringResource(2131689858, composer);
            long profileHintSize = SluiceUiUtils.intToColor(12);
            TextComponents.Text(profileHint, null, themePalette.textSecondary, profileHintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // Closes the second column; the last text is placed directly in the page scope.
            ComposeNode.endNodeGroups(composer, false, true, false, false);
            // Drawn with the same 0.82-alpha secondary colour as the first hint.
            TextComponents.Text(StringResources.stringResource(2131689847, composer), null, ColorUtils.copyAlpha(textSecondary, 0.82F), SluiceUiUtils.intToColor(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        // Unit is returned whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
