/*
 * Renders one of two Compose bodies, picked by which constructor built the instance. The first
 * constructor stores a ProviderType and per-destination state holders. Z then builds a list of
 * text lines for that destination, draws them, and lays out a row with a secondary button and a
 * primary button whose click handler receives nearly all stored state. The second constructor puts
 * a BackupManager, DriveTokenStore, two activity result launchers and a prefs store into the same
 * Object fields. Z then builds a status card followed by Drive, local and (outside demo mode)
 * automatic backup sections, with chips and toggles wired to those objects. Values are read
 * through getValue each time Z runs, so each run shows the values current at that moment.
 */
package app.backup2;

import app.ui2.ActionLauncher;
import app.ui2.ScreenActionLambda;

import app.backup.BackupManager;
import app.backup.DriveTokenStore;

import H.M0_2;

import J.N0_2;
import J.U_2;
import androidx.compose.runtime.CompositionLocalMap;
import J.v0_2;

import android.content.Context;

import app.ondemand.BackupActionRunnable;

import app.settings.BackupScreens;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ListIterator;
import java.util.Locale;

import app.sync.ChannelViewModel;

import v.L_2;

/**
 * Composable content lambda shared by two screens: variant 0 renders the flow card body for a chosen
 * backup destination, variant 1 renders the backup settings page body.
 */
public final class BackupSettingsScreen extends E4.l_2 implements D4.f_2 {
    // 0 = flow card content, 1 = settings page content
    public final int variant;
    /**
     * Field meaning depends on variant. Here it holds a ProviderType for variant 0 and a
     * Z.k_2 for variant 1, and Z casts it according to variant. A mismatch shows up only as a
     * ClassCastException at render time.
     */
    public final Object subject;
    /**
     * Variant 0 uses this to resolve every card line from string resources and also passes it to
     * the primary click handler. Variant 1 uses it only for the automatic backup toggle handlers.
     */
    public final Context context;
    /**
     * The value type differs by variant. Variant 0 casts it to String for its first status line,
     * while variant 1 casts it to app.backup.BackupStatus for the title, subtitle colour, error
     * line and toggle selection.
     */
    public final U_2 statusState;
    /**
     * In variant 1 a non-null value here takes precedence over every other subtitle source.
     * Variant 0 shows it as the second line for ordinal 0.
     */
    public final U_2 messageState;
    /**
     * Variant 1 shows this as the subtitle only when the message is null. Variant 0 shows it as
     * the third line for ordinal 0.
     */
    public final U_2 detailState;
    /**
     * Variant 0 casts the value to String and shows a fixed fallback when M4.s_2.a0 returns true
     * for it. Variant 1 casts it to app.backup.DriveBackupStatus and reads its connected flag.
     */
    public final U_2 driveState;
    /**
     * Shown by variant 0 only for ordinal 1. Variant 1 never displays the four location and remote
     * holders and only forwards them to click handlers.
     */
    public final U_2 locationNameState;
    public final U_2 locationPathState;
    /**
     * Shown by variant 0 only for ordinal 2, together with remotePathState.
     */
    public final U_2 remoteNameState;
    public final U_2 remotePathState;
    /**
     * Supplies every text colour and the card background base colour in both variants.
     */
    public final app.theme.ThemePalette palette;
    /**
     * Variant 0 passes this as the first argument of the secondary button call. Variant 1 passes
     * it as the default name given to LaunchWithInputAction for the local create launcher.
     */
    public final String fileName;
    /**
     * In variant 0, busy and progress are two of the three inputs whose change forces the
     * remembered secondary click handler to be rebuilt.
     */
    public final U_2 busyState;
    public final U_2 progressState;
    /**
     * Holds a String label in variant 0 and an ActivityResultLauncher for local creation in
     * variant 1. Z casts it to the type that matches the branch.
     */
    public final Object primaryAction;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Holds a U_2 in variant 0 and a BackupManager in variant 1. Each branch of Z casts it to the
     * type its own constructor stored.
     */
    public final Object manager;
    /**
     * Holds a ChannelViewModel in variant 0 and the restore ActivityResultLauncher in variant 1.
     */
    public final Object secondaryAction;
    /**
     * In variant 1 this switches the subtitle, Drive chip label, local chip label and footer text,
     * and hides the whole automatic backup section.
     */
    public final boolean demoMode;
    /**
     * Holds a D4.a_2 completion callback in variant 0 and a BackupPrefsStore in variant 1. The
     * callback goes to the primary click handler, and the prefs store goes to both automatic
     * backup toggles.
     */
    public final Object handler;
    /**
     * Holds a U_2 in variant 0 and a DriveTokenStore in variant 1. In variant 1 it reaches every
     * Drive chip and the On toggle.
     */
    public final Object store;

    /**
     * Builds the flow card variant. label lands in primaryAction, managerState in manager,
     * viewModel in secondaryAction, onDone in handler and storeState in store. Case 0 of Z casts
     * each back to exactly these types.
     */
    public BackupSettingsScreen(app.playlist.ProviderType destination, Context context, U_2 statusState,
            U_2 messageState, U_2 detailState, U_2 driveState, U_2 locationNameState, U_2 locationPathState,
            U_2 remoteNameState, U_2 remotePathState, app.theme.ThemePalette palette, String fileName,
            U_2 busyState, U_2 progressState, String label, kotlinx.coroutines.CoroutineScope scope, U_2 managerState,
            ChannelViewModel viewModel, boolean demoMode, D4.a_2 onDone, U_2 storeState) {
        super(3);
        variant = 0;
        subject = destination;
        this.context = context;
        this.statusState = statusState;
        this.messageState = messageState;
        this.detailState = detailState;
        this.driveState = driveState;
        this.locationNameState = locationNameState;
        this.locationPathState = locationPathState;
        this.remoteNameState = remoteNameState;
        this.remotePathState = remotePathState;
        this.palette = palette;
        this.fileName = fileName;
        this.busyState = busyState;
        this.progressState = progressState;
        primaryAction = label;
        this.scope = scope;
        manager = managerState;
        secondaryAction = viewModel;
        this.demoMode = demoMode;
        handler = onDone;
        store = storeState;
    }

    /**
     * Emits the body for the stored variant. The receiver is cast to a ColumnScope, the composer
     * argument to a Composer and the third argument to an int flag set. Any variant other than 0
     * falls through to the settings page branch. Both branches return the same q4.m_2.a value,
     * whether they skipped, drew nothing or drew the full UI.
     */
    @Override
    public final Object Z(Object receiver, Object composerArg, Object changedArg) {
        // The variant-dependent fields are copied out as plain Object. Each case casts them only
        // after it knows which constructor filled them.
        Object handler = this.handler;
        Object secondaryAction = this.secondaryAction;
        Object primaryAction = this.primaryAction;
        // U_2 holders are assignable to N0_2, so the message and detail reads in both branches go
        // through that type.
        N0_2 detailValue = detailState;
        N0_2 messageValue = messageState;
        app.theme.ThemePalette palette = this.palette;
        androidx.compose.ui.Modifier modifierCompanion = W.j_2.c;
        Object subject = this.subject;
        Object store = this.store;
        Object manager = this.manager;
        switch (variant) {
            case 0:
                {
                    androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    E4.k_2.f("$this$FlowCard", cardScope);
                    // When the changed flags masked with 0x51 equal 16 and the composer reports it
                    // may skip, the body is not re-emitted and the previous output stays in place.
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        app.playlist.ProviderType destination = (app.playlist.ProviderType) subject;
                        // With a null destination, nothing is drawn inside the card, not even the
                        // buttons, and the branch still returns normally.
                        if (destination != null) {
                            java.util.List lines = kotlin.collections.CollectionsKt.createListBuilder();
                            // The first ordinal switch only picks the destination label. Ordinals
                            // 0, 1 and 2 go through labelRes, while ordinal 3 calls getString
                            // directly with its own resource. All four paths end with a non-null
                            // label that feeds the first line.
                            int ordinal = destination.ordinal();
                            Context context = this.context;
                            String destinationLabel;
                            int labelRes;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            // Only ordinals 0 to 3 are handled. Adding a fifth
                                            // ProviderType constant makes the card throw here
                                            // before any line is built.
                                            throw new I2.c_2(0, 0);
                                        }
                                        destinationLabel = context.getString(2131689717);
                                        E4.k_2.e("getString(...)", destinationLabel);
                                    } else {
                                        labelRes = 2131689718;
                                        destinationLabel = context.getString(labelRes);
                                        E4.k_2.e("getString(...)", destinationLabel);
                                    }
                                } else {
                                    labelRes = 2131689722;
                                    destinationLabel = context.getString(labelRes);
                                    E4.k_2.e("getString(...)", destinationLabel);
                                }
                            } else {
                                labelRes = 2131689723;
                                destinationLabel = context.getString(labelRes);
                                E4.k_2.e("getString(...)", destinationLabel);
                            }
                            // The first line is always the destination label formatted into a
                            // template resource, so every destination produces at least one line.
                            lines.add(context.getString(2131689706, destinationLabel));
                            // The second switch adds the detail lines. Ordinal 0 adds four lines
                            // (5 in total), ordinal 1 adds location name and path (3 in total),
                            // ordinal 2 adds remote name and path (3 in total), and ordinal 3 adds
                            // one fixed line (2 in total).
                            int detailOrdinal = destination.ordinal();
                            if (detailOrdinal != 0) {
                                String detailLine;
                                if (detailOrdinal != 1) {
                                    if (detailOrdinal != 2) {
                                        if (detailOrdinal == 3) {
                                            detailLine = context.getString(2131689702);
                                            lines.add(detailLine);
                                        }
                                    } else {
                                        lines.add(context.getString(2131689712, (String) remoteNameState.getValue()));
                                        String optionalValue = (String) remotePathState.getValue();
                                        // When M4.s_2.a0 returns true for the remote path, a fixed
                                        // resource string replaces it so the formatted line still
                                        // carries a value. Ordinals 0 and 1 apply the same
                                        // fallback to the drive value and the location path.
                                        if (M4.s_2.a0(optionalValue)) {
                                            optionalValue = context.getString(2131689505);
                                            E4.k_2.e("getString(...)", optionalValue);
                                        }
                                        detailLine = context.getString(2131689732, optionalValue);
                                        lines.add(detailLine);
                                    }
                                } else {
                                    lines.add(context.getString(2131689708, (String) locationNameState.getValue()));
                                    String optionalValue = (String) locationPathState.getValue();
                                    if (M4.s_2.a0(optionalValue)) {
                                        optionalValue = context.getString(2131689505);
                                        E4.k_2.e("getString(...)", optionalValue);
                                    }
                                    detailLine = context.getString(2131689733, optionalValue);
                                    lines.add(detailLine);
                                }
                            } else {
                                // Ordinal 0 reads the status, message and detail holders as
                                // Strings, one line each, before the drive line.
                                lines.add(context.getString(2131689698, (String) this.statusState.getValue()));
                                lines.add(context.getString(2131689724, (String) messageValue.getValue()));
                                lines.add(context.getString(2131689709, (String) detailValue.getValue()));
                                String optionalValue = (String) driveState.getValue();
                                if (M4.s_2.a0(optionalValue)) {
                                    optionalValue = context.getString(2131689505);
                                    E4.k_2.e("getString(...)", optionalValue);
                                }
                                lines.add(context.getString(2131689701, optionalValue));
                            }
                            // The builder is passed through r.m_2.d, and the resulting list is
                            // what the loop walks. Lines are drawn in insertion order.
                            java.util.List builtLines = r.m_2.d(lines);
                            // The line loop sits inside its own replaceable group, so a change in
                            // line count between ordinals does not shift the slots of the row that
                            // follows.
                            composer.startReplaceableGroup(1987870074);
                            ListIterator iterator = builtLines.listIterator(0);
                            while (true) {
                                ListIterator lineIterator = iterator;
                                if (!lineIterator.hasNext()) {
                                    break;
                                }
                                String line = (String) lineIterator.next();
                                // Every line gets the same primary colour, the size from a0(12)
                                // and a modifier built with fraction 1.0F, so only the text
                                // differs from line to line.
                                long textColor = palette.textPrimary;
                                long fontSize = android.support.v4.media.session.b_2.a0(12);
                                androidx.compose.ui.Modifier lineModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
                                E4.k_2.c(line);
                                M0_2.b(line, lineModifier, textColor, fontSize, null, null, null, 0L, null, new J0.l_2(3), 0L, 0,
                                        false, 0, 0, null, null, composer, 3120, 0, 130544);
                            }
                            composer.endReplaceableGroup();
                            // Opens a row node under the lines, with children spaced by the
                            // arrangement built from 8, using the row measure policy from L_2.a.
                            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
                            androidx.compose.foundation.layout.Arrangement.Horizontal defaultArrangement = v.i_2.a;
                            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = v.i_2.h(8, W.a_2.H);
                            composer.startReplaceableGroup(693286680);
                            androidx.compose.ui.layout.MeasurePolicy rowPolicy = L_2.a(rowArrangement, W.a_2.D, composer);
                            composer.startReplaceableGroup(-1323940314);
                            int rowKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            q0.k_2.p.getClass();
                            q0.o_2 nodeFactory = q0.j_2.b;
                            kotlin.jvm.functions.Function3 rowContent = f5.d_2.D0(rowModifier);
                            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                                J.q_2.J();
                                throw null;
                            }
                            composer.startReusableNode();
                            // On first composition a new layout node is created from nodeFactory.
                            // On later compositions the existing node is reused, and only its
                            // policy and locals are set again below.
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            J.q_2.X(q0.j_2.f, composer, rowPolicy);
                            J.q_2.X(q0.j_2.e, composer, rowLocals);
                            q0.i_2 setKeyHash = q0.j_2.i;
                            // The compound key hash is written only when a node is being inserted
                            // or when the remembered value no longer equals the current hash. A
                            // stable recomposition skips this step.
                            if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), rowKeyHash)) {
                                o0.D_2.A(rowKeyHash, composer, rowKeyHash, setKeyHash);
                            }
                            o0.D_2.B(0, rowContent, new v0_2(composer), composer, 2058660585);
                            composer.startReplaceableGroup(2118069875);
                            U_2 busy = busyState;
                            // The three changed calls are OR-ed together so every one is
                            // registered with the composer, rather than stopping at the first
                            // true.
                            boolean busyChanged = composer.changed(busy);
                            U_2 progress = progressState;
                            boolean inputsChanged = busyChanged | composer.changed(progress);
                            app.playlist.ProviderType selected = (app.playlist.ProviderType) subject;
                            boolean anyChanged = inputsChanged | composer.changed(selected);
                            Object remembered = composer.rememberedValue();
                            // The secondary handler is rebuilt when busy, progress or the
                            // destination changed, or when the slot still equals J.l_2.a.
                            // Otherwise the remembered instance is reused and stays identical
                            // across recompositions.
                            if (anyChanged || remembered == J.l_2.a) {
                                remembered = new ActionLauncher(selected, busy, progress, 9);
                                composer.updateRememberedValue(remembered);
                            }
                            D4.a_2 onSecondaryClick = (D4.a_2) remembered;
                            composer.endReplaceableGroup();
                            // The secondary button takes fileName with both boolean flags false
                            // and the remembered handler.
                            android.support.v4.media.session.b_2.m(fileName, false, false, onSecondaryClick, composer, 48, 4);
                            U_2 remoteName = remoteNameState;
                            U_2 remotePath = remotePathState;
                            kotlinx.coroutines.CoroutineScope coroutineScope = scope;
                            U_2 managerValue = (U_2) manager;
                            ChannelViewModel viewModel = (ChannelViewModel) secondaryAction;
                            Context callbackContext = this.context;
                            boolean demo = this.demoMode;
                            D4.a_2 onDone = (D4.a_2) handler;
                            U_2 status = this.statusState;
                            U_2 messages = messageState;
                            U_2 details = detailState;
                            U_2 locationName = locationNameState;
                            U_2 locationPath = locationPathState;
                            U_2 drive = driveState;
                            U_2 storeValue = (U_2) store;
                            // The primary handler receives the scope, all state holders, the
                            // destination, the view model, the context, the demo flag and the
                            // completion callback. Unlike the secondary handler it is not
                            // remembered, so a new instance is built on each composition that
                            // reaches this line.
                            app.epg2.StreamLoadCoroutine primaryClick = new app.epg2.StreamLoadCoroutine(coroutineScope,
                                    busy, managerValue, progress, selected, viewModel, callbackContext, demo, onDone, status,
                                    messages, details, locationName, locationPath, remoteName, remotePath, drive, storeValue);
                            // The label string in primaryAction is cast back from Object here.
                            // Both boolean flags are true for this button, unlike the secondary
                            // call above.
                            android.support.v4.media.session.b_2.m((String) primaryAction, true, true, primaryClick, composer,
                                    432, 0);
                            o0.D_2.F(composer, false, true, false, false);
                        }
                    }
                    return q4.m_2.a;
                }
            default:
                {
                    // The settings page branch. The casts further down on subject, manager, store,
                    // primaryAction, secondaryAction and handler match only what the second
                    // constructor stored.
                    androidx.compose.foundation.layout.ColumnScope pageScope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    E4.k_2.f("$this$SettingsPageScaffold", pageScope);
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The status card spans the width with the surface colour at 0.42 alpha,
                        // corner radius 8 and padding 14. Its children are stacked with spacing 7
                        // and start alignment.
                        androidx.compose.ui.Modifier statusWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
                        long statusBackground = b0.r_2.c(palette.surface, 0.42F);
                        float radius = 8;
                        androidx.compose.ui.Modifier statusBackgroundModifier = androidx.compose.foundation.a_2.b(statusWidth, statusBackground,
                                A.e_2.a(radius));
                        float padding = 14;
                        androidx.compose.ui.Modifier statusModifier = androidx.compose.foundation.layout.a_2.j(statusBackgroundModifier, padding);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical statusArrangement = v.i_2.g(7);
                        composer.startReplaceableGroup(-483455358);
                        androidx.compose.ui.Alignment.Horizontal startAlignment = W.a_2.G;
                        androidx.compose.ui.layout.MeasurePolicy statusPolicy = v.t_2.a(statusArrangement, startAlignment, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int statusKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap statusLocals = composer.getCurrentCompositionLocalMap();
                        q0.k_2.p.getClass();
                        q0.o_2 nodeFactory = q0.j_2.b;
                        kotlin.jvm.functions.Function3 statusContent = f5.d_2.D0(statusModifier);
                        // The applier is read once. The first check result is reused for the Drive
                        // card, and the later checks test the same applier object again.
                        androidx.compose.runtime.Applier applier = composer.getApplier();
                        boolean hasApplier = applier instanceof androidx.compose.runtime.Applier;
                        if (!hasApplier) {
                            J.q_2.J();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        q0.i_2 setPolicy = q0.j_2.f;
                        J.q_2.X(setPolicy, composer, statusPolicy);
                        q0.i_2 setLocals = q0.j_2.e;
                        J.q_2.X(setLocals, composer, statusLocals);
                        q0.i_2 setKeyHash = q0.j_2.i;
                        if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), statusKeyHash)) {
                            o0.D_2.A(statusKeyHash, composer, statusKeyHash, setKeyHash);
                        }
                        o0.D_2.B(0, statusContent, new v0_2(composer), composer, 2058660585);
                        float spacing = BackupScreens.spacing;
                        U_2 status = this.statusState;
                        // The title falls back to a fixed sentence when the status has no
                        // destination name, so the card never shows an empty heading.
                        String destinationName = ((app.backup.BackupStatus) status.getValue()).destinationName;
                        String title = destinationName == null ? "No backup location selected" : destinationName;
                        long titleSize = android.support.v4.media.session.b_2.a0(16);
                        androidx.compose.ui.text.font.FontWeight bold = D0.z_2.A;
                        M0_2.b(title, null, palette.textPrimary, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 199680, 0, 131026);
                        // The subtitle is chosen in a fixed order. A non-null message wins. Next
                        // comes the last success time when the detail is null and lastSuccessMs is
                        // above 0. Then comes a demo or normal hint, chosen the same way.
                        // Otherwise the detail is used.
                        String currentMessage = (String) messageValue.getValue();
                        boolean demo = this.demoMode;
                        String subtitle;
                        if (currentMessage != null) {
                            // The holder is read a second time here, and the empty-string fallback
                            // covers that read returning null.
                            subtitle = (String) messageValue.getValue();
                            if (subtitle == null) {
                                subtitle = "";
                            }
                        } else if ((String) detailValue.getValue() == null) {
                            if (((app.backup.BackupStatus) status.getValue()).lastSuccessMs > 0L) {
                                long lastSuccessMs = ((app.backup.BackupStatus) status.getValue()).lastSuccessMs;
                                Locale locale = Locale.getDefault();
                                // The timestamp is formatted in the default locale with an
                                // abbreviated month, the day, a 12-hour time and an AM/PM marker,
                                // and is then prefixed with "Last backup: ".
                                String formatted = new SimpleDateFormat("MMM d, h:mm a", locale).format(new Date(lastSuccessMs));
                                E4.k_2.e("format(...)", formatted);
                                subtitle = "Last backup: ".concat(formatted);
                            } else {
                                subtitle = demo ? "Create an encrypted backup marked for the temporary Demo Provider."
                                        : "Create an encrypted backup to local storage, USB, or a cloud provider.";
                            }
                        } else {
                            subtitle = (String) detailValue.getValue();
                            if (subtitle == null) {
                                subtitle = "";
                            }
                        }
                        // The subtitle turns to the accent colour whenever the status carries any
                        // non-null lastError, whether or not the error line below is drawn.
                        M0_2.b(subtitle, null,
                                ((app.backup.BackupStatus) status.getValue()).lastError == null ? palette.textSecondary
                                        : palette.accent,
                                android.support.v4.media.session.b_2.a0(13), null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 3072, 0, 131058);
                        String lastError = ((app.backup.BackupStatus) status.getValue()).lastError;
                        if (lastError == null || !!M4.s_2.a0(lastError)) {
                            lastError = null;
                        }
                        // The optional error line is wrapped in its own replaceable group, so
                        // showing or hiding it does not move the slots of the Drive card that
                        // follows.
                        composer.startReplaceableGroup(112815084);
                        if (lastError != null) {
                            long errorSize = android.support.v4.media.session.b_2.a0(12);
                            M0_2.b(lastError, null, palette.accent, errorSize, null, null, null, 0L, null, null, 0L, 0,
                                    false, 2, 0, null, null, composer, 3072, 3072, 122866);
                        }
                        o0.D_2.F(composer, false, false, true, false);
                        composer.endReplaceableGroup();
                        // The Drive card uses the same width, radius and padding as the status
                        // card but a lighter 0.32 surface alpha, with children spaced by 9.
                        androidx.compose.ui.Modifier driveWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
                        long surface = palette.surface;
                        androidx.compose.ui.Modifier driveModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(driveWidth,
                                b0.r_2.c(surface, 0.32F), A.e_2.a(radius)), padding);
                        float sectionSpacing = 9;
                        androidx.compose.ui.layout.MeasurePolicy drivePolicy = B.w_2.y(sectionSpacing, composer, -483455358, startAlignment, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int driveKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap driveLocals = composer.getCurrentCompositionLocalMap();
                        kotlin.jvm.functions.Function3 driveContent = f5.d_2.D0(driveModifier);
                        if (!hasApplier) {
                            J.q_2.J();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        J.q_2.X(setPolicy, composer, drivePolicy);
                        J.q_2.X(setLocals, composer, driveLocals);
                        if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), driveKeyHash)) {
                            o0.D_2.A(driveKeyHash, composer, driveKeyHash, setKeyHash);
                        }
                        o0.D_2.B(0, driveContent, new v0_2(composer), composer, 2058660585);
                        long driveTitleSize = android.support.v4.media.session.b_2.a0(16);
                        M0_2.b("Google Drive", null, palette.textPrimary, driveTitleSize, null, bold, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        U_2 drive = driveState;
                        // The connected flag is read from the Drive status each time it is needed.
                        // The description, main chip label and Disconnect chip all follow it.
                        String driveDescription = ((app.backup.DriveBackupStatus) drive.getValue()).connected
                                ? "Connected. Backups stay private in SluiceBox app data."
                                : "Connect directly inside SluiceBox. The Google Drive app is not required.";
                        long driveDescriptionSize = android.support.v4.media.session.b_2.a0(12);
                        M0_2.b(driveDescription, null, palette.textSecondary, driveDescriptionSize, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        float buttonSpacing = 10;
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical driveRowArrangement = v.i_2.g(buttonSpacing);
                        composer.startReplaceableGroup(693286680);
                        androidx.compose.ui.Alignment.Vertical topAlignment = W.a_2.D;
                        androidx.compose.ui.layout.MeasurePolicy driveRowPolicy = L_2.a(driveRowArrangement, topAlignment, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int driveRowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap driveRowLocals = composer.getCurrentCompositionLocalMap();
                        kotlin.jvm.functions.Function3 driveRowContent = f5.d_2.D0(modifierCompanion);
                        if (!(applier instanceof androidx.compose.runtime.Applier)) {
                            J.q_2.J();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        J.q_2.X(setPolicy, composer, driveRowPolicy);
                        J.q_2.X(setLocals, composer, driveRowLocals);
                        if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), driveRowKeyHash)) {
                            o0.D_2.A(driveRowKeyHash, composer, driveRowKeyHash, setKeyHash);
                        }
                        o0.D_2.B(0, driveRowContent, new v0_2(composer), composer, 2058660585);
                        // When connected, the label is "Back Up Demo" in demo mode and "Back Up to
                        // Drive" otherwise. When not connected it is "Connect Google Drive",
                        // whatever the demo flag.
                        String driveAction = ((app.backup.DriveBackupStatus) drive.getValue()).connected
                                ? demo ? "Back Up Demo" : "Back Up to Drive"
                                : "Connect Google Drive";
                        BackupManager backupManager = (BackupManager) manager;
                        U_2 details = detailState;
                        U_2 locationName = locationNameState;
                        U_2 locationPath = locationPathState;
                        U_2 remoteName = remoteNameState;
                        U_2 remotePath = remotePathState;
                        kotlinx.coroutines.CoroutineScope coroutineScope = scope;
                        U_2 messages = messageState;
                        U_2 busy = busyState;
                        U_2 progress = progressState;
                        DriveTokenStore tokenStore = (DriveTokenStore) store;
                        // Only this chip receives the FocusRequester held in subject, so focus
                        // requests through it land on the main Drive action.
                        BackupScreens.showLabeledChip(driveAction,
                                new app.settings.SyncStateLambda(backupManager, details, locationName, locationPath,
                                        remoteName, remotePath, coroutineScope, messages, busy, progress, tokenStore, drive, 0),
                                (androidx.compose.ui.focus.FocusRequester) subject, composer, 384, 0);
                        // The two SyncStateLambda instances take identical arguments except the
                        // final int, 0 for the main action and 1 for restore, which selects their
                        // behaviour.
                        BackupScreens.showLabeledChip("Restore from Drive",
                                new app.settings.SyncStateLambda(backupManager, details, locationName, locationPath,
                                        remoteName, remotePath, coroutineScope, messages, busy, progress, tokenStore, drive, 1),
                                null, composer, 6, 4);
                        // The Disconnect chip exists only while connected. Its replaceable group
                        // keeps the slot layout stable when the chip appears or disappears.
                        composer.startReplaceableGroup(1545176641);
                        if (((app.backup.DriveBackupStatus) drive.getValue()).connected) {
                            BackupScreens.showLabeledChip("Disconnect",
                                    new ScreenActionLambda(backupManager, tokenStore, drive, details, 9), null, composer, 6, 4);
                        }
                        o0.D_2.F(composer, false, false, true, false);
                        o0.D_2.F(composer, false, false, true, false);
                        composer.endReplaceableGroup();
                        // The local card uses the same shape and padding as the other cards, with
                        // the lowest surface alpha of 0.24.
                        androidx.compose.ui.Modifier localModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.d(modifierCompanion,
                                1.0F), b0.r_2.c(surface, 0.24F), A.e_2.a(radius)), padding);
                        androidx.compose.ui.layout.MeasurePolicy localPolicy = B.w_2.y(sectionSpacing, composer, -483455358, startAlignment, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int localKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localLocals = composer.getCurrentCompositionLocalMap();
                        kotlin.jvm.functions.Function3 localContent = f5.d_2.D0(localModifier);
                        if (!(applier instanceof androidx.compose.runtime.Applier)) {
                            J.q_2.J();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        J.q_2.X(setPolicy, composer, localPolicy);
                        J.q_2.X(setLocals, composer, localLocals);
                        if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), localKeyHash)) {
                            o0.D_2.A(localKeyHash, composer, localKeyHash, setKeyHash);
                        }
                        o0.D_2.B(0, localContent, new v0_2(composer), composer, 2058660585);
                        long localTitleSize = android.support.v4.media.session.b_2.a0(15);
                        M0_2.b("Local or USB", null, palette.textPrimary, localTitleSize, null, bold, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        long localDescriptionSize = android.support.v4.media.session.b_2.a0(12);
                        M0_2.b("Save an encrypted file to storage exposed by this device.", null, palette.textSecondary,
                                localDescriptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 3078, 0, 131058);
                        androidx.compose.ui.layout.MeasurePolicy localRowPolicy = N2.p_2.x(buttonSpacing, composer, 693286680, topAlignment, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int localRowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localRowLocals = composer.getCurrentCompositionLocalMap();
                        kotlin.jvm.functions.Function3 localRowContent = f5.d_2.D0(modifierCompanion);
                        if (!(applier instanceof androidx.compose.runtime.Applier)) {
                            J.q_2.J();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        J.q_2.X(setPolicy, composer, localRowPolicy);
                        J.q_2.X(setLocals, composer, localRowLocals);
                        if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), localRowKeyHash)) {
                            o0.D_2.A(localRowKeyHash, composer, localRowKeyHash, setKeyHash);
                        }
                        o0.D_2.B(0, localRowContent, new v0_2(composer), composer, 2058660585);
                        // The label changes in demo mode, but the click handler is the same
                        // LaunchWithInputAction over the create launcher in both modes.
                        String localAction = demo ? "Back Up Demo Locally" : "Choose Local Location";
                        androidx.activity.result.ActivityResultLauncher createLauncher = (androidx.activity.result.ActivityResultLauncher) primaryAction;
                        String defaultFileName = fileName;
                        // LaunchWithInputAction receives the create launcher, the int 21 and the
                        // default file name, so that name is the input handed to the launcher.
                        BackupScreens.showLabeledChip(localAction, new LaunchWithInputAction(createLauncher, 21, defaultFileName), null,
                                composer, 0, 4);
                        androidx.activity.result.ActivityResultLauncher restoreLauncher = (androidx.activity.result.ActivityResultLauncher) secondaryAction;
                        // The restore chip wraps the restore launcher held in secondaryAction in a
                        // LaunchAction with argument 1.
                        BackupScreens.showLabeledChip("Restore Local Backup", new app.launch.LaunchAction(restoreLauncher, 1),
                                null, composer, 6, 4);
                        o0.D_2.F(composer, false, true, false, false);
                        o0.D_2.F(composer, false, true, false, false);
                        // The automatic backup section sits in its own replaceable group because
                        // it is emitted only outside demo mode.
                        composer.startReplaceableGroup(112818312);
                        if (!demo) {
                            androidx.compose.ui.Modifier autoModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.d(modifierCompanion,
                                    1.0F), b0.r_2.c(surface, 0.32F), A.e_2.a(radius)), padding);
                            androidx.compose.ui.layout.MeasurePolicy autoPolicy = B.w_2.y(sectionSpacing, composer, -483455358, startAlignment, composer);
                            composer.startReplaceableGroup(-1323940314);
                            int autoKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap autoLocals = composer.getCurrentCompositionLocalMap();
                            kotlin.jvm.functions.Function3 autoContent = f5.d_2.D0(autoModifier);
                            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                                J.q_2.J();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            J.q_2.X(setPolicy, composer, autoPolicy);
                            J.q_2.X(setLocals, composer, autoLocals);
                            if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), autoKeyHash)) {
                                o0.D_2.A(autoKeyHash, composer, autoKeyHash, setKeyHash);
                            }
                            o0.D_2.B(0, autoContent, new v0_2(composer), composer, 2058660585);
                            long autoTitleSize = android.support.v4.media.session.b_2.a0(15);
                            M0_2.b("Automatic backup", null, palette.textPrimary, autoTitleSize, null, bold, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                            long autoDescriptionSize = android.support.v4.media.session.b_2.a0(12);
                            M0_2.b("Runs quietly about twice a day when the device has network access and storage is available.",
                                    null, palette.textSecondary, autoDescriptionSize, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 3078, 0, 131058);
                            // The toggle row measure policy is built from the radius value 8 as
                            // its spacing argument.
                            androidx.compose.ui.layout.MeasurePolicy autoRowPolicy = N2.p_2.x(radius, composer, 693286680, topAlignment, composer);
                            composer.startReplaceableGroup(-1323940314);
                            int autoRowKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap autoRowLocals = composer.getCurrentCompositionLocalMap();
                            kotlin.jvm.functions.Function3 autoRowContent = f5.d_2.D0(modifierCompanion);
                            if (!(applier instanceof androidx.compose.runtime.Applier)) {
                                J.q_2.J();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            J.q_2.X(setPolicy, composer, autoRowPolicy);
                            J.q_2.X(setLocals, composer, autoRowLocals);
                            if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), autoRowKeyHash)) {
                                o0.D_2.A(autoRowKeyHash, composer, autoRowKeyHash, setKeyHash);
                            }
                            o0.D_2.B(0, autoRowContent, new v0_2(composer), composer, 2058660585);
                            // automaticEnabled is read here for the On toggle and read again for
                            // the Off toggle, so the two selection states come from separate reads
                            // of the status.
                            boolean autoBackupEnabled = ((app.backup.BackupStatus) status.getValue()).automaticEnabled;
                            U_2 autoBusy = busyState;
                            U_2 autoProgress = progressState;
                            app.backup.BackupPrefsStore prefs = (app.backup.BackupPrefsStore) handler;
                            Context context = this.context;
                            U_2 autoDetails = detailState;
                            BackupManager autoManager = (BackupManager) manager;
                            U_2 autoLocationName = locationNameState;
                            U_2 autoLocationPath = locationPathState;
                            U_2 autoRemoteName = remoteNameState;
                            U_2 autoRemotePath = remotePathState;
                            kotlinx.coroutines.CoroutineScope autoScope = scope;
                            U_2 autoMessages = messageState;
                            DriveTokenStore autoTokenStore = (DriveTokenStore) store;
                            U_2 autoDrive = driveState;
                            // The On toggle is selected when automaticEnabled is true. Its
                            // BackupActionRunnable gets the prefs store, the context, every state
                            // holder, the manager, the scope and the token store.
                            BackupScreens.showToggleOption("On", autoBackupEnabled,
                                    new BackupActionRunnable(prefs, context, autoDetails, status, autoManager, autoLocationName,
                                    autoLocationPath, autoRemoteName, autoRemotePath, autoScope, autoMessages, autoBusy,
                                    autoProgress, autoTokenStore, autoDrive), null, composer, 6, 8);
                            // The Off toggle is selected when automaticEnabled is false. Its
                            // ActionLauncher needs only the prefs store, the context and the
                            // status holder.
                            BackupScreens.showToggleOption("Off", !((app.backup.BackupStatus) status.getValue()).automaticEnabled,
                                    new ActionLauncher(prefs, context, status, 11), null, composer, 6, 8);
                            o0.D_2.F(composer, false, true, false, false);
                            o0.D_2.F(composer, false, true, false, false);
                        }
                        composer.endReplaceableGroup();
                        // The footer is always drawn, after the optional automatic section, and
                        // its wording depends only on the demo flag.
                        String footer = demo
                                ? "Demo backups are password encrypted and contain no provider credentials, purchases, or device authorization. They reopen as a temporary demo and reset after the app closes."
                                : "Backups are password encrypted. Provider credentials are included, but downloaded playlists, EPG data, video files, purchases, and device authorization are not.";
                        long footerSize = android.support.v4.media.session.b_2.a0(12);
                        M0_2.b(footer, null, palette.textSecondary, footerSize, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 3072, 0, 131058);
                    }
                    return q4.m_2.a;
                }
        }
    }

    /**
     * Builds the settings page variant. focus lands in subject, backupManager in manager,
     * tokenStore in store, createLauncher in primaryAction, restoreLauncher in secondaryAction and
     * prefs in handler. The default branch of Z casts each back to exactly these types.
     */
    public BackupSettingsScreen(app.theme.ThemePalette palette, boolean demoMode, U_2 statusState, U_2 messageState,
            U_2 detailState, U_2 driveState, androidx.compose.ui.focus.FocusRequester focus, BackupManager backupManager, U_2 locationNameState,
            U_2 locationPathState, U_2 remoteNameState, U_2 remotePathState, kotlinx.coroutines.CoroutineScope scope, U_2 busyState,
            U_2 progressState, DriveTokenStore tokenStore, androidx.activity.result.ActivityResultLauncher createLauncher, String fileName,
            androidx.activity.result.ActivityResultLauncher restoreLauncher, app.backup.BackupPrefsStore prefs, Context context) {
        super(3);
        variant = 1;
        this.palette = palette;
        this.demoMode = demoMode;
        this.statusState = statusState;
        this.messageState = messageState;
        this.detailState = detailState;
        this.driveState = driveState;
        // The FocusRequester stored here is later handed only to the main Drive chip.
        subject = focus;
        manager = backupManager;
        this.locationNameState = locationNameState;
        this.locationPathState = locationPathState;
        this.remoteNameState = remoteNameState;
        this.remotePathState = remotePathState;
        this.scope = scope;
        this.busyState = busyState;
        this.progressState = progressState;
        store = tokenStore;
        primaryAction = createLauncher;
        this.fileName = fileName;
        secondaryAction = restoreLauncher;
        handler = prefs;
        this.context = context;
    }
}
