/*
 * Seven unrelated two-argument bodies share one class, and kind picks which one runs. Kind 0 shows
 * the paywall screen, kind 1 draws the restore-from-Drive dialog listing backup files, kinds 2 and
 * 4 show dialogs titled from string resources, and kind 3 draws an entitlement option button. Kind
 * 5 parses a ZIP extended-timestamp extra field, and any other value hosts a navigation graph. The
 * four Object fields are cast differently in each branch, so a caller must supply the types that
 * kind expects, or invoke fails with a class cast. Composable kinds receive a Composer and changed
 * flags, while kind 5 receives a header id and a data size.
 */
package app.ui2;

import app.ondemand.SortOption;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;

public final class RestoreSetupScreen extends Preconditions.LambdaImpl implements functions.SuspendFunction2 {

    /**
     * Selects the branch in invoke. The two typed constructors fix it at 2 and 4.
     */
    public final int kind;
    /**
     * setup, payload, onCancel and onSelect take a different type in each kind. For kind 5 they
     * are the byte source and three holders that receive the parsed times.
     */
    public final Object setup;
    public final Object payload;
    public final Object onCancel;
    public final Object onSelect;

    public RestoreSetupScreen(Object setup, Object payload, Object onCancel, Object onSelect, int kind) {
        super(2);
        this.kind = kind;
        this.setup = setup;
        this.payload = payload;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
    }

    /**
     * Builds kind 2, where onSelect holds a FocusRequester and payload holds the selected string.
     */
    public RestoreSetupScreen(kotlin.jvm.functions.Function0 onCancel, app.theme.ThemePalette theme, androidx.compose.ui.focus.FocusRequester onRestore, String selected) {
        super(2);
        this.kind = 2;
        this.onCancel = onCancel;
        this.setup = theme;
        this.onSelect = onRestore;
        this.payload = selected;
    }

    /**
     * Builds kind 4, where payload holds the current sort option and onSelect is the selection
     * callback.
     */
    public RestoreSetupScreen(kotlin.jvm.functions.Function0 onCancel, app.theme.ThemePalette theme, SortOption sort, kotlin.jvm.functions.Function1 onSelect) {
        super(2);
        this.kind = 4;
        this.onCancel = onCancel;
        this.setup = theme;
        this.payload = sort;
        this.onSelect = onSelect;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object first, Object second) {
        // Every branch runs inside this try so that checked exceptions, such as the IOException of
        // kind 5, can pass through rethrow.
        try {
            switch (kind) {
                case 0:
                    {
                        Composer composer = (Composer) first;
                        // Masking the changed flags with 0xb and getting 2 means the inputs did
                        // not change, and with skipping allowed the whole group is skipped.
                        if ((((Number) second).intValue() & 0xb) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) onSelect;
                            kotlin.jvm.functions.Function0 navigate = new NavigationAction(navController, 12);
                            String argument = (String) payload;
                            kotlin.jvm.functions.Function0 back = (kotlin.jvm.functions.Function0) onCancel;
                            app.phone.checkout.PaywallScreenKt.PaywallScreen((app.sync.BillingViewModel) setup, argument, navigate, back, composer, 8, 0);
                        }
                        return core.Unit.INSTANCE;
                    }
                case 1:
                    {
                        Composer composer = (Composer) first;
                        // This is the inverse of the skip test used by the other branches: content
                        // is drawn unless the flags equal 2 and skipping is allowed.
                        if ((((Number) second).intValue() & 0xb) != 2 || !composer.getSkipping()) {
                            ui.ModifierCompanion companion = ui.ModifierCompanion.INSTANCE;
                            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(companion, 1.0F);
                            androidx.compose.ui.Alignment boxAlignment = ui.Alignments.topStart;
                            // The box and the column each open two replaceable groups here and a
                            // node below. The two endLayout calls at the end close them, column
                            // first and then box.
                            composer.startReplaceableGroup(733328855);
                            androidx.compose.ui.layout.MeasurePolicy boxPolicy = layout.BoxLayout.measurePolicy(boxAlignment, false, composer);
                            composer.startReplaceableGroup(-1323940314);
                            int boxKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            node.NodeFactory factory = node.NodeOps.constructor;
                            ComposableLambda boxContent = modifiers.Materializers.materializerOf(boxModifier);
                            // The applier type is checked once, and the result is reused before
                            // the column node is created.
                            boolean validApplier = composer.getApplier() instanceof Applier;
                            if (!validApplier) {
                                Attributes.ComposeUtils.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            // On the first composition a new layout node is created, and on
                            // recomposition the existing node is reused.
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            node.NodeSetter setMeasurePolicy = node.NodeOps.setMeasurePolicy;
                            Attributes.ComposeUtils.update(setMeasurePolicy, composer, boxPolicy);
                            node.NodeSetter setLocals = node.NodeOps.setLocals;
                            Attributes.ComposeUtils.update(setLocals, composer, boxLocals);
                            node.NodeSetter setKeyHash = node.NodeOps.setKeyHash;
                            // The key hash is written only when inserting or when the remembered
                            // value differs, so unchanged recompositions skip the node update.
                            if (composer.getInserting() || !Preconditions.Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                                measure.LayoutSupport.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                            }
                            measure.LayoutSupport.materialize(0, boxContent, Attributes.SkippableUpdater.of(composer), composer, 2058660585);
                            // The card spans 0.66 of the width on a 0.98-alpha surface color, with
                            // 8-radius rounded corners, a 2-wide border in the outline color, and
                            // 24 padding inside.
                            androidx.compose.ui.Modifier cardWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 0.66F);
                            app.theme.ThemePalette palette = (app.theme.ThemePalette) setup;
                            long cardColor = graphics.Colors.withAlpha(palette.surface, 0.98F);
                            float radius = 8;
                            androidx.compose.ui.Modifier cardBackground = androidx.compose.foundation.BackgroundModifiers.background(cardWidth, cardColor, shape.Shapes.rounded(radius));
                            androidx.compose.foundation.shape.RoundedCornerShape cardShape = shape.Shapes.rounded(radius);
                            androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.PaddingModifiers.padding(decoration.Borders.border(cardBackground, 2, palette.outline, cardShape), 24);
                            // Column children are spaced 12 apart and aligned to the start edge.
                            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = layout.Arrangements.spacedBy(12);
                            composer.startReplaceableGroup(-483455358);
                            androidx.compose.ui.layout.MeasurePolicy columnPolicy = layout.ColumnLayout.measurePolicy(spacing, ui.Alignments.start, composer);
                            composer.startReplaceableGroup(-1323940314);
                            int columnKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                            ComposableLambda columnContent = modifiers.Materializers.materializerOf(cardModifier);
                            if (!validApplier) {
                                Attributes.ComposeUtils.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Attributes.ComposeUtils.update(setMeasurePolicy, composer, columnPolicy);
                            Attributes.ComposeUtils.update(setLocals, composer, columnLocals);
                            if (composer.getInserting() || !Preconditions.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                                measure.LayoutSupport.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                            }
                            measure.LayoutSupport.materialize(0, columnContent, Attributes.SkippableUpdater.of(composer), composer, 2058660585);
                            long titleSize = android.support.v4.media.session.UiUtils.sp(23);
                            androidx.compose.ui.text.font.FontWeight weight = text.FontWeight.bold;
                            material.Texts.text("Restore from Google Drive", null, palette.textPrimary, titleSize, null, weight, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 199686, 0, 131026);
                            long bodySize = android.support.v4.media.session.UiUtils.sp(14);
                            material.Texts.text("Choose the setup to restore.", null, palette.textSecondary, bodySize, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                            // The list loop gets its own group so the number of rows can change
                            // between compositions without shifting the slots that follow.
                            composer.startReplaceableGroup(-1827369062);
                            // Here payload is the list of DriveBackupFile entries, and an empty
                            // list leaves only the title, the text and the Cancel row.
                            Iterator iterator = ((List) payload).iterator();
                            int index = 0;
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                boolean isFirst = true;
                                if (!hasNext) {
                                    break;
                                }
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                // index goes negative only after the counter overflows past
                                // Int.MAX_VALUE entries, and in that case this throws.
                                if (index < 0) {
                                    collections.ListUtils.throwIndexOverflow();
                                    throw null;
                                }
                                app.backup.DriveBackupFile entry = (app.backup.DriveBackupFile) next;
                                // Demo backups get the demo label, and every other mode gets the
                                // setup backup label.
                                String label = app.drive.BackupDriverGoogle.backupModeOf(entry) == app.backup.BackupMode.DEMO ? "Demo Provider backup"
                                        : "Tidewell setup backup";
                                // Only the first row is marked as first, so with three files the
                                // flags are true, false, false.
                                if (index != 0) {
                                    isFirst = false;
                                }
                                composer.startReplaceableGroup(442762005);
                                kotlin.jvm.functions.Function1 select = (kotlin.jvm.functions.Function1) onSelect;
                                // The non-short-circuit | makes both change checks run and record
                                // their slots. The click callback is rebuilt only when the select
                                // function or the entry changes, and otherwise the remembered
                                // instance is reused.
                                boolean changed = composer.changedInstance(select) | composer.changed(entry);
                                Object remembered = composer.rememberedValue();
                                if (changed || remembered == Attributes.ComposerConstants.EMPTY) {
                                    remembered = new callbacks.BoundCallback(select, 8, entry);
                                    composer.updateRememberedValue(remembered);
                                }
                                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                                composer.endReplaceGroup();
                                widgets.DialogParts.optionRow(label, isFirst, onClick, composer, 0, 0);
                                index = nextIndex;
                            }
                            composer.endReplaceGroup();
                            // Cancel always comes after the backup rows and is never marked first.
                            widgets.DialogParts.optionRow("Cancel", false, (kotlin.jvm.functions.Function0) onCancel, composer, 6, 2);
                            measure.LayoutSupport.endLayout(composer, false, true, false, false);
                            measure.LayoutSupport.endLayout(composer, false, true, false, false);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return core.Unit.INSTANCE;
                    }
                case 2:
                    {
                        Composer composer = (Composer) first;
                        if ((((Number) second).intValue() & 0xb) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            // The title and message are looked up from string resources for the
                            // current configuration.
                            String title = resources.StringResources.stringResource(2131689792, composer);
                            String message = resources.StringResources.stringResource(2131689791, composer);
                            app.theme.ThemePalette palette = (app.theme.ThemePalette) setup;
                            ComposableLambda icon = composable.ComposableLambdas.composableLambda(composer, -512420168, new dialogs.DialogIcon(palette, 0));
                            androidx.compose.ui.focus.FocusRequester action = (androidx.compose.ui.focus.FocusRequester) onSelect;
                            kotlin.jvm.functions.Function0 cancel = (kotlin.jvm.functions.Function0) onCancel;
                            String selected = (String) payload;
                            ComposableLambda body = composable.ComposableLambdas.composableLambda(composer, -2081286042, new callbacks.DialogBody(palette, action, cancel, selected, 4));
                            // onCancel is both the dismiss callback of the dialog and the cancel
                            // action handed to its body, so both paths run the same function.
                            dialogs.Dialogs.show(title, message, (kotlin.jvm.functions.Function0) onCancel, (kotlin.jvm.functions.Function2) icon, true, (kotlin.jvm.functions.Function2) body, composer, 224256, 0);
                        }
                        return core.Unit.INSTANCE;
                    }
                case 3:
                    {
                        Composer composer = (Composer) first;
                        if ((((Number) second).intValue() & 0xb) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            entitlement.EntitlementHandler handler = (entitlement.EntitlementHandler) onCancel;
                            MutableState state = (MutableState) onSelect;
                            entitlement.EntitlementOption option = (entitlement.EntitlementOption) setup;
                            kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) payload;
                            // The click action receives the option, callback, handler and mutable
                            // state, and the button label is composed from the option alone.
                            material.Buttons.button(new OptionClickAction(option, callback, handler, state, 12), null, false, null, null, null, null, null, null,
                                    composable.ComposableLambdas.composableLambda(composer, -2005627978, new callbacks.ButtonLabel(6, option)), composer, 805306368, 510);
                        }
                        return core.Unit.INSTANCE;
                    }
                case 4:
                    {
                        Composer composer = (Composer) first;
                        if ((((Number) second).intValue() & 0xb) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            String title = resources.StringResources.stringResource(2131690062, composer);
                            String message = resources.StringResources.stringResource(2131690058, composer);
                            app.theme.ThemePalette palette = (app.theme.ThemePalette) setup;
                            ComposableLambda heading = composable.ComposableLambdas.composableLambda(composer, 2030579031, new dialogs.DialogHeading(palette, 4));
                            SortOption sort = (SortOption) payload;
                            kotlin.jvm.functions.Function1 select = (kotlin.jvm.functions.Function1) onSelect;
                            ComposableLambda body = composable.ComposableLambdas.composableLambda(composer, 158220393, new sorting.SortOptionList(palette, sort, select));
                            // This branch differs from kind 2 in passing false for the boolean
                            // flag and using a sort-option list as the body.
                            dialogs.Dialogs.show(title, message, (kotlin.jvm.functions.Function0) onCancel, (kotlin.jvm.functions.Function2) heading, false, (kotlin.jvm.functions.Function2) body, composer, 199680, 16);
                        }
                        return core.Unit.INSTANCE;
                    }
                case 5:
                    {
                        // Here the arguments are the extra-field header id and its declared data
                        // size, not a Composer.
                        int headerId = ((Number) first).intValue();
                        long dataSize = ((Number) second).longValue();
                        // Only the ZIP extended-timestamp extra field id is parsed, and any other
                        // id returns without reading a byte.
                        if (headerId == 21589) {
                            long required = 1L;
                            // The field must hold at least its flag byte.
                            if (dataSize < 1L) {
                                throw new IOException("bad zip: extended timestamp extra too short");
                            }
                            okio.BufferedSource source = (okio.BufferedSource) setup;
                            byte flags = source.readByte();
                            int hasCreated = 1;
                            int hasModified;
                            // Bit 0 flags a modification time, bit 1 an access time and bit 2 a
                            // creation time.
                            if ((flags & 1) == 1) {
                                hasModified = 1;
                            } else {
                                hasModified = 0;
                            }
                            int hasAccessed;
                            if ((flags & 2) == 2) {
                                hasAccessed = 1;
                            } else {
                                hasAccessed = 0;
                            }
                            if ((flags & 4) != 4) {
                                hasCreated = 0;
                            }
                            // required counts the flag byte plus 4 bytes for each time present.
                            // For example, flags 0b011 give 1 + 4 + 4 = 9, and setting bit 2 as
                            // well raises the minimum to 13.
                            if (hasModified != 0) {
                                required = 5L;
                            }
                            if (hasAccessed != 0) {
                                required += 4L;
                            }
                            if (dataSize < (hasCreated != 0 ? required + 4L : required)) {
                                throw new IOException("bad zip: extended timestamp extra too short");
                            }
                            if (hasModified != 0) {
                                // The times are read in flag-bit order, each as a little-endian
                                // int of Unix seconds. Multiplying by the long 1000 gives
                                // milliseconds without int overflow.
                                Long millis = source.readIntLe() * 1000L;
                                ((kotlin.jvm.internal.Ref.ObjectRef) payload).element = millis;
                            }
                            if (hasAccessed != 0) {
                                Long millis = source.readIntLe() * 1000L;
                                ((kotlin.jvm.internal.Ref.ObjectRef) onCancel).element = millis;
                            }
                            if (hasCreated != 0) {
                                Long millis = source.readIntLe() * 1000L;
                                ((kotlin.jvm.internal.Ref.ObjectRef) onSelect).element = millis;
                            }
                        }
                        return core.Unit.INSTANCE;
                    }
                default:
                    {
                        Composer composer = (Composer) first;
                        if ((((Number) second).intValue() & 0xb) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            // An effect keyed on the controller is attached first, and then the
                            // host renders the graph content using the saveable state holder taken
                            // from payload.
                            navgraph.GraphHost host = (navgraph.GraphHost) onCancel;
                            androidx.navigation.NavController controller = (androidx.navigation.NavController) setup;
                            Attributes.ComposeUtils.effect(controller, new effects.NavigatorEffect(host, 29, controller), composer);
                            navgraph.GraphContent content = (navgraph.GraphContent) onSelect;
                            ComposableLambda hostContent = composable.ComposableLambdas.composableLambda(composer, -497631156, new GraphHostContent(content, 14, controller));
                            decoration.Containers.host(controller, (androidx.compose.runtime.saveable.SaveableStateHolder) payload, hostContent, composer, 456);
                        }
                        return core.Unit.INSTANCE;
                    }
            }
        } catch (Throwable undeclared) {
            // Every throwable leaves unchanged, whether checked or not.
            throw rethrow(undeclared);
        }
    }

    // Lets the checked IOException of the zip case leave a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast to T is erased, the original throwable is thrown as it is, and the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
