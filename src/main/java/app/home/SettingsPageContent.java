/*
 * Composable content lambda with two layouts, chosen by mode. Mode 0 draws a rounded, bordered
 * card with a header, then either an empty hint or a lazy list of channels whose item builder is
 * remembered across recompositions. Mode 1 draws a backup settings page: a status card, an options
 * card with two linked toggles and a note, and a focusable button box wired to the back callback
 * for key and click input. Both modes emit each layout node by the same sequence of group start,
 * node create or reuse, slot setup and content invoke, and close it with endContent.
 */
package app.home;

import dev.sluice.sluicebox.R;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.State;
import Attributes.ComposableSlot;
import androidx.compose.runtime.Applier;
import Attributes.ComposeUtils;
import androidx.compose.runtime.Composer;
import Attributes.ComposerCompanion;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import Collections2.MapCapacity;
import Colors.Color2;
import Colors.ShapeDefaults;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import ComposeLayouts.ComposeNode;
import ComposeNodes.ApplierHolder;
import ComposeNodes.ComposeNodeCreator;
import ComposeNodes.ComposeNodeFactories;
import ComposeNodes.ComposeNodeSlot;
import Dimensions.DpHelper;
import animation.EnumEntriesFactory;
import Events.LambdaAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import LayoutCoordinates.ClipHelper;
import LayoutCoordinates.Materializer;
import androidx.compose.foundation.layout.Arrangement;
import Layouts.Arrangements;
import Layouts.ColumnPolicies;
import androidx.compose.foundation.layout.ColumnScope;
import Layouts.RowColumnHelpers;
import Layouts.SpacerComposable;
import Preconditions.Intrinsics;
import Preconditions.LambdaImpl;
import Resources.StringResources;
import androidx.compose.ui.graphics.Shape;
import Text.FontWeight;
import Ui.Alignments;
import Ui.FillerModifiers;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListState;
import Wrappers.CaseActionWrapper;

import app.dvr.DvrAndEpgUtils;
import gesture.PlaceholderUtil;
import app.remote.RemoteSyncPreferences;
import app.settings.BackupScreens;
import app.settings.SetEnabledAction;
import app.theme.HomeScreenArgs;
import app.theme.ThemePalette;
import ui.ChannelToggleHandler;
import ui.LayoutOutlines;

import java.util.List;

public final class SettingsPageContent extends LambdaImpl implements Function3 {
    /**
     * 0 picks the channels card and any other value the backup page; fixed by the constructor.
     */
    public final int mode;
    public final ThemePalette colors;
    /**
     * Mode 0: the channel list whose emptiness picks the hint or the list. Mode 1: the Boolean
     * that drives the auto backup toggle and, inverted, the manual toggle.
     */
    public final MutableState channels;
    /**
     * Holds the LazyListState in mode 0 and the FocusRequester for the button box in mode 1.
     */
    public final Object extra;
    /**
     * A MutableIntState in mode 0, passed to the item builder; RemoteSyncPreferences in mode 1,
     * passed to both toggle actions.
     */
    public final Object callbacks;
    /**
     * A MutableState in mode 0 for the item builder; in mode 1, the back callback, wrapped into
     * the button's key handler and click action.
     */
    public final Object onSearch;
    /**
     * A MutableState compared with MOST_WATCHED in mode 0 to pick the texts; in mode 1, a String
     * shown beside the last auto backup label.
     */
    public final Object title;
    /**
     * HomeScreenArgs for the item builder in mode 0; a Function1 handed to both toggle actions in
     * mode 1.
     */
    public final Object onPlay;

    // Mode 0: live channels card.
    public SettingsPageContent(ThemePalette colors, LazyListState settingsCallbacks,
     MutableState settingsState, MutableState channelPickerState,
      MutableIntState recentChannels, HomeScreenArgs ui,
       MutableState selectedGuide) {
        // Arity 3: invoke receives the scope receiver, the Composer and a changed-flags Int.
        super(3);
        this.mode = 0;
        this.colors = colors;
        this.extra = settingsCallbacks;
        this.channels = settingsState;
        this.onSearch = channelPickerState;
        this.callbacks = recentChannels;
        this.onPlay = ui;
        this.title = selectedGuide;
    }

    // Mode 1: backup settings page.
    public SettingsPageContent(Function0 onBack,
     Function1 onSelectProfile, MutableState showBackupPrompt,
      RemoteSyncPreferences profile, FocusRequester onRemoteImport,
      ThemePalette ui, String profileName) {
        // invoke relies on this mapping: onBack is stored in onSearch, profileName in title,
        // onSelectProfile in onPlay and the FocusRequester in extra.
        super(3);
        this.mode = 1;
        this.colors = ui;
        this.extra = onRemoteImport;
        this.onSearch = onBack;
        this.title = profileName;
        this.channels = showBackupPrompt;
        this.callbacks = profile;
        this.onPlay = onSelectProfile;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) obj;
                Composer $composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // A null receiver fails here, before anything is emitted.
                Intrinsics.checkNotNullParameter("$this$AnimatedVisibility", $this$AnimatedVisibility);
                Modifier modifierF = androidx.compose.foundation.layout.d_2.d(FillerModifiers.instance, 1.0f);
                Modifier modifierF2 = ClipHelper.clip(modifierF, DpHelper.roundedShape(14));
                ThemePalette themePalette = this.colors;
                // Card styling: clip with roundedShape(14), cardBackground copied at 0.78 alpha,
                // and a border of width 1 in accent at 0.8 alpha on the same rounded shape.
                Modifier modifierK = androidx.compose.foundation.layout.a_2.k(EnumEntriesFactory.border(androidx.compose.foundation.a_2.b(modifierF2, Color2.copy(themePalette.cardBackground, 0.78f), ShapeDefaults.rectangle), 1, Color2.copy(themePalette.accent, 0.8f), DpHelper.roundedShape(14)), 14, 12);
                // Children of the card column are spaced by 8.
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangementSpacingG = Arrangements.spacedBy(8);
                $composer.startReplaceableGroup(-483455358);
                MeasurePolicy columnMeasurePolicyA = RowColumnHelpers.columnMeasurePolicy(arrangementSpacingG, Alignments.columnAlignment, $composer);
                $composer.startReplaceableGroup(-1323940314);
                // The compound key hash and local map are read before the node is started so they
                // can be written into it below.
                int i3 = $composer.getCompoundKeyHash();
                CompositionLocalMap compositionContextP = $composer.getCurrentCompositionLocalMap();
                ApplierHolder.companion.getClass();
                ComposeNodeCreator composeNodeCreatorC = ComposeNodeFactories.constructor;
                ComposableLambda composableLambdaC = Materializer.materializerOf(modifierK);
                // Emitting a node needs the expected Applier type; any other applier goes to
                // invalidApplier, and the throw after it stops execution if that call returns.
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposeUtils.invalidApplier();
                    throw null;
                }
                $composer.startNode();
                // On first composition the node is created from the constructor factory; on
                // recomposition the existing node is reused.
                if ($composer.getInserting()) {
                    $composer.createNode(composeNodeCreatorC);
                } else {
                    $composer.useNode();
                }
                ComposeNodeSlot composeNodeSlot = ComposeNodeFactories.setMeasurePolicy;
                ComposeUtils.set(composeNodeSlot, $composer, columnMeasurePolicyA);
                ComposeNodeSlot composeNodeSlot2 = ComposeNodeFactories.setLocalMap;
                ComposeUtils.set(composeNodeSlot2, $composer, compositionContextP);
                ComposeNodeSlot composeNodeSlot3 = ComposeNodeFactories.setKeyHash;
                // The key hash is written only on insert or when the remembered hash differs,
                // which avoids rewriting an unchanged node.
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(i3))) {
                    ComposeNode.setCompositeKeyHash(i3, $composer, i3, composeNodeSlot3);
                }
                // Children emitted between here and endContent belong to this column.
                ComposeNode.invokeContent(0, composableLambdaC, ComposableSlot.of($composer), $composer, 2058660585);
                State mutableState = (MutableState) this.title;
                // Example: with MOST_WATCHED selected the header reads Most Watched Channels; any
                // other value, null included, gives Recent Live Channels.
                String str = (mutableState.getValue() == StorageStatus.MOST_WATCHED ? "Most Watched Channels" : "Recent Live Channels");
                long jA0 = android.support.v4.media.session.b_2.a0(14);
                // The header is in textPrimary and bold; the hint below uses textSecondary and
                // sets no weight.
                PlaceholderUtil.text(str, null, themePalette.textPrimary, jA0, null, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 131026);
                State mutableState2 = this.channels;
                // Both branches open their own replaceable group with a distinct key, and the
                // single endReplaceGroup after the if/else closes whichever one was opened.
                if (((List) mutableState2.getValue()).isEmpty()) {
                    $composer.startReplaceableGroup(745557626);
                    // Hint example: MOST_WATCHED gives the top 10 message; anything else gives the
                    // last 10 message.
                    String str2 = mutableState.getValue() == StorageStatus.MOST_WATCHED ? "Watch live channels to populate your top 10 list" : "Play a channel to populate your last 10 list";
                    long jA02 = android.support.v4.media.session.b_2.a0(13);
                    PlaceholderUtil.text(str2, null, themePalette.textSecondary, jA02, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 131058);
                } else {
                    $composer.startReplaceableGroup(745558131);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangementSpacingG2 = Arrangements.spacedBy(10);
                    $composer.startReplaceableGroup(-1829560175);
                    // The builder is rebuilt when any of the four captured values changes; using |
                    // rather than || makes every changed call run, which keeps the composer's slot
                    // reads in step.
                    boolean zG = $composer.changed(mutableState2) | $composer.changed((MutableState) this.onSearch) | $composer.changed((MutableIntState) this.callbacks) | $composer.changed((HomeScreenArgs) this.onPlay);
                    Object objR = $composer.rememberedValue();
                    // The empty sentinel means nothing has been remembered yet, as on first
                    // composition.
                    if (zG || objR == ComposerCompanion.empty) {
                        objR = new ChannelToggleHandler(mutableState2, (MutableIntState) this.callbacks, (MutableState) this.onSearch, (HomeScreenArgs) this.onPlay, 5);
                        $composer.updateRememberedValue(objR);
                    }
                    Function1 function1 = (Function1) objR;
                    $composer.endReplaceGroup();
                    // The remembered builder supplies the list items, and the LazyListState keeps
                    // the scroll position across recompositions.
                    MapCapacity.lazyList(null, (LazyListState) this.extra, null, false, arrangementSpacingG2, null, null, false, function1, $composer, 24576, 237);
                }
                $composer.endReplaceGroup();
                // Closes the card column node opened above.
                ComposeNode.endContent($composer, false, true, false, false);
                return Unit.INSTANCE;
            default:
                ColumnScope SettingsPageScaffold = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$SettingsPageScaffold", SettingsPageScaffold);
                // 81 masks bits 1, 16 and 64 of the changed flags; a result of exactly 16 while
                // the composer is skipping lets the whole page be skipped.
                if ((iIntValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FillerModifiers fillerModifiers = FillerModifiers.instance;
                    Modifier modifierF3 = androidx.compose.foundation.layout.d_2.d(fillerModifiers, 1.0f);
                    ThemePalette themePalette2 = this.colors;
                    Shape shape = ShapeDefaults.rectangle;
                    // Status card: full width, with accent copied at 0.28 alpha on a rectangle.
                    Modifier modifierJ = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(modifierF3, Color2.copy(themePalette2.accent, 0.28f), shape), 16);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangementSpacingG3 = Arrangements.spacedBy(10);
                    composer.startReplaceableGroup(-483455358);
                    // The same horizontal alignment is reused for the second card's column.
                    androidx.compose.ui.Alignment.Horizontal columnAlignment = Alignments.columnAlignment;
                    MeasurePolicy columnMeasurePolicyA2 = RowColumnHelpers.columnMeasurePolicy(arrangementSpacingG3, columnAlignment, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int i4 = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionContextP2 = composer.getCurrentCompositionLocalMap();
                    ApplierHolder.companion.getClass();
                    // This one node factory serves every node on this page.
                    ComposeNodeCreator composeNodeCreatorC2 = ComposeNodeFactories.constructor;
                    ComposableLambda composableLambdaC2 = Materializer.materializerOf(modifierJ);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeCreatorC2);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSlot composeNodeSlot4 = ComposeNodeFactories.setMeasurePolicy;
                    ComposeUtils.set(composeNodeSlot4, composer, columnMeasurePolicyA2);
                    ComposeNodeSlot composeNodeSlot5 = ComposeNodeFactories.setLocalMap;
                    ComposeUtils.set(composeNodeSlot5, composer, compositionContextP2);
                    ComposeNodeSlot composeNodeSlot6 = ComposeNodeFactories.setKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i4))) {
                        ComposeNode.setCompositeKeyHash(i4, composer, i4, composeNodeSlot6);
                    }
                    ComposeNode.invokeContent(0, composableLambdaC2, ComposableSlot.of(composer), composer, 2058660585);
                    // Three label and value rows: the title string beside the last auto backup
                    // label, and the never text beside both the attempt label and the success
                    // label.
                    BackupScreens.ShowLabeledValue(StringResources.stringResource(R.string.settings_backup_status_last_auto_backup, composer), (String) this.title, composer, 0);
                    BackupScreens.ShowLabeledValue(StringResources.stringResource(R.string.settings_backup_status_last_auto_backup_attempt, composer), StringResources.stringResource(R.string.settings_backup_status_never, composer), composer, 0);
                    BackupScreens.ShowLabeledValue(StringResources.stringResource(R.string.settings_backup_status_last_auto_backup_success, composer), StringResources.stringResource(R.string.settings_backup_status_never, composer), composer, 0);
                    // Closes the status card before the options card starts.
                    ComposeNode.endContent(composer, false, true, false, false);
                    Modifier modifierF4 = androidx.compose.foundation.layout.d_2.d(fillerModifiers, 1.0f);
                    long accent = themePalette2.accent;
                    Modifier modifierJ2 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(modifierF4, Color2.copy(accent, 0.28f), shape), 16);
                    // spacedColumnPolicy is passed spacing 10, the composer, the column group key
                    // -483455358 that the first card opened directly, and the shared alignment.
                    MeasurePolicy columnMeasurePolicyA3 = LayoutOutlines.spacedColumnPolicy(10, composer, -483455358, columnAlignment, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int i5 = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionContextP3 = composer.getCurrentCompositionLocalMap();
                    ComposableLambda composableLambdaC3 = Materializer.materializerOf(modifierJ2);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeCreatorC2);
                    } else {
                        composer.useNode();
                    }
                    // Slot writes and the key-hash check follow the same rule as for the first
                    // card.
                    ComposeUtils.set(composeNodeSlot4, composer, columnMeasurePolicyA3);
                    ComposeUtils.set(composeNodeSlot5, composer, compositionContextP3);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i5))) {
                        ComposeNode.setCompositeKeyHash(i5, composer, i5, composeNodeSlot6);
                    }
                    ComposeNode.invokeContent(0, composableLambdaC3, ComposableSlot.of(composer), composer, 2058660585);
                    // The options card header is bold, like the channels card header.
                    String strO = StringResources.stringResource(R.string.settings_backup_status_header, composer);
                    long jA03 = android.support.v4.media.session.b_2.a0(15);
                    androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.bold;
                    PlaceholderUtil.text(strO, null, themePalette2.textPrimary, jA03, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangementSpacingG5 = Arrangements.spacedBy(8);
                    // The two toggles are measured by a row policy with spacing 8.
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy columnMeasurePolicyA4 = ColumnPolicies.rowMeasurePolicy(arrangementSpacingG5, Alignments.rowAlignment, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int i6 = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionContextP4 = composer.getCurrentCompositionLocalMap();
                    ComposableLambda composableLambdaC4 = Materializer.materializerOf(fillerModifiers);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeCreatorC2);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.set(composeNodeSlot4, composer, columnMeasurePolicyA4);
                    ComposeUtils.set(composeNodeSlot5, composer, compositionContextP4);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i6))) {
                        ComposeNode.setCompositeKeyHash(i6, composer, i6, composeNodeSlot6);
                    }
                    ComposeNode.invokeContent(0, composableLambdaC4, ComposableSlot.of(composer), composer, 2058660585);
                    String strO2 = StringResources.stringResource(R.string.settings_backup_auto_checkbox, composer);
                    MutableState mutableState3 = this.channels;
                    // The same Boolean drives both toggles: auto shows it as is and manual shows
                    // its inverse, so exactly one reads as on.
                    Boolean bool = (Boolean) mutableState3.getValue();
                    RemoteSyncPreferences remoteSyncPreferences = (RemoteSyncPreferences) this.callbacks;
                    // SetEnabledAction kind 0 belongs to the auto toggle and kind 1 to the manual
                    // toggle; both get the same preferences, callback and state.
                    BackupScreens.ShowToggle(strO2, bool, new SetEnabledAction(remoteSyncPreferences, (Function1) this.onPlay, mutableState3, 0), null, composer, 0, 8);
                    BackupScreens.ShowToggle(StringResources.stringResource(R.string.settings_backup_manual_option, composer), !((Boolean) mutableState3.getValue()).booleanValue(), new SetEnabledAction(remoteSyncPreferences, (Function1) this.onPlay, mutableState3, 1), null, composer, 0, 8);
                    // Closes the toggle row; the note below belongs to the options card, which
                    // closes at the next endContent.
                    ComposeNode.endContent(composer, false, true, false, false);
                    String strO3 = StringResources.stringResource(R.string.settings_backup_note, composer);
                    long jA04 = android.support.v4.media.session.b_2.a0(12);
                    PlaceholderUtil.text(strO3, null, themePalette2.textSecondary, jA04, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    ComposeNode.endContent(composer, false, true, false, false);
                    // Button box: full width, clipped to roundedShape(12), accent at 0.85 alpha, a
                    // focus border in focusBorder, tied to the FocusRequester in extra and made
                    // focusable so it can take focus.
                    Modifier modifierB = androidx.compose.foundation.FocusableKt.focusable(androidx.compose.ui.focus.a_2.b(DvrAndEpgUtils.withFocusBorder(androidx.compose.foundation.a_2.b(ClipHelper.clip(androidx.compose.foundation.layout.d_2.d(fillerModifiers, 1.0f), DpHelper.roundedShape(12)), Color2.copy(accent, 0.85f), shape), themePalette2.focusBorder), (FocusRequester) this.extra), true, null);
                    // Both remembered wrappers live in this one group, and each rememberedValue
                    // call reads the next slot, so their order must stay fixed: key handler first,
                    // click action second.
                    composer.startReplaceableGroup(800102113);
                    Function0 function0 = (Function0) this.onSearch;
                    boolean zI = composer.changedInstance(function0);
                    Object objR2 = composer.rememberedValue();
                    Object emptyValue = ComposerCompanion.empty;
                    // A new key handler is made only when the back callback instance changes or
                    // nothing is remembered yet.
                    if (zI || objR2 == emptyValue) {
                        objR2 = new LambdaAction(function0, 22);
                        composer.updateRememberedValue(objR2);
                    }
                    // withKeyHandler is passed the focus modifier, the remembered key handler and
                    // the key 800102575, and returns the modifier that the click wrapper is
                    // layered onto below.
                    Modifier modifierL = LayoutOutlines.withKeyHandler(composer, false, modifierB, (Function1) objR2, 800102575);
                    boolean zI2 = composer.changedInstance(function0);
                    Object objR3 = composer.rememberedValue();
                    if (zI2 || objR3 == emptyValue) {
                        // The click wrapper follows the same rule, so one back callback instance
                        // yields one stable pair of wrappers.
                        objR3 = new CaseActionWrapper(function0, 11);
                        composer.updateRememberedValue(objR3);
                    }
                    Function0 function02 = (Function0) objR3;
                    composer.endReplaceGroup();
                    Modifier modifierJ3 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(modifierL, false, null, function02, 7), 14);
                    androidx.compose.ui.Alignment verticalAlignment = Alignments.boxAlignment;
                    composer.startReplaceableGroup(733328855);
                    MeasurePolicy boxMeasurePolicyC = SpacerComposable.boxMeasurePolicy(verticalAlignment, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int i7 = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionContextP5 = composer.getCurrentCompositionLocalMap();
                    ComposableLambda composableLambdaC5 = Materializer.materializerOf(modifierJ3);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeCreatorC2);
                    } else {
                        composer.useNode();
                    }
                    // The box node reuses the measure-policy and local-map slots that the columns
                    // used.
                    ComposeUtils.set(composeNodeSlot4, composer, boxMeasurePolicyC);
                    ComposeUtils.set(composeNodeSlot5, composer, compositionContextP5);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i7))) {
                        ComposeNode.setCompositeKeyHash(i7, composer, i7, composeNodeSlot6);
                    }
                    ComposeNode.invokeContent(0, composableLambdaC5, ComposableSlot.of(composer), composer, 2058660585);
                    // The label is bold at size 14, matching the weight of the status header.
                    String strO4 = StringResources.stringResource(R.string.settings_backup_press_select, composer);
                    long jA05 = android.support.v4.media.session.b_2.a0(14);
                    PlaceholderUtil.text(strO4, null, themePalette2.textPrimary, jA05, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    // Closes the button box, the last node on the page.
                    ComposeNode.endContent(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
        }
    }
}
