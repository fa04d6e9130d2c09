/*
 * Draws one of three Compose screens, and the branch value that each constructor fixes decides
 * which. Branch 0 is a focusable, key-driven card listing choices for a reminder. Branch 1 is a
 * storage browser with root cards, an optional Up card, the current path, an error line and a
 * scrolling file list. Branch 2 is a dialog about the per-account device limit. Each constructor
 * fills the shared Object fields with differently typed values, and invoke casts them back for its
 * branch, so a field's meaning is set by the constructor that chose the branch. Every branch
 * either skips to its group end or emits nested layout nodes whose start and end calls must stay
 * paired.
 */
package app.ui2;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * A two-argument lambda taking a Composer and a changed-flags Integer. It stores its inputs as
 * untyped Object fields, so pairing a constructor with another branch's casts would fail with
 * ClassCastException.
 */
public final class DeviceRegistrationContent extends lang.LambdaImpl implements functions.SuspendFunction2 {
    /**
     * Only 0, 1 and 2 are ever stored. Since 2 falls to the default case, branch 2 is the only
     * value that reaches it.
     */
    public final int branch;
    /**
     * Branch 0 keeps its key action Function1 here, branch 1 its file-selected Function1, and
     * branch 2 the DeviceSeatState behind the dialog text.
     */
    public final Object registration;
    /**
     * A Function0 in branches 0 and 2. In branch 1 it is the MutableState whose non-null String is
     * shown as an error.
     */
    public final Object callback;
    /**
     * Branch 0 keeps the AppReminderPromptState here, branch 1 the List of files for the lazy
     * list, and branch 2 a FocusManager.
     */
    public final Object content;
    /**
     * A FocusRequester in branches 0 and 2. In branch 1 it is the MutableState holding the File of
     * the directory being browsed.
     */
    public final Object pendingPath;
    /**
     * The only typed field. Every branch reads its background, surface, accent, panel and text
     * colors from this palette.
     */
    public final app.theme.ThemePalette colors;
    /**
     * A Function0 in branches 0 and 2. In branch 1 it is the ResultLauncher that the Browse Device
     * card dispatches with.
     */
    public final Object onCancel;
    /**
     * Branch 0 keeps the List of String choices here, branch 1 the list of LocalPlaylistRoot
     * folder roots, and branch 2 a Function0 passed to the dialog actions.
     */
    public final Object entries;
    /**
     * A String in branches 0 and 1: the fallback detail line and the panel heading. Branch 2 keeps
     * a MutableState here for the dialog actions.
     */
    public final Object title;

    /**
     * Sets up the device-limit dialog, branch 2. The connection parameter goes into content and
     * action into pendingPath, which is where the default case reads them back.
     */
    public DeviceRegistrationContent(app.billing.DeviceSeatState registration, kotlin.jvm.functions.Function0 callback, androidx.compose.ui.focus.FocusManager connection, androidx.compose.ui.focus.FocusRequester action, app.theme.ThemePalette colors, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 entries, androidx.compose.runtime.MutableState title) {
        super(2);
        this.branch = 2;
        this.registration = registration;
        this.callback = callback;
        this.content = connection;
        this.pendingPath = action;
        this.colors = colors;
        this.onCancel = onCancel;
        this.entries = entries;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        switch (this.branch) {
            case 0:
                {
                    Composer composer2 = (Composer) composer;
                    // When the changed flags masked with 11 equal 2 and the composer is skipping,
                    // nothing this lambda reads has changed. The previous output is then kept by
                    // jumping to the group end, and nothing below is emitted.
                    if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        ui.FillerModifiers fillerModifiers = ui.FillerModifiers.EMPTY;
                        // The unmodified modifier is the base for every chain in this branch. Here
                        // it becomes a full-size container.
                        androidx.compose.ui.Modifier modifierFill = androidx.compose.foundation.layout.d_2.c(fillerModifiers);
                        app.theme.ThemePalette themePalette = this.colors;
                        // Background, focus requester and focusable are chained in that order. The
                        // pendingPath requester is attached before focusable, so it can move key
                        // focus onto this box, which the preview key handler below needs in order
                        // to receive events.
                        androidx.compose.ui.Modifier modifierFocus = androidx.compose.foundation.FocusableKt.focusable(androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.a_2.b(modifierFill,
                                themePalette.background, graphics.ShapeDefaults.RECTANGLE), (androidx.compose.ui.focus.FocusRequester) this.pendingPath), true, null);
                        // This replaceable group encloses only the remembered key handler and is
                        // closed right after the handler is read back.
                        composer2.startReplaceableGroup(1854708056);
                        kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) this.callback;
                        boolean changedCallback = composer2.changedInstance(function03);
                        kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.registration;
                        // The bitwise OR makes every changed and changedInstance call run on each
                        // composition, so the composer checks the same inputs in the same order
                        // every time.
                        boolean changedKeyAction = changedCallback | composer2.changedInstance(function1);
                        AppReminderPromptState widgetUpdater = (AppReminderPromptState) this.content;
                        boolean changedUpdater = changedKeyAction | composer2.changed(widgetUpdater);
                        kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) this.onCancel;
                        boolean changedCancel = changedUpdater | composer2.changedInstance(function04);
                        Object remembered = composer2.rememberedValue();
                        // The handler is rebuilt on first composition, when the slot holds the
                        // EMPTY marker, or when any of the four captured inputs changed. Otherwise
                        // the handler from the last composition is reused, so onPreviewKeyEvent
                        // sees a stable instance.
                        if (changedCancel || remembered == runtime.ComposerCompanion.EMPTY) {
                            remembered = new handlers.KeyHandler(function03, function1, widgetUpdater, function04, 1);
                            composer2.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function1 handler = (kotlin.jvm.functions.Function1) remembered;
                        composer2.endReplaceGroup();
                        // A preview handler receives key events on their way down, before focused
                        // children, so the card's key action runs first.
                        androidx.compose.ui.Modifier modifierKeys = androidx.compose.ui.input.key.KeyInputModifierKt.onPreviewKeyEvent(modifierFocus, handler);
                        androidx.compose.ui.Alignment center = ui.Alignments.center;
                        composer2.startReplaceableGroup(733328855);
                        // The outer box centers its single child, the card, inside the full-size
                        // focusable area.
                        androidx.compose.ui.layout.MeasurePolicy policyBox = containers.SpacerComposable.boxMeasurePolicy(center, false, composer2);
                        composer2.startReplaceableGroup(-1323940314);
                        int keyHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        nodes.ApplierHolder.COMPANION.getClass();
                        nodes.ComposeNodeCreator nodeCreator = nodes.ComposeNodeFactories.CONSTRUCTOR;
                        ComposableLambda boxContent = app.channels2.MatchComposables.createSecondaryModifierContent(modifierKeys);
                        // The node emission below needs a Compose Applier. If one is absent,
                        // invalidApplier is called, and the branch does not go on to emit nodes.
                        boolean validApplier = composer2.getApplier() instanceof Applier;
                        if (!validApplier) {
                            runtime.ComposeUtils.invalidApplier();
                            throw null;
                        }
                        composer2.startReusableNode();
                        // On first composition a new layout node is created from the constructor
                        // factory. On later passes the existing node is reused and only its
                        // properties are updated.
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeCreator);
                        } else {
                            composer2.useNode();
                        }
                        nodes.ComposeNodeSlot setPolicy = nodes.ComposeNodeFactories.SET_MEASURE_POLICY;
                        runtime.ComposeUtils.setNodeProperty(setPolicy, composer2, policyBox);
                        nodes.ComposeNodeSlot setLocals = nodes.ComposeNodeFactories.SET_LOCAL_MAP;
                        runtime.ComposeUtils.setNodeProperty(setLocals, composer2, localMap);
                        nodes.ComposeNodeSlot setKeyHash = nodes.ComposeNodeFactories.SET_KEY_HASH;
                        // The compound key hash is written only while inserting or when it differs
                        // from the remembered one, which avoids resetting it on every
                        // recomposition.
                        if (composer2.getInserting() || !lang.Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                            layout.ComposeNode.setCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
                        }
                        layout.ComposeNode.invokeContent(0, boxContent, runtime.ComposableSlot.of(composer2), composer2, 2058660585);
                        // Builds the card chain: 360 passed to d_2.l, a surface fill clipped to
                        // the rounded shape, a 1-wide accent border at 45% alpha, and finally 12
                        // and 10 passed to a_2.k.
                        androidx.compose.ui.Modifier modifierWidth = androidx.compose.foundation.layout.d_2.l(fillerModifiers, 360);
                        // One value serves as the corner radius of both the fill and the border
                        // shape, and as the second value given to a_2.k.
                        float corner = 10;
                        androidx.compose.foundation.shape.RoundedCornerShape cardShape = shapes.DpHelper.rounded(corner);
                        androidx.compose.ui.Modifier modifierCard = androidx.compose.foundation.a_2.b(modifierWidth, themePalette.surface, cardShape);
                        long accent = themePalette.accent;
                        androidx.compose.ui.Modifier modifierPadded = androidx.compose.foundation.layout.a_2.k(borders.EnumEntriesFactory.border(modifierCard, 1, graphics.Color2.withAlpha(accent, 0.45F),
                                shapes.DpHelper.rounded(corner)), 12, corner);
                        // Six is both the vertical gap between column children and the corner
                        // radius of each choice row's highlight.
                        float itemSpacing = 6;
                        containers.ArrangementSpacing spacing = containers.Arrangements.spacedBy(itemSpacing);
                        composer2.startReplaceableGroup(-483455358);
                        androidx.compose.ui.layout.MeasurePolicy policyColumn = containers.RowColumnHelpers.columnMeasurePolicy(spacing, ui.Alignments.start, composer2);
                        composer2.startReplaceableGroup(-1323940314);
                        int keyHash2 = composer2.getCompoundKeyHash();
                        CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                        ComposableLambda columnContent = app.channels2.MatchComposables.createSecondaryModifierContent(modifierPadded);
                        if (!validApplier) {
                            runtime.ComposeUtils.invalidApplier();
                            throw null;
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeCreator);
                        } else {
                            composer2.useNode();
                        }
                        runtime.ComposeUtils.setNodeProperty(setPolicy, composer2, policyColumn);
                        runtime.ComposeUtils.setNodeProperty(setLocals, composer2, localMap2);
                        if (composer2.getInserting() || !lang.Intrinsics.areEqual(composer2.rememberedValue(), keyHash2)) {
                            layout.ComposeNode.setCompositeKeyHash(keyHash2, composer2, keyHash2, setKeyHash);
                        }
                        layout.ComposeNode.invokeContent(0, columnContent, runtime.ComposableSlot.of(composer2), composer2, 2058660585);
                        // The heading text comes from a string resource and is drawn at 14 in the
                        // semi-bold weight.
                        String heading = resources.StringResources.getString(2131689674, composer2);
                        long size14 = android.support.v4.media.session.b_2.a0(14);
                        androidx.compose.ui.text.font.FontWeight semiBold = fonts.FontWeight.semiBold;
                        material.Texts.text(heading, null, themePalette.textPrimary, size14, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2,
                                199680, 0, 131026);
                        // The reminder's program title is drawn at 12 in the primary text color.
                        String itemTitle = widgetUpdater.reminder.programTitle;
                        long size12 = android.support.v4.media.session.b_2.a0(12);
                        material.Texts.text(itemTitle, null, themePalette.textPrimary, size12, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                                composer2, 3072, 3120, 120818);
                        // A whitespace-only channelName also counts as blank, so a value of "  "
                        // shows the title string given to the constructor instead.
                        String detail = widgetUpdater.reminder.channelName;
                        // a blank detail line falls back to the default text
                        String detailText = strings.StringsKt.isBlank(detail) ? (String) this.title : detail;
                        long size11 = android.support.v4.media.session.b_2.a0(11);
                        material.Texts.text(detailText, null, themePalette.textSecondary, size11, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null,
                                composer2, 3072, 3120, 120818);
                        // Enclosing the loop in its own group keeps the slots of the rows in one
                        // place as the number of entries changes between compositions.
                        composer2.startReplaceableGroup(1821989597);
                        Iterator it = ((List) this.entries).iterator();
                        int index = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int nextIndex = index + 1;
                            // index goes negative only if the entry count passes Integer.MAX_VALUE
                            // and the increment wraps. That case is reported as an index overflow
                            // rather than drawing a row with a negative position.
                            if (index < 0) {
                                collections.ArraysKt.throwIndexOverflow();
                                throw null;
                            }
                            String entry = (String) next;
                            // Exactly one row is highlighted when selectedIndex is in range. For
                            // example, selectedIndex 1 with entries A, B, C marks B. A value
                            // outside 0 to size minus 1 marks none.
                            boolean selected = widgetUpdater.selectedIndex == index;
                            androidx.compose.ui.Modifier modifierRow = androidx.compose.foundation.layout.d_2.d(fillerModifiers, 1.0F);
                            long rowColor;
                            // A selected row gets the accent at 24% alpha, and others a
                            // transparent fill, so unselected rows keep their size without a
                            // visible background.
                            if (selected) {
                                rowColor = graphics.Color2.withAlpha(accent, 0.24F);
                            } else {
                                rowColor = graphics.Color2.TRANSPARENT;
                            }
                            androidx.compose.ui.Modifier modifierRowBackground = androidx.compose.foundation.a_2.b(modifierRow, rowColor, shapes.DpHelper.rounded(itemSpacing));
                            // The same 8 is passed twice to a_2.k for each row.
                            float rowPadding = 8;
                            androidx.compose.ui.Modifier modifierRowPadded = androidx.compose.foundation.layout.a_2.k(modifierRowBackground, rowPadding, rowPadding);
                            composer2.startReplaceableGroup(733328855);
                            androidx.compose.ui.layout.MeasurePolicy policyRow = containers.SpacerComposable.boxMeasurePolicy(ui.Alignments.topStart, false, composer2);
                            composer2.startReplaceableGroup(-1323940314);
                            int keyHash3 = composer2.getCompoundKeyHash();
                            CompositionLocalMap localMap3 = composer2.getCurrentCompositionLocalMap();
                            nodes.ApplierHolder.COMPANION.getClass();
                            nodes.ComposeNodeCreator nodeCreator2 = nodes.ComposeNodeFactories.CONSTRUCTOR;
                            ComposableLambda rowContent = app.channels2.MatchComposables.createSecondaryModifierContent(modifierRowPadded);
                            if (!validApplier) {
                                runtime.ComposeUtils.invalidApplier();
                                throw null;
                            }
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(nodeCreator2);
                            } else {
                                composer2.useNode();
                            }
                            runtime.ComposeUtils.setNodeProperty(nodes.ComposeNodeFactories.SET_MEASURE_POLICY, composer2, policyRow);
                            runtime.ComposeUtils.setNodeProperty(nodes.ComposeNodeFactories.SET_LOCAL_MAP, composer2, localMap3);
                            nodes.ComposeNodeSlot setKeyHash2 = nodes.ComposeNodeFactories.SET_KEY_HASH;
                            if (composer2.getInserting() || !lang.Intrinsics.areEqual(composer2.rememberedValue(), keyHash3)) {
                                layout.ComposeNode.setCompositeKeyHash(keyHash3, composer2, keyHash3, setKeyHash2);
                            }
                            layout.ComposeNode.invokeContent(0, rowContent, runtime.ComposableSlot.of(composer2), composer2, 2058660585);
                            long entrySize = android.support.v4.media.session.b_2.a0(11);
                            // Selection is shown both by the tinted background and by switching
                            // this entry's text to the semi-bold weight.
                            androidx.compose.ui.text.font.FontWeight entryWeight = selected ? fonts.FontWeight.semiBold : fonts.FontWeight.normal;
                            material.Texts.text(entry, null, themePalette.textPrimary, entrySize, null, entryWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer2, 3072, 0, 131026);
                            // This balances the start calls made for the current row before the
                            // next entry begins. Group starts and ends must pair up for the
                            // composer to match slots across recompositions.
                            layout.ComposeNode.endGroups(composer2, false, true, false, false);
                            index = nextIndex;
                        }
                        // These closing calls unwind what was opened above the loop, innermost
                        // first. Removing or reordering one would leave the composer's groups
                        // mismatched.
                        layout.ComposeNode.endGroups(composer2, false, false, true, false);
                        layout.ComposeNode.endGroups(composer2, false, false, true, false);
                        composer2.endReplaceGroup();
                    }
                    return core.Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer3 = (Composer) composer;
                    // The inverse of the skip test: the browser is drawn unless the flags masked
                    // with 11 equal 2 and the composer is skipping. In that case the else branch
                    // jumps to the group end.
                    if ((((Number) obj2).intValue() & 11) != 2 || !composer3.getSkipping()) {
                        ui.FillerModifiers fillerModifiers2 = ui.FillerModifiers.EMPTY;
                        androidx.compose.ui.Modifier modifierFill2 = androidx.compose.foundation.layout.d_2.c(fillerModifiers2);
                        app.theme.ThemePalette themePalette = this.colors;
                        // The backdrop is the background color at 72% alpha over the whole area,
                        // with 54 and 42 passed to a_2.k before the centered panel.
                        androidx.compose.ui.Modifier modifierScrim = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(modifierFill2,
                                graphics.Color2.withAlpha(themePalette.background, 0.72F), graphics.ShapeDefaults.RECTANGLE), 54, 42);
                        androidx.compose.ui.Alignment center2 = ui.Alignments.center;
                        composer3.startReplaceableGroup(733328855);
                        androidx.compose.ui.layout.MeasurePolicy policyBox2 = containers.SpacerComposable.boxMeasurePolicy(center2, false, composer3);
                        composer3.startReplaceableGroup(-1323940314);
                        int keyHash = composer3.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                        nodes.ApplierHolder.COMPANION.getClass();
                        nodes.ComposeNodeCreator nodeCreator3 = nodes.ComposeNodeFactories.CONSTRUCTOR;
                        ComposableLambda boxContent = app.channels2.MatchComposables.createSecondaryModifierContent(modifierScrim);
                        boolean validApplier = composer3.getApplier() instanceof Applier;
                        // Starts as null and is set only when a current directory exists. This
                        // gives the path line its empty-string fallback.
                        String absolutePath = null;
                        if (!validApplier) {
                            runtime.ComposeUtils.invalidApplier();
                            throw null;
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(nodeCreator3);
                        } else {
                            composer3.useNode();
                        }
                        nodes.ComposeNodeSlot setPolicy = nodes.ComposeNodeFactories.SET_MEASURE_POLICY;
                        runtime.ComposeUtils.setNodeProperty(setPolicy, composer3, policyBox2);
                        nodes.ComposeNodeSlot setLocals = nodes.ComposeNodeFactories.SET_LOCAL_MAP;
                        runtime.ComposeUtils.setNodeProperty(setLocals, composer3, localMap);
                        nodes.ComposeNodeSlot setKeyHash = nodes.ComposeNodeFactories.SET_KEY_HASH;
                        if (composer3.getInserting() || !lang.Intrinsics.areEqual(composer3.rememberedValue(), keyHash)) {
                            layout.ComposeNode.setCompositeKeyHash(keyHash, composer3, keyHash, setKeyHash);
                        }
                        layout.ComposeNode.invokeContent(0, boxContent, runtime.ComposableSlot.of(composer3), composer3, 2058660585);
                        // The panel takes full width through d_2.d(1.0F) and then passes 0, 1040
                        // and 1 to d_2.n.
                        androidx.compose.ui.Modifier modifierPanel = androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.layout.d_2.d(fillerModifiers2,
                                1.0F), 0.0F, 1040, 1);
                        // The panel is drawn in the surface color at 96% alpha, with the same 45%
                        // accent border used by the branch 0 card.
                        long panelColor = graphics.Color2.withAlpha(themePalette.surface, 0.96F);
                        // Ten is both the corner radius of the panel shapes and, further down, the
                        // padding given to the folders section.
                        float corner = 10;
                        androidx.compose.ui.Modifier modifierPanelPadded = androidx.compose.foundation.layout.a_2.k(borders.EnumEntriesFactory.border(androidx.compose.foundation.a_2.b(modifierPanel,
                                panelColor, shapes.DpHelper.rounded(corner)), 1, graphics.Color2.withAlpha(themePalette.accent, 0.45F), shapes.DpHelper.rounded(corner)), 18, 16);
                        // The panel's main column separates its children by 12.
                        containers.ArrangementSpacing spacing = containers.Arrangements.spacedBy(12);
                        composer3.startReplaceableGroup(-483455358);
                        androidx.compose.ui.Alignment.Horizontal start = ui.Alignments.start;
                        androidx.compose.ui.layout.MeasurePolicy policyColumn = containers.RowColumnHelpers.columnMeasurePolicy(spacing, start, composer3);
                        composer3.startReplaceableGroup(-1323940314);
                        int keyHash2 = composer3.getCompoundKeyHash();
                        CompositionLocalMap localMap2 = composer3.getCurrentCompositionLocalMap();
                        ComposableLambda columnContent = app.channels2.MatchComposables.createSecondaryModifierContent(modifierPanelPadded);
                        if (!validApplier) {
                            runtime.ComposeUtils.invalidApplier();
                            throw null;
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(nodeCreator3);
                        } else {
                            composer3.useNode();
                        }
                        runtime.ComposeUtils.setNodeProperty(setPolicy, composer3, policyColumn);
                        runtime.ComposeUtils.setNodeProperty(setLocals, composer3, localMap2);
                        if (composer3.getInserting() || !lang.Intrinsics.areEqual(composer3.rememberedValue(), keyHash2)) {
                            layout.ComposeNode.setCompositeKeyHash(keyHash2, composer3, keyHash2, setKeyHash);
                        }
                        layout.ComposeNode.invokeContent(0, columnContent, runtime.ComposableSlot.of(composer3), composer3, 2058660585);
                        androidx.compose.ui.text.font.FontWeight bold = fonts.FontWeight.bold;
                        long size18 = android.support.v4.media.session.b_2.a0(18);
                        material.Texts.text((String) this.title, null, themePalette.textPrimary, size18, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer3, 199680, 0, 131026);
                        long size12 = android.support.v4.media.session.b_2.a0(12);
                        material.Texts.text("Browse device storage or select a file from a readable app folder.", null, themePalette.textSecondary, size12,
                                null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer3, 3078, 3120,
                                120818);
                        androidx.compose.ui.Modifier modifierFolders = androidx.compose.foundation.layout.d_2.d(fillerModifiers2, 1.0F);
                        // The panel tint is reused at two strengths: 50% behind the folder cards
                        // and 28% behind the file list.
                        long panelTint = themePalette.panel;
                        long foldersColor = graphics.Color2.withAlpha(panelTint, 0.5F);
                        // Eight is reused as the folder-section radius, the folder column spacing,
                        // the row spacing between cards and the file list padding.
                        float smallCorner = 8;
                        androidx.compose.ui.Modifier modifierFoldersPadded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(modifierFolders, foldersColor,
                                shapes.DpHelper.rounded(smallCorner)), corner);
                        // The folder column gets its measure policy from LayoutShortcuts, with
                        // spacing 8 and start alignment. The start group it needs is opened inside
                        // that call, so no separate startReplaceableGroup appears here.
                        androidx.compose.ui.layout.MeasurePolicy policyFolders = handlers.LayoutShortcuts.columnMeasurePolicy(smallCorner, composer3, -483455358, start, composer3);
                        composer3.startReplaceableGroup(-1323940314);
                        int keyHash3 = composer3.getCompoundKeyHash();
                        CompositionLocalMap localMap3 = composer3.getCurrentCompositionLocalMap();
                        ComposableLambda foldersContent = app.channels2.MatchComposables.createSecondaryModifierContent(modifierFoldersPadded);
                        if (!validApplier) {
                            runtime.ComposeUtils.invalidApplier();
                            throw null;
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(nodeCreator3);
                        } else {
                            composer3.useNode();
                        }
                        runtime.ComposeUtils.setNodeProperty(setPolicy, composer3, policyFolders);
                        runtime.ComposeUtils.setNodeProperty(setLocals, composer3, localMap3);
                        if (composer3.getInserting() || !lang.Intrinsics.areEqual(composer3.rememberedValue(), keyHash3)) {
                            layout.ComposeNode.setCompositeKeyHash(keyHash3, composer3, keyHash3, setKeyHash);
                        }
                        layout.ComposeNode.invokeContent(0, foldersContent, runtime.ComposableSlot.of(composer3), composer3, 2058660585);
                        containers.ArrangementSpacing rowSpacing = containers.Arrangements.spacedBy(smallCorner);
                        androidx.compose.ui.Alignment.Vertical centerVertically = ui.Alignments.centerVertically;
                        composer3.startReplaceableGroup(693286680);
                        androidx.compose.ui.layout.MeasurePolicy policyRow = containers.ColumnPolicies.rowMeasurePolicy(rowSpacing, centerVertically, composer3);
                        composer3.startReplaceableGroup(-1323940314);
                        int keyHash4 = composer3.getCompoundKeyHash();
                        CompositionLocalMap localMap4 = composer3.getCurrentCompositionLocalMap();
                        // The card row uses the plain modifier, so its size comes from its cards
                        // alone.
                        ComposableLambda rowContent = app.channels2.MatchComposables.createSecondaryModifierContent(fillerModifiers2);
                        if (!validApplier) {
                            runtime.ComposeUtils.invalidApplier();
                            throw null;
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(nodeCreator3);
                        } else {
                            composer3.useNode();
                        }
                        runtime.ComposeUtils.setNodeProperty(setPolicy, composer3, policyRow);
                        runtime.ComposeUtils.setNodeProperty(setLocals, composer3, localMap4);
                        if (composer3.getInserting() || !lang.Intrinsics.areEqual(composer3.rememberedValue(), keyHash4)) {
                            layout.ComposeNode.setCompositeKeyHash(keyHash4, composer3, keyHash4, setKeyHash);
                        }
                        // Unlike the other nodes, this row invokes its content lambda directly and
                        // then opens its content group by hand. The matching end comes at the
                        // endGroups call after the Up card.
                        rowContent.invoke(runtime.ComposableSlot.of(composer3), composer3, 0);
                        composer3.startReplaceableGroup(2058660585);
                        androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.callback;
                        activity.ResultLauncher launcher = (activity.ResultLauncher) this.onCancel;
                        // The Browse Device card is the only one given true as its second
                        // argument. Its dispatch lambda captures the error state and the launcher.
                        app.settings.BackupScreens.ItemCard("Browse Device", true, new app.ui.DispatchLambda(mutableState, launcher), composer3, 54, 0);
                        composer3.startReplaceableGroup(1630244773);
                        Iterable roots = (List) this.entries;
                        Iterator it2 = roots.iterator();
                        androidx.compose.runtime.MutableState currentDir;
                        // currentDir is assigned before the hasNext test breaks out, so it is set
                        // even when roots is empty. Java needs that definite assignment for the
                        // reads after the loop.
                        while (true) {
                            boolean hasNext = it2.hasNext();
                            currentDir = (androidx.compose.runtime.MutableState) this.pendingPath;
                            if (!hasNext) {
                                break;
                            }
                            app.backup.drive.LocalPlaylistRoot localPlaylistRoot = (app.backup.drive.LocalPlaylistRoot) it2.next();
                            // Each root's card dispatches with the root, the value 10 and the
                            // current-directory state. Roots are drawn in list order after Browse
                            // Device.
                            app.settings.BackupScreens.ItemCard(localPlaylistRoot.name, false, new app.ui.DispatchLambda(localPlaylistRoot, 10, currentDir), composer3, 48, 0);
                        }
                        composer3.endReplaceGroup();
                        // This group surrounds the optional Up card, so the card appearing or
                        // disappearing does not shift the slots that follow.
                        composer3.startReplaceableGroup(-2072737470);
                        File file = (File) currentDir.getValue();
                        if (file != null) {
                            File parentFile = file.getParentFile();
                            // Up appears only inside a directory whose parent exists and is
                            // readable. At a filesystem root such as "/", getParentFile returns
                            // null and no Up card is drawn.
                            if (parentFile != null && parentFile.canRead()) {
                                composer3.startReplaceableGroup(1130676318);
                                boolean dirChanged = composer3.changed(currentDir);
                                Object remembered = composer3.rememberedValue();
                                // The reset action is rebuilt only when the directory state
                                // instance changes. Each recomposition otherwise passes the same
                                // Function0 to the card.
                                if (dirChanged || remembered == runtime.ComposerCompanion.EMPTY) {
                                    remembered = new app.ui.ResetStateAction(currentDir, 4);
                                    composer3.updateRememberedValue(remembered);
                                }
                                kotlin.jvm.functions.Function0 function05 = (kotlin.jvm.functions.Function0) remembered;
                                composer3.endReplaceGroup();
                                app.settings.BackupScreens.ItemCard("Up", false, function05, composer3, 6, 2);
                            }
                        }
                        layout.ComposeNode.endGroups(composer3, false, false, true, false);
                        composer3.endReplaceGroup();
                        File file2 = (File) currentDir.getValue();
                        if (file2 != null) {
                            absolutePath = file2.getAbsolutePath();
                        }
                        // With no directory selected, the path line shows an empty string rather
                        // than null.
                        String pathText = absolutePath == null ? "" : absolutePath;
                        long size11 = android.support.v4.media.session.b_2.a0(11);
                        material.Texts.text(pathText, null, themePalette.textSecondary, size11, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                                composer3, 3072, 3120, 120818);
                        // The error state is read once here. Only a non-null value adds the error
                        // line, drawn in a fixed color at size 11.
                        String errorText = (String) mutableState.getValue();
                        // Keeping the optional error text in its own group lets it come and go
                        // without disturbing later slots in the column.
                        composer3.startReplaceableGroup(538958456);
                        if (errorText != null) {
                            material.Texts.text(errorText, null, graphics.ShapeDefaults.color(4294943651L), android.support.v4.media.session.b_2.a0(11),
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3456, 0,
                                    131058);
                        }
                        layout.ComposeNode.endGroups(composer3, false, false, true, false);
                        composer3.endReplaceGroup();
                        // The file list fills the width, passes 430 to d_2.f, sits on the panel
                        // tint at 28% in an 8-radius shape and is padded by 8.
                        androidx.compose.ui.Modifier modifierList = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(fillerModifiers2,
                                1.0F), 430), graphics.Color2.withAlpha(panelTint, 0.28F), shapes.DpHelper.rounded(smallCorner)), smallCorner);
                        containers.ArrangementSpacing listSpacing = containers.Arrangements.spacedBy(6);
                        List files = (List) this.content;
                        kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.registration;
                        // The lazy list builds its items from FileListContent, which receives the
                        // files, palette, roots, file-selected callback and current-directory
                        // state. Items are therefore produced on demand as the list scrolls.
                        collections.LazyLists.lazyColumn(modifierList, null, null, false, listSpacing, null, null, false, new handlers.FileListContent(files, themePalette, roots, function12, currentDir, 2),
                                composer3, 24576, 238);
                        long hintSize = android.support.v4.media.session.b_2.a0(11);
                        material.Texts.text("Browse Device opens Android's storage browser. Back returns here or closes this screen.",
                                null, themePalette.textSecondary, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3,
                                3078, 0, 131058);
                        // These two calls close the panel column and the backdrop box opened at
                        // the top of this branch.
                        layout.ComposeNode.endGroups(composer3, false, true, false, false);
                        layout.ComposeNode.endGroups(composer3, false, true, false, false);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return core.Unit.INSTANCE;
                }
            default:
                {
                    Composer composer4 = (Composer) composer;
                    // The masked changed flags are saved so the skip test below can reuse them.
                    int skipBits = ((Number) obj2).intValue() & 11;
                    kotlin.Unit unit2 = core.Unit.INSTANCE;
                    if (skipBits == 2 && composer4.getSkipping()) {
                        composer4.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.focus.FocusManager connection = (androidx.compose.ui.focus.FocusManager) this.content;
                        androidx.compose.ui.focus.FocusRequester action = (androidx.compose.ui.focus.FocusRequester) this.pendingPath;
                        // Keyed on Unit, this effect runs StopSessionSuspend with the FocusManager
                        // and FocusRequester once, when the dialog enters composition. It is not
                        // restarted on recomposition.
                        runtime.ComposeUtils.launchedEffect(new app.settings.StopSessionSuspend(connection, action, null), composer4, unit2);
                        String dialogTitle = resources.StringResources.getString(2131689966, composer4);
                        app.billing.DeviceSeatState deviceSeatState = (app.billing.DeviceSeatState) this.registration;
                        String message;
                        // While the seat state is still loading, a waiting message replaces any
                        // text about limits.
                        if (deviceSeatState.loading) {
                            message = "Checking your account's registered devices\u2026";
                        } else {
                            int deviceLimit = deviceSeatState.deviceLimit;
                            // A limit of exactly 1 gives the Lite sentence. Any other value, such
                            // as 6, builds the Premium sentence around that number with concat,
                            // and 0 or a negative number would take that path too.
                            message = deviceLimit == 1
                                    ? "Lite allows 1 registered device per account. Remove an old device to use this one. Premium allows up to 6."
                                    : layout.ComposeNode.concat(deviceLimit, "Premium allows up to ",
                                    " registered devices per account. Remove a device you no longer use to free a slot.");
                        }
                        app.theme.ThemePalette themePalette = this.colors;
                        // The icon slot draws IconRenderer with this palette and 8.
                        ComposableLambda icon = composables.ComposableLambdas.composableLambda(composer4, -88457038, new app.settings.IconRenderer(themePalette, 8));
                        kotlin.jvm.functions.Function0 entriesAction = (kotlin.jvm.functions.Function0) this.entries;
                        androidx.compose.runtime.MutableState titleState = (androidx.compose.runtime.MutableState) this.title;
                        // The same seat state read for the message is handed to
                        // DeviceLimitActions, so the buttons and the text see one snapshot.
                        app.billing.DeviceSeatState seatState = (app.billing.DeviceSeatState) this.registration;
                        app.theme.ThemePalette palette2 = this.colors;
                        androidx.compose.ui.focus.FocusRequester action2 = (androidx.compose.ui.focus.FocusRequester) this.pendingPath;
                        kotlin.jvm.functions.Function0 cancelAction = (kotlin.jvm.functions.Function0) this.onCancel;
                        // DeviceLimitActions receives the seat state, palette, focus requester,
                        // onCancel, the entries action and the title state. Between them, the
                        // dialog's buttons can cancel, act on an entry and update that state.
                        ComposableLambda actions = composables.ComposableLambdas.composableLambda(composer4, -1730383036, new screens.DeviceLimitActions(seatState, palette2, action2, cancelAction, entriesAction, titleState));
                        // The callback Function0 is passed right after the message, with the icon
                        // and actions as composable slots and false for the boolean option.
                        components.Dialogs.ActionDialog(dialogTitle, message, (kotlin.jvm.functions.Function0) this.callback, (kotlin.jvm.functions.Function2) icon, false, (kotlin.jvm.functions.Function2) actions, composer4, 199680, 16);
                    }
                    return unit2;
                }
        }
    }

    /**
     * Sets up the reminder choice card, branch 0. The key action is stored in registration and the
     * prompt state in content, which is where the first case casts them back.
     */
    public DeviceRegistrationContent(app.theme.ThemePalette colors, androidx.compose.ui.focus.FocusRequester action, kotlin.jvm.functions.Function0 callback, kotlin.jvm.functions.Function1 keyAction, AppReminderPromptState widgetUpdater, kotlin.jvm.functions.Function0 onCancel, List entries, String title) {
        super(2);
        this.branch = 0;
        this.colors = colors;
        this.pendingPath = action;
        this.callback = callback;
        this.registration = keyAction;
        this.content = widgetUpdater;
        this.onCancel = onCancel;
        this.entries = entries;
        this.title = title;
    }

    /**
     * Sets up the storage browser, branch 1. The error state goes into callback, the launcher into
     * onCancel, the files into content and the file-selected callback into registration.
     */
    public DeviceRegistrationContent(app.theme.ThemePalette colors, String title, List roots, androidx.compose.runtime.MutableState currentDir, androidx.compose.runtime.MutableState errorState, activity.ResultLauncher launcher, List files, kotlin.jvm.functions.Function1 onFileSelected) {
        super(2);
        this.branch = 1;
        this.colors = colors;
        this.title = title;
        this.entries = roots;
        this.pendingPath = currentDir;
        this.callback = errorState;
        this.onCancel = launcher;
        this.content = files;
        this.registration = onFileSelected;
    }
}
