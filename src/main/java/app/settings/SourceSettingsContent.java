/*
 * Renders the body of a playlist-source settings page inside a column scope, as a three-argument
 * composable lambda that receives the scope, the Composer and change flags. The constructor
 * captures every state holder, focus requester and callback so that invoke can pass them on to
 * nested list builders and action objects. invoke picks one of two layouts from uiState. One is a
 * single card-styled lazy list built by LazyListBuilder. The other is a bordered column with
 * provider-type chips, a field list built by GestureListContent, two optional status texts and a
 * row with submit and reset buttons. Each group and node opened in either branch is closed before
 * Unit is returned, which keeps the Composer's nesting balanced.
 */
package app.settings;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.channels2.MatchComposables;
import app.ondemand.ResetStateAction;
import app.playlist.PlaylistSourceProfile;
import app.playlist.ProviderType;
import app.sync.ChannelViewModel;
import app.theme.ThemePalette;
import app.ui.CollectionUtils;
import app.ui.gesture.TextKt;
import app.util.DensityUtils;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Holds no mutable state of its own: every field is final and assigned once in the constructor.
 * Any change in what is drawn therefore comes from the MutableState values read during invoke, or
 * from a new instance.
 */
public final class SourceSettingsContent extends Preconditions.LambdaImpl implements kotlin.jvm.functions.Function3 {
    /**
     * Supplies the surface, focus, accent and secondary-text colors used by both layouts, and is
     * forwarded to both list builders.
     */
    public final ThemePalette colors;
    public final Context context;
    public final MutableState epgState;
    public final MutableState errorState;
    public final MutableState errorVisibleState;
    public final MutableState headerState;
    public final MutableState importProgressState;
    public final MutableState importState;
    public final boolean isCompact;
    public final boolean isEditable;
    public final boolean isEditing;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final String defaultTitle;
    public final String packageLabel;
    public final PlaylistSourceProfile profile;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final androidx.compose.ui.focus.FocusRequester onEpgChange;
    public final androidx.compose.ui.focus.FocusRequester onFieldChange;
    public final androidx.compose.ui.focus.FocusRequester onHeaderChange;
    public final androidx.compose.ui.focus.FocusRequester onPasswordChange;
    public final androidx.compose.ui.focus.FocusRequester onPathChange;
    public final androidx.compose.ui.focus.FocusRequester onPortChange;
    public final androidx.compose.ui.focus.FocusRequester onServerChange;
    public final androidx.compose.ui.focus.FocusRequester onSourceChange;
    public final androidx.compose.ui.focus.FocusRequester onTimeoutChange;
    public final androidx.compose.ui.focus.FocusRequester onTimeshiftChange;
    public final androidx.compose.ui.focus.FocusRequester onUserAgentChange;
    public final androidx.compose.ui.focus.FocusRequester onUsernameChange;
    public final kotlin.jvm.functions.Function0 onNavigateBack;
    public final kotlin.jvm.functions.Function0 onSave;
    public final MutableState passwordState;
    public final MutableState pathState;
    public final MutableState portState;
    /**
     * invoke never calls this itself; it only forwards it to LazyListBuilder and
     * ValidateAndSubmit.
     */
    public final ChannelViewModel navController;
    public final MutableState selectedState;
    public final MutableState serverState;
    /**
     * Compared by identity against ProviderType constants to mark the selected chip. It is also a
     * remember key for each chip action and for the reset action.
     */
    public final MutableState sourceTypeState;
    public final MutableState timeoutState;
    public final MutableState timeshiftState;
    public final MutableState userAgentState;
    /**
     * Nullable string; the selected layout shows it under the field list only when it is non-null
     * and not blank.
     */
    public final MutableState urlState;
    public final MutableState usernameState;
    public final MutableState nameState;
    /**
     * Read through BackupScreens.isSelected to choose the layout. It is also a key of the
     * remembered reset action and is forwarded to LazyListBuilder and ValidateAndSubmit.
     */
    public final MutableState uiState;
    /**
     * The same LazyListState drives the field list and is handed to GestureListContent, so the
     * list and its builder refer to one scroll position.
     */
    public final androidx.compose.foundation.lazy.LazyListState scrollState;

    public SourceSettingsContent(ThemePalette colors, MutableState uiState, boolean isCompact, boolean isEditable, androidx.compose.ui.focus.FocusRequester onSourceChange, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onSave, boolean isEditing, Context context, MutableState nameState, MutableState urlState, MutableState errorState, MutableState sourceTypeState, MutableState usernameState, MutableState passwordState, MutableState serverState, MutableState portState, MutableState pathState, MutableState timeoutState, MutableState userAgentState, MutableState headerState, MutableState epgState, PlaylistSourceProfile profile, MutableState timeshiftState, MutableState importState, String packageLabel, String defaultTitle, androidx.compose.ui.focus.FocusRequester onFieldChange, MutableState errorVisibleState, ChannelViewModel navController, MutableState selectedState, kotlin.jvm.functions.Function0 onNavigateBack, androidx.compose.foundation.lazy.LazyListState scrollState, androidx.compose.ui.focus.FocusRequester onServerChange, androidx.compose.ui.focus.FocusRequester onPortChange, androidx.compose.ui.focus.FocusRequester onUsernameChange, androidx.compose.ui.focus.FocusRequester onPasswordChange, androidx.compose.ui.focus.FocusRequester onPathChange, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.ui.focus.FocusRequester onEpgChange, androidx.compose.ui.focus.FocusRequester onTimeshiftChange, androidx.compose.ui.focus.FocusRequester onTimeoutChange, androidx.compose.ui.focus.FocusRequester onUserAgentChange, androidx.compose.ui.focus.FocusRequester onHeaderChange, MutableState importProgressState) {
        // Arity 3 matches Function3: the column scope, the Composer and the packed change flags.
        super(3);
        this.colors = colors;
        this.uiState = uiState;
        this.isCompact = isCompact;
        this.isEditable = isEditable;
        this.onSourceChange = onSourceChange;
        this.onCancel = onCancel;
        this.onSave = onSave;
        this.isEditing = isEditing;
        this.context = context;
        this.nameState = nameState;
        this.urlState = urlState;
        this.errorState = errorState;
        this.sourceTypeState = sourceTypeState;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.serverState = serverState;
        this.portState = portState;
        this.pathState = pathState;
        this.timeoutState = timeoutState;
        this.userAgentState = userAgentState;
        this.headerState = headerState;
        this.epgState = epgState;
        this.profile = profile;
        this.timeshiftState = timeshiftState;
        this.importState = importState;
        this.packageLabel = packageLabel;
        this.defaultTitle = defaultTitle;
        this.onFieldChange = onFieldChange;
        this.errorVisibleState = errorVisibleState;
        this.navController = navController;
        this.selectedState = selectedState;
        this.onNavigateBack = onNavigateBack;
        this.scrollState = scrollState;
        this.onServerChange = onServerChange;
        this.onPortChange = onPortChange;
        this.onUsernameChange = onUsernameChange;
        this.onPasswordChange = onPasswordChange;
        this.onPathChange = onPathChange;
        this.coroutineScope = coroutineScope;
        this.onEpgChange = onEpgChange;
        this.onTimeshiftChange = onTimeshiftChange;
        this.onTimeoutChange = onTimeoutChange;
        this.onUserAgentChange = onUserAgentChange;
        this.onHeaderChange = onHeaderChange;
        this.importProgressState = importProgressState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        // Arguments arrive untyped through Function3. These casts throw ClassCastException if a
        // caller passes anything other than a ColumnScope, a Composer and a Number.
        androidx.compose.foundation.layout.ColumnScope lazyListScope = (androidx.compose.foundation.layout.ColumnScope) receiver;
        Composer composer = (Composer) composerObject;
        int changedFlags = ((Number) changedObject).intValue();
        // Rejects a null scope before any composition work starts; the message names the receiver
        // parameter.
        Preconditions.Intrinsics.checkNotNullParameter("$this$SettingsPageScaffold", lazyListScope);
        // Bits 1 to 3 (mask 14) describe the receiver. When the caller leaves them unset, the
        // Composer is asked directly: a changed scope records 4 and an unchanged one records 2.
        if ((changedFlags & 14) == 0) {
            changedFlags |= composer.changed(lazyListScope) ? 4 : 2;
        }
        // The whole body is skipped only when the masked flags equal 18 and the Composer allows
        // skipping. For example, an unchanged receiver (2) plus the caller's bit 16 gives 18 and
        // skips. A changed receiver (4) fails the test and recomposes.
        if ((changedFlags & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The two branches sit in replaceable groups with different keys. Toggling the
            // selection therefore replaces the previous layout's slots instead of reusing them.
            boolean selected = BackupScreens.isSelected(this.uiState);
            androidx.compose.ui.Modifier companion = ui.ModifierCompanion.INSTANCE;
            if (!selected) {
                composer.startReplaceableGroup(-1489705131);
                // Starts from weight 1 with fill, so the card takes the height the column leaves
                // free. It then applies the surface color at alpha 0.32 with a rounded shape of 8,
                // and finally the wrapper that takes 18 and 14.
                androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.d(lazyListScope.weight(companion, 1.0f, true), 1.0f), graphics.Color2.withAlpha(this.colors.surface, 0.32f), shape.DpHelper.rounded(8)), 18, 14);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical itemSpacing = layout.Arrangements.spacedBy(10);
                // In this branch every visible item comes from LazyListBuilder, which receives the
                // captured fields. The branch itself draws no chips, status texts or buttons.
                widgets.MapCapacity.lazyColumn(cardModifier, null, null, false, itemSpacing, null, null, false, new LazyListBuilder(this.isCompact, this.isEditable, this.onSourceChange, this.onCancel, this.onSave, this.isEditing, this.context, this.nameState, this.urlState, this.errorState, this.sourceTypeState, this.usernameState, this.passwordState, this.serverState, this.portState, this.pathState, this.timeoutState, this.userAgentState, this.headerState, this.epgState, this.uiState, this.profile, this.timeshiftState, this.importState, this.colors, this.packageLabel, this.defaultTitle, this.onFieldChange, this.errorVisibleState, this.navController, this.selectedState, this.onNavigateBack), composer, 24576, 238);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1489695643);
                androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.d_2.d(lazyListScope.weight(companion, 1.0f, true), 1.0f);
                long backgroundColor = graphics.Color2.withAlpha(this.colors.surface, 0.72f);
                float outerSpacing = 10;
                // The selected card is more opaque than the other layout (0.72 against 0.32) and
                // adds a 1-wide border in the focus color at alpha 0.24. outerSpacing 10 serves
                // here as the corner radius of both the fill and the border, and later as the
                // button row spacing.
                androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.a_2.k(foundation.EnumEntriesFactory.border(androidx.compose.foundation.a_2.b(fillModifier, backgroundColor, shape.DpHelper.rounded(outerSpacing)), 1, graphics.Color2.withAlpha(this.colors.focus, 0.24f), shape.DpHelper.rounded(outerSpacing)), 16, 12);
                float innerSpacing = 8;
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnSpacing = layout.Arrangements.spacedBy(innerSpacing);
                // The calls from here through startContent expand a Column whose children are
                // start-aligned and spaced by innerSpacing 8.
                composer.startReplaceableGroup(-483455358);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = layout.RowColumnHelpers.columnMeasurePolicy(columnSpacing, ui.Alignments.start, composer);
                composer.startReplaceableGroup(-1323940314);
                // The key hash and composition locals are read before the node is emitted, so they
                // describe this position in the composition.
                int columnKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                node.ApplierHolder.companion.getClass();
                // One node factory serves the column, the chip row and the button row; all three
                // layout nodes are created from it.
                node.ComposeNodeCreator creator = node.ComposeNodeFactories.constructor;
                ComposableLambda columnContent = MatchComposables.materializer(cardModifier);
                // Node emission needs an Applier. If there is none, invalidApplier is called and
                // the following throw ends this composition.
                if (!(composer.getApplier() instanceof Applier)) {
                    runtime.ComposeUtils.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // On first composition a new node is created. On recomposition the node already at
                // this slot is reused, and its measure policy and locals are set again below.
                if (composer.getInserting()) {
                    composer.createNode(creator);
                } else {
                    composer.useNode();
                }
                runtime.ComposeUtils.set(node.ComposeNodeFactories.setMeasurePolicy, composer, columnPolicy);
                runtime.ComposeUtils.set(node.ComposeNodeFactories.setCompositionLocalMap, composer, columnLocals);
                node.ComposeNodeSlot setKeyHash = node.ComposeNodeFactories.setCompositeKeyHash;
                // The key hash is written only when the node is being inserted or the remembered
                // value differs from the current hash. An ordinary recomposition at the same
                // position skips the write.
                if (composer.getInserting() || !Preconditions.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    measure.ComposeNode.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                // Opens the column's content. It stays open through the chip row, the field list,
                // the status texts and the button row, and closes at the second of the two final
                // endGroups calls.
                measure.ComposeNode.startContent(0, columnContent, runtime.ComposableSlot.of(composer), composer, 2058660585);
                androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0f);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowSpacing = layout.Arrangements.spacedBy(innerSpacing);
                androidx.compose.ui.Alignment.Vertical centerVertically = ui.Alignments.centerVertically;
                // Full-width row whose children are spaced by 8 and centred vertically. It is
                // emitted with the same node steps as the column.
                composer.startReplaceableGroup(693286680);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = layout.ColumnPolicies.rowMeasurePolicy(rowSpacing, centerVertically, composer);
                composer.startReplaceableGroup(-1323940314);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                ComposableLambda rowContent = MatchComposables.materializer(rowModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    runtime.ComposeUtils.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(creator);
                } else {
                    composer.useNode();
                }
                runtime.ComposeUtils.set(node.ComposeNodeFactories.setMeasurePolicy, composer, rowPolicy);
                runtime.ComposeUtils.set(node.ComposeNodeFactories.setCompositionLocalMap, composer, rowLocals);
                if (composer.getInserting() || !Preconditions.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    measure.ComposeNode.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                measure.ComposeNode.startContent(0, rowContent, runtime.ComposableSlot.of(composer), composer, 2058660585);
                // The sentinel that rememberedValue returns when nothing is stored yet at the
                // current slot. Each remember block below compares against it to detect first
                // composition.
                Object empty = runtime.Slots.empty;
                String xtreamLabel = resources.StringResources.stringResource(2131689720, composer);
                // A chip counts as selected only when the state holds exactly ProviderType.XTREAM.
                // The next two chips repeat this test for M3U_URL and LOCAL_FILE.
                boolean isXtream = this.sourceTypeState.getValue() == ProviderType.XTREAM;
                composer.startReplaceableGroup(800044536);
                boolean xtreamChanged = composer.changed(this.sourceTypeState);
                Object xtreamAction = composer.rememberedValue();
                // The click action is built only on first composition or when sourceTypeState
                // itself changes; otherwise the stored ResetStateAction is reused. This keeps the
                // callback identity stable for optionChip across recompositions.
                if (xtreamChanged || xtreamAction == empty) {
                    xtreamAction = new ResetStateAction(this.sourceTypeState, 24);
                    composer.updateRememberedValue(xtreamAction);
                }
                kotlin.jvm.functions.Function0 onXtream = (kotlin.jvm.functions.Function0) xtreamAction;
                composer.endReplaceGroup();
                BackupScreens.optionChip(xtreamLabel, isXtream, onXtream, null, composer, 0, 8);
                String m3uLabel = resources.StringResources.stringResource(2131689719, composer);
                boolean isM3uUrl = this.sourceTypeState.getValue() == ProviderType.M3U_URL;
                composer.startReplaceableGroup(800044823);
                boolean m3uChanged = composer.changed(this.sourceTypeState);
                Object m3uAction = composer.rememberedValue();
                if (m3uChanged || m3uAction == empty) {
                    // Same state as the previous chip but a different integer tag (25 instead of
                    // 24), so each chip gets its own action.
                    m3uAction = new ResetStateAction(this.sourceTypeState, 25);
                    composer.updateRememberedValue(m3uAction);
                }
                kotlin.jvm.functions.Function0 onM3uUrl = (kotlin.jvm.functions.Function0) m3uAction;
                composer.endReplaceGroup();
                BackupScreens.optionChip(m3uLabel, isM3uUrl, onM3uUrl, null, composer, 0, 8);
                String localFileLabel = resources.StringResources.stringResource(2131689718, composer);
                boolean isLocalFile = this.sourceTypeState.getValue() == ProviderType.LOCAL_FILE;
                composer.startReplaceableGroup(800045117);
                boolean localFileChanged = composer.changed(this.sourceTypeState);
                Object localFileAction = composer.rememberedValue();
                if (localFileChanged || localFileAction == empty) {
                    // The third chip follows the same remember pattern with tag 26.
                    localFileAction = new ResetStateAction(this.sourceTypeState, 26);
                    composer.updateRememberedValue(localFileAction);
                }
                kotlin.jvm.functions.Function0 onLocalFile = (kotlin.jvm.functions.Function0) localFileAction;
                composer.endReplaceGroup();
                BackupScreens.optionChip(localFileLabel, isLocalFile, onLocalFile, null, composer, 0, 8);
                // The weighted spacer takes all free width in the row, which pushes the title to
                // the row's far end after the three chips.
                widgets.MapCapacity.spacer(composer, measure.ComposeNode.weight(companion, 1.0f));
                int titleGroupKey;
                int titleRes;
                // The resource id and its group key are chosen together from isEditing. Editing
                // and creating each use their own pair.
                if (this.isEditing) {
                    titleGroupKey = -239884521;
                    titleRes = 2131689952;
                } else {
                    titleGroupKey = -239884464;
                    titleRes = 2131689940;
                }
                String title = CollectionUtils.groupedString(composer, titleGroupKey, titleRes, composer, false);
                // The title is drawn in the secondary text color at size 12.
                TextKt.text(title, null, this.colors.textSecondary, android.support.v4.media.session.b_2.a0(12), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
                // Closes only the chip row's node and groups; the enclosing column stays open for
                // the content that follows.
                measure.ComposeNode.endGroups(composer, false, true, false, false);
                // Checks that the weight is positive. With the constant 1.0 the test always passes
                // and the exception is never thrown.
                if (!(1.0f > 0.0f)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                }
                LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                companion.then(layoutWeightElement);
                // The list modifier is built on the weight element itself (weight 1, fill), so the
                // field list takes the height left after the chip row, the status texts and the
                // button row.
                androidx.compose.ui.Modifier listModifier = androidx.compose.foundation.layout.d_2.d(layoutWeightElement, 1.0f);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical listSpacing = layout.Arrangements.spacedBy(innerSpacing);
                // Field list content comes from GestureListContent, which receives the field
                // states, their focus requesters, the coroutine scope and the shared scrollState
                // in its own parameter order.
                widgets.MapCapacity.lazyColumn(listModifier, this.scrollState, null, false, listSpacing, null, null, false, new GestureListContent(this.usernameState, this.onServerChange, this.onPortChange, this.onUsernameChange, this.onPasswordChange, this.onPathChange, this.sourceTypeState, this.coroutineScope, this.scrollState, this.passwordState, this.onEpgChange, this.serverState, this.onTimeshiftChange, this.portState, this.onTimeoutChange, this.pathState, this.onUserAgentChange, this.timeoutState, this.headerState, this.onHeaderChange, this.epgState, this.importProgressState, this.colors, this.userAgentState), composer, 24576, 236);
                // Each optional text has its own replaceable group. Showing or hiding one
                // therefore does not shift the slots of the other text or of the button row after
                // it.
                composer.startReplaceableGroup(-134776691);
                String str = (String) this.urlState.getValue();
                if (!(str == null || kotlin.text.StringsKt.isBlank(str))) {
                    String current = (String) this.urlState.getValue();
                    // The value is read again here, and null is mapped to an empty string before
                    // it is passed to text.
                    TextKt.text(current == null ? "" : current, null, this.colors.accent, android.support.v4.media.session.b_2.a0(12), null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 3072, 3120, 120818);
                }
                composer.endReplaceGroup();
                composer.startReplaceableGroup(-134776309);
                // This message depends only on errorVisibleState, not on the content of
                // errorState.
                if (BackupScreens.isEnabled(this.errorVisibleState)) {
                    TextKt.text(resources.StringResources.stringResource(2131690057, composer), null, this.colors.textSecondary, android.support.v4.media.session.b_2.a0(12), null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 3072, 3120, 120818);
                }
                composer.endReplaceGroup();
                androidx.compose.ui.Modifier buttonRowModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0f);
                // The button row uses outerSpacing 10 between its children and centres them
                // vertically, then goes through the same node steps as the earlier rows.
                androidx.compose.ui.layout.MeasurePolicy buttonRowPolicy = DensityUtils.spacedRowPolicy(outerSpacing, composer, 693286680, centerVertically, composer);
                composer.startReplaceableGroup(-1323940314);
                int buttonRowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                ComposableLambda buttonRowContent = MatchComposables.materializer(buttonRowModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    runtime.ComposeUtils.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(creator);
                } else {
                    composer.useNode();
                }
                runtime.ComposeUtils.set(node.ComposeNodeFactories.setMeasurePolicy, composer, buttonRowPolicy);
                runtime.ComposeUtils.set(node.ComposeNodeFactories.setCompositionLocalMap, composer, buttonRowLocals);
                if (composer.getInserting() || !Preconditions.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(buttonRowKeyHash))) {
                    measure.ComposeNode.updateKeyHash(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
                }
                measure.ComposeNode.startContent(0, buttonRowContent, runtime.ComposableSlot.of(composer), composer, 2058660585);
                // errorVisibleState must hold a non-null Boolean, because the value is unboxed
                // into a primitive here.
                boolean errorVisible = (Boolean) this.errorVisibleState.getValue();
                int buttonGroupKey;
                int buttonLabelRes;
                // Label priority: a visible error wins first. Otherwise the label depends on
                // whether errorState is null. For example, errorVisible false with errorState "x"
                // selects the third label.
                if (errorVisible) {
                    buttonGroupKey = -239873465;
                    buttonLabelRes = 2131690056;
                } else if ((String) this.errorState.getValue() == null) {
                    buttonGroupKey = -239873355;
                    buttonLabelRes = 2131690023;
                } else {
                    buttonGroupKey = -239873269;
                    buttonLabelRes = 2131690055;
                }
                String buttonLabel = CollectionUtils.groupedString(composer, buttonGroupKey, buttonLabelRes, composer, false);
                // Unlike the chip and reset actions, the submit action is created anew on every
                // recomposition of this branch. It captures the field states it reads together
                // with navController and onNavigateBack.
                BackupScreens.actionButton(buttonLabel, new ValidateAndSubmit(this.isEditable, this.packageLabel, this.isEditing, this.context, this.coroutineScope, this.errorVisibleState, this.urlState, this.uiState, this.errorState, this.sourceTypeState, this.usernameState, this.passwordState, this.serverState, this.portState, this.pathState, this.timeoutState, this.userAgentState, this.headerState, this.epgState, this.nameState, this.navController, this.onNavigateBack), this.onPathChange, composer, 384, 0);
                String resetLabel = resources.StringResources.stringResource(2131689493, composer);
                composer.startReplaceableGroup(800061473);
                // The non-short-circuit | makes changed() run for all thirteen states on every
                // pass, so each key's slot is checked and recorded. With ||, the checks after the
                // first reported change would be skipped.
                boolean inputsChanged = composer.changed(this.uiState) | composer.changed(this.errorState) | composer.changed(this.sourceTypeState) | composer.changed(this.usernameState) | composer.changed(this.passwordState) | composer.changed(this.serverState) | composer.changed(this.portState) | composer.changed(this.pathState) | composer.changed(this.timeoutState) | composer.changed(this.userAgentState) | composer.changed(this.headerState) | composer.changed(this.epgState) | composer.changed(this.urlState);
                Object resetAction = composer.rememberedValue();
                if (inputsChanged || resetAction == empty) {
                    // SyncStartLambda receives exactly the thirteen states used as remember keys,
                    // so a new instance is built whenever any of them changes identity.
                    resetAction = new SyncStartLambda(this.uiState, this.errorState, this.sourceTypeState, this.usernameState, this.passwordState, this.serverState, this.portState, this.pathState, this.timeoutState, this.userAgentState, this.headerState, this.epgState, this.urlState);
                    composer.updateRememberedValue(resetAction);
                }
                kotlin.jvm.functions.Function0 onReset = (kotlin.jvm.functions.Function0) resetAction;
                composer.endReplaceGroup();
                BackupScreens.actionButton(resetLabel, onReset, null, composer, 0, 4);
                // The first call closes the button row and the second closes the column.
                // endReplaceGroup then closes the selected-branch group opened with key
                // -1489695643.
                measure.ComposeNode.endGroups(composer, false, true, false, false);
                measure.ComposeNode.endGroups(composer, false, true, false, false);
                composer.endReplaceGroup();
            }
        }
        // Unit is returned on every path, including the one where the whole body was skipped.
        return core.Unit.INSTANCE;
    }
}
