package app.settings

import actions.ClearPasswordStates
import android.content.Context
import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.d_2
import app.remote.RemoteAuth
import app.backup.BackupManager
import app.backup.BackupManager2
import app.backup.BackupMode
import app.backup.BackupPrefsStore
import app.backup.DriveTokenStore
import app.backup.GoogleDriveClient
import contracts.DocumentContract
import dialog.DialogConfig
import dialogs.ClearDriveSignInAction
import dialogs.PairingDialogContent
import drive.DriveDialogs
import errors.WhenBranchException
import androidx.compose.ui.focus.FocusRequester
import font.FontWeights
import groups.GroupOutlines
import handlers.DriveFileSelectedAction
import handlers.LabeledValueRestart
import inputs.TextStateUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.RowPolicies
import markup.MarkupParser
import material.TextComposables
import materialize.Materializer
import measure.ComposeOutlines
import model.Tier
import app.download.HttpClient
import node.NodeOps
import outline.CommonOutlines
import platform.PlatformLocals
import app.playlist.ProviderType
import app.playlist.XtreamPlaylistConfig
import recompose.BackupDialogRestart
import restart.DismissDialogRestart
import results.LauncherHelpers
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import runtime.ComposerConstants
import androidx.compose.runtime.MutableState
import runtime.RuntimeFunctions
import androidx.compose.runtime.SkippableUpdater
import runtime.StatePolicy
import style.TextAlignment
import theme.AppTheme
import theme.ThemeLocals
import toggles.HideDialogAction
import ui.Alignments
import ui.EmptyModifier

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONObject

@JvmField val spacingSmall: Float = 6f
@JvmField val spacingLarge: Float = 48f
// ── Dialogs ──────────────────────────────────────────────────────────

fun ShowDismissDialog(onDismiss: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-327400409)
    // Bit flags telling which parameters changed since the last composition.
    val dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changedInstance(onDismiss)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // 0xb covers bit 0 and the low and high bits of the onDismiss slot. A result of exactly 2
    // means onDismiss is unchanged and bit 0 is clear, which is the only case where skipping is
    // allowed.
    if ((dirty and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(-1096164464)
        val pal = (composer.consume(ThemeLocals.localTheme) as AppTheme).palette
        composer.endReplaceableGroup()
        val ctx = composer.consume(PlatformLocals.localContext) as Context
        composer.startReplaceableGroup(1157296644)
        val contextChanged = composer.changed(ctx)
        var pairingSlot = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        // The pairing code is read again whenever the context changes.
        if (contextChanged || pairingSlot === empty) {
            RemoteAuth.Companion
            pairingSlot = RemoteAuth(ctx.applicationContext).getPairingCode()
            composer.updateRememberedValue(pairingSlot)
        }
        composer.endReplaceableGroup()
        val pairingCode = pairingSlot as String
        composer.startReplaceableGroup(-492369756)
        val focusSlot = composer.rememberedValue()
        // The focus requester has no key, so the same instance survives recompositions and context
        // changes.
        val focusValue = if (focusSlot === empty) CommonOutlines.newRememberedFocusRequester(composer) else focusSlot
        composer.endReplaceableGroup()
        val focusRequester = focusValue as FocusRequester
        b_2.b(
            onDismiss, DialogConfig(4, true, true),
            ComposableLambdas.composableLambda(composer, 844919024, PairingDialogContent(onDismiss, pal, focusRequester, pairingCode)),
            composer, (dirty and 0xe) or 0x1b0, 0
        )
    }
    val scope = composer.endRestartGroup()
    // When the scope is invalidated, the restart block reruns this function with the same
    // onDismiss and changed flags. If there is no scope, nothing is registered.
    if (scope != null) scope.updateScope(DismissDialogRestart(onDismiss, changed, 1))
}

fun getPlanLabel(tier: Tier, composer: Composer): String {
    composer.startReplaceableGroup(-1563027705)
    val r: Int
    val v: Int
    // Only the tier ordinals 0 to 5 map to a label, and any other ordinal throws. Each branch
    // passes its own group key along with its string id.
    when (tier.ordinal) {
        0 -> {
            r = 1496341467
            v = 2131689870
        }

        1 -> {
            r = 1496341568
            v = 2131689864
        }

        2 -> {
            r = 1496341670
            v = 2131689867
        }

        3 -> {
            r = 1496341768
            v = 2131689865
        }

        4 -> {
            r = 1496341865
            v = 2131689866
        }

        5 -> {
            r = 1496341964
            v = 2131689868
        }

        else -> {
            // The group is opened and closed before the throw so that the start and end calls stay
            // paired.
            composer.startReplaceableGroup(1496242661)
            composer.endReplaceableGroup()
            throw WhenBranchException(0, 0)
        }
    }
    val p = CommonOutlines.stringInGroup(composer, r, v, composer, false)
    composer.endReplaceableGroup()
    return p
}

fun ShowLabeledValue(label: String, value: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(-898696531)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(label)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The value bits are filled in only when the caller left its slot 0x70 empty. Otherwise the
    // caller's bits are kept.
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(value)) 32 else 16)
    }
    // 18 is 2 for label plus 16 for value, so the row is skipped only when both strings are
    // unchanged.
    if ((dirty and 0x5b) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(-1096164464)
        val pal = (composer.consume(ThemeLocals.localTheme) as AppTheme).palette
        composer.endReplaceableGroup()
        val row = EmptyModifier.INSTANCE
        val fill = d_2.d(row, 1.0f)
        val arrangement = Arrangements.horizontal
        val alignment = Alignments.vertical
        composer.startReplaceableGroup(693286680)
        val measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, alignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val compositionLocalMap = composer.currentCompositionLocalMap
        val constructor = NodeOps.constructor
        val materializer = Materializer.materializerOf(fill)
        // Nodes are built only under an Applier. Any other applier is reported and composition is
        // aborted.
        if (composer.applier !is Applier) {
            RuntimeFunctions.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // A node is created only while inserting. Later recompositions reuse the existing node.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        RuntimeFunctions.updateNode(NodeOps.setMeasurePolicy, composer, measurePolicy)
        RuntimeFunctions.updateNode(NodeOps.setLocalMap, composer, compositionLocalMap)
        val setKeyHash = NodeOps.setCompositeKeyHash
        // The key hash is written only on insert or when the remembered hash differs, so unchanged
        // rows do no extra node update.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            ComposeOutlines.storeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
        }
        ComposeOutlines.materialize(0, materializer, SkippableUpdater(composer), composer, 2058660585)
        val labelColor = pal.textPrimary
        val labelSize = b_2.a0(13)
        TextComposables.text(
            label,
            d_2.l(row, 120f),
            labelColor,
            labelSize,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            (dirty and 0xe) or 0xc30,
            0,
            131056
        )
        // The value goes through MarkupParser and is shown as annotated text, not as the raw
        // string.
        val annotated = MarkupParser.parse(value)
        val valueSize = b_2.a0(13)
        val fontWeight = FontWeights.strong
        val weighted = ComposeOutlines.weighted(row, 1.0f)
        val textAlign = TextAlignment(6)
        TextComposables.annotatedText(
            annotated,
            weighted,
            pal.textSecondary,
            valueSize,
            null,
            fontWeight,
            null,
            0L,
            null,
            textAlign,
            0L,
            2,
            false,
            2,
            0,
            null,
            null,
            null,
            composer,
            199680,
            3120,
            251344
        )
        ComposeOutlines.endGroups(composer, false, true, false, false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) scope.updateScope(LabeledValueRestart(changed, 1, label, value))
}

fun getStringForKind(context: Context, kind: ProviderType): String {
    val id: Int
    // Only the provider-type ordinals 0 to 3 map to a string, and any other ordinal throws.
    when (kind.ordinal) {
        0 -> id = 2131689720
        1 -> id = 2131689719
        2 -> id = 2131689718
        3 -> id = 2131689717
        else -> throw WhenBranchException(0, 0)
    }
    return context.getString(id)
}

fun ShowBackupDialog(isDemo: Boolean, onRestoreComplete: (Any) -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(1176246994)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(isDemo)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRestoreComplete)) 32 else 16)
    }
    // Each parameter owns three bits of changed: isDemo 0xe, onRestoreComplete 0x70 and onDismiss
    // 0x380. Within a slot, 4 marks a changed value and 2 an unchanged one, so the unchanged
    // values are 2, 16 and 128.
    val dirty2 = if ((changed and 0x380) == 0) dirty or (if (composer.changedInstance(onDismiss)) 256 else 128) else dirty
    // 146 is 2 + 16 + 128, so the body is skipped only when all three parameters are unchanged and
    // the composer allows skipping. The mask 0x2db also covers bit 0, which 146 leaves clear, so
    // any value in bit 0 blocks the skip.
    if ((dirty2 and 0x2db) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val appContext = composer.consume(PlatformLocals.localContext) as Context
        composer.startReplaceableGroup(-1096164464)
        val pal = (composer.consume(ThemeLocals.localTheme) as AppTheme).palette
        composer.endReplaceableGroup()
        // The objects and states below are remembered without keys. They are created once on first
        // composition and kept across recompositions, so a new context or isDemo value does not
        // rebuild them.
        composer.startReplaceableGroup(773894976)
        composer.startReplaceableGroup(-492369756)
        val scopeSlot = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        val scopeHolder = if (scopeSlot === empty) {
            ComposeOutlines.rememberScopeHolder(RuntimeFunctions.createCompositionScope(composer), composer)
        } else {
            scopeSlot
        }
        composer.endReplaceableGroup()
        val rememberContext: CoroutineScope = RuntimeFunctions.coroutineScopeOf(scopeHolder)

        var prefsSlot = GroupOutlines.endThenStartGroup(composer, false, -492369756)
        if (prefsSlot === empty) {
            prefsSlot = BackupPrefsStore(appContext)
            composer.updateRememberedValue(prefsSlot)
        }
        composer.endReplaceableGroup()
        val backupPrefs = prefsSlot as BackupPrefsStore

        composer.startReplaceableGroup(-492369756)
        var manager2Slot = composer.rememberedValue()
        if (manager2Slot === empty) {
            manager2Slot = BackupManager2(appContext)
            composer.updateRememberedValue(manager2Slot)
        }
        composer.endReplaceableGroup()
        val backupManager2 = manager2Slot as BackupManager2

        composer.startReplaceableGroup(-492369756)
        var tokenSlot = composer.rememberedValue()
        if (tokenSlot === empty) {
            tokenSlot = DriveTokenStore(appContext)
            composer.updateRememberedValue(tokenSlot)
        }
        composer.endReplaceableGroup()
        val driveTokenStore = tokenSlot as DriveTokenStore

        composer.startReplaceableGroup(-492369756)
        var managerSlot = composer.rememberedValue()
        if (managerSlot === empty) {
            managerSlot = BackupManager(appContext)
            composer.updateRememberedValue(managerSlot)
        }
        composer.endReplaceableGroup()
        val backupManager = managerSlot as BackupManager

        composer.startReplaceableGroup(-492369756)
        var localBackupSlot = composer.rememberedValue()
        val policy = StatePolicy.STRUCTURAL
        if (localBackupSlot === empty) {
            // The local backup info is read from prefs only on first composition. Later updates
            // must be written to this state.
            localBackupSlot = RuntimeFunctions.mutableStateOf(backupPrefs.load(), policy)
            composer.updateRememberedValue(localBackupSlot)
        }
        composer.endReplaceableGroup()
        val localBackupState = localBackupSlot as MutableState<Any?>

        composer.startReplaceableGroup(-492369756)
        var driveAccountSlot = composer.rememberedValue()
        if (driveAccountSlot === empty) {
            // The Drive account is likewise loaded only once, from the token store.
            driveAccountSlot = RuntimeFunctions.mutableStateOf(driveTokenStore.load(), policy)
            composer.updateRememberedValue(driveAccountSlot)
        }
        composer.endReplaceableGroup()
        val driveAccountState = driveAccountSlot as MutableState<Any?>

        composer.startReplaceableGroup(-492369756)
        var pendingUriSlot = composer.rememberedValue()
        if (pendingUriSlot === empty) {
            // This stays null until a document is picked. The launcher callbacks below receive
            // this state.
            pendingUriSlot = RuntimeFunctions.mutableStateOf(null, policy)
            composer.updateRememberedValue(pendingUriSlot)
        }
        composer.endReplaceableGroup()
        val pendingUriState = pendingUriSlot as MutableState<Any?>

        composer.startReplaceableGroup(-492369756)
        var pendingDriveFileSlot = composer.rememberedValue()
        if (pendingDriveFileSlot === empty) {
            pendingDriveFileSlot = RuntimeFunctions.mutableStateOf(null, policy)
            composer.updateRememberedValue(pendingDriveFileSlot)
        }
        composer.endReplaceableGroup()
        val pendingDriveFileState = pendingDriveFileSlot as MutableState<Any?>

        composer.startReplaceableGroup(-492369756)
        var driveFilesSlot = composer.rememberedValue()
        if (driveFilesSlot === empty) {
            driveFilesSlot = RuntimeFunctions.mutableStateOf(emptyList<Any?>(), policy)
            composer.updateRememberedValue(driveFilesSlot)
        }
        composer.endReplaceableGroup()
        val driveFilesState = driveFilesSlot as MutableState<Any?>

        composer.startReplaceableGroup(-492369756)
        var showSignInSlot = composer.rememberedValue()
        if (showSignInSlot === empty) {
            showSignInSlot = RuntimeFunctions.mutableStateOf(false, policy)
            composer.updateRememberedValue(showSignInSlot)
        }
        composer.endReplaceableGroup()
        val showDriveSignInState = showSignInSlot as MutableState<Any?>

        composer.startReplaceableGroup(-492369756)
        var showFilesSlot = composer.rememberedValue()
        if (showFilesSlot === empty) {
            showFilesSlot = RuntimeFunctions.mutableStateOf(false, policy)
            composer.updateRememberedValue(showFilesSlot)
        }
        composer.endReplaceableGroup()
        val showDriveFilesState = showFilesSlot as MutableState<Any?>

        composer.startReplaceableGroup(-492369756)
        var signInResultSlot = composer.rememberedValue()
        if (signInResultSlot === empty) {
            signInResultSlot = RuntimeFunctions.mutableStateOf(null, policy)
            composer.updateRememberedValue(signInResultSlot)
        }
        composer.endReplaceableGroup()
        val driveSignInResultState = signInResultSlot as MutableState<Any?>

        composer.startReplaceableGroup(-492369756)
        var operationSlot = composer.rememberedValue()
        if (operationSlot === empty) {
            val operationHolder = RuntimeFunctions.mutableStateOf(null, policy)
            composer.updateRememberedValue(operationHolder)
            operationSlot = operationHolder
        }
        composer.endReplaceableGroup()
        val passwordOperationState = operationSlot as MutableState<Any?>

        composer.startReplaceableGroup(-492369756)
        var passwordSlot = composer.rememberedValue()
        if (passwordSlot === empty) {
            passwordSlot = RuntimeFunctions.mutableStateOf("", policy)
            composer.updateRememberedValue(passwordSlot)
        }
        composer.endReplaceableGroup()
        val passwordState = passwordSlot as MutableState<Any?>

        composer.startReplaceableGroup(-492369756)
        var statusSlot = composer.rememberedValue()
        if (statusSlot === empty) {
            statusSlot = RuntimeFunctions.mutableStateOf(null, policy)
            composer.updateRememberedValue(statusSlot)
        }
        composer.endReplaceableGroup()
        val statusMessageState = statusSlot as MutableState<Any?>

        composer.startReplaceableGroup(-492369756)
        var errorSlot = composer.rememberedValue()
        if (errorSlot === empty) {
            errorSlot = RuntimeFunctions.mutableStateOf(null, policy)
            composer.updateRememberedValue(errorSlot)
        }
        composer.endReplaceableGroup()
        val errorMessageState = errorSlot as MutableState<Any?>

        composer.startReplaceableGroup(-492369756)
        val focusSlot = composer.rememberedValue()
        val focusValue = if (focusSlot === empty) CommonOutlines.newRememberedFocusRequester(composer) else focusSlot
        composer.endReplaceableGroup()
        val focusRequester = focusValue as FocusRequester

        // Both the backup mode and the suggested file name follow isDemo.
        val mode = if (isDemo) BackupMode.DEMO else BackupMode.STANDARD
        val filename = if (isDemo) "SluiceBox-demo-backup.sluicebox" else "SluiceBox-backup.sluicebox"
        // The create and open launchers differ only in the 0 or 1 passed to the contract and to
        // the callback. Both callbacks share the same pending-URI, password and operation states.
        val createDocumentLauncher = LauncherHelpers.rememberLauncher(
            DocumentContract(0),
            BackupUriResultCallback(appContext, pendingUriState, passwordState, passwordOperationState, 0),
            composer
        )
        val openDocumentLauncher = LauncherHelpers.rememberLauncher(
            DocumentContract(1),
            BackupUriResultCallback(appContext, pendingUriState, passwordState, passwordOperationState, 1),
            composer
        )

        b_2.b(
            onDismiss, DialogConfig(4, true, true),
            ComposableLambdas.composableLambda(
                composer, -2046583831, BackupDialogContent(
                    focusRequester, isDemo, onDismiss, pal, localBackupState,
                    statusMessageState, errorMessageState, driveAccountState,
                    backupManager, driveSignInResultState, showDriveSignInState, passwordState,
                    passwordOperationState, rememberContext, driveFilesState, showDriveFilesState,
                    driveTokenStore, createDocumentLauncher, filename, openDocumentLauncher,
                    backupPrefs, appContext
                )
            ),
            composer, ((dirty2 shr 6) and 0xe) or 0x1b0, 0
        )
        // The password dialog appears while passwordOperationState holds an operation. The
        // surrounding group keeps slot positions stable whether or not the dialog is shown.
        composer.startReplaceableGroup(427941929)
        if (passwordOperationState.value as BackupOperation? != null) {
            val backupOperation = passwordOperationState.value as BackupOperation
            // Only the two create operations use the create wording. Every other operation is
            // treated as a restore.
            val flag2 =
                if (backupOperation == BackupOperation.LOCAL_CREATE || backupOperation == BackupOperation.CLOUD_CREATE) true else false
            val title = if (flag2) "Create backup password" else "Backup password"
            val v8 = passwordState.value as String
            composer.startReplaceableGroup(800020911)
            // The change handler is rebuilt only when the passwordState holder itself changes, not
            // on each keystroke.
            val flag3 = composer.changed(passwordState)
            var setPasswordText = composer.rememberedValue()
            if (flag3 || setPasswordText === empty) {
                setPasswordText = TextStateUpdater(passwordState, 4)
                composer.updateRememberedValue(setPasswordText)
            }
            val onPasswordChange = setPasswordText as (String) -> Unit
            composer.endReplaceableGroup()
            // This callback is not remembered, so it is built again on every recomposition that
            // reaches this branch.
            val callback = PasswordCallback(
                backupOperation,
                flag2,
                rememberContext,
                passwordState,
                statusMessageState,
                pendingUriState,
                pendingDriveFileState,
                passwordOperationState,
                errorMessageState,
                backupPrefs,
                driveTokenStore,
                backupManager2,
                mode,
                backupManager,
                localBackupState,
                driveAccountState,
                isDemo,
                appContext,
                onRestoreComplete
            )
            composer.startReplaceableGroup(800023969)
            // The dismiss action is rebuilt whenever any of the four state holders it captures
            // changes.
            val flag4 = composer.changed(passwordOperationState) or composer.changed(pendingUriState) or
                composer.changed(pendingDriveFileState) or composer.changed(passwordState)
            var resetPassword = composer.rememberedValue()
            if (flag4 || resetPassword === empty) {
                resetPassword = ClearPasswordStates(passwordOperationState, pendingUriState, pendingDriveFileState, passwordState, 1)
                composer.updateRememberedValue(resetPassword)
            }
            val onPasswordDismiss = resetPassword as () -> Unit
            composer.endReplaceableGroup()
            b_2.g(
                title,
                v8,
                "At least 6 characters",
                onPasswordChange,
                callback,
                onPasswordDismiss,
                null,
                if (flag2) "Create Backup" else "Restore",
                128,
                "Keep this password. It is required to restore on another device.",
                true, false, 7, 0.0f, 0.0f, composer, 905970048, 390, 26688
            )
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(427945860)
        // The Drive sign-in dialog is shown only while showDriveSignInState is true.
        if (showDriveSignInState.value as Boolean) {
            val driveClient = backupManager.driveClient
            val signInCallback = DriveSignInCallback(
                driveTokenStore, showDriveSignInState, driveAccountState, driveSignInResultState, passwordState,
                passwordOperationState, rememberContext, statusMessageState, errorMessageState, backupManager,
                driveFilesState, showDriveFilesState
            )
            composer.startReplaceableGroup(800025058)
            val flag5 = composer.changed(showDriveSignInState) or composer.changed(driveSignInResultState)
            var resetSlot = composer.rememberedValue()
            if (flag5 || resetSlot === empty) {
                resetSlot = ClearDriveSignInAction(showDriveSignInState, driveSignInResultState, 7)
                composer.updateRememberedValue(resetSlot)
            }
            val resetSync = resetSlot as () -> Unit
            composer.endReplaceableGroup()
            val defaultConfig = GoogleDriveClient.defaultConfig
            DriveDialogs.signInDialog(driveClient, signInCallback, resetSync, composer, 8)
        }
        composer.endReplaceableGroup()
        // The file list is read here, so the picker always shows the current contents of
        // driveFilesState.
        if (showDriveFilesState.value as Boolean) {
            val driveFiles = driveFilesState.value as List<*>
            composer.startReplaceableGroup(800025349)
            val flag7 = composer.changed(showDriveFilesState) or composer.changed(pendingDriveFileState) or
                composer.changed(passwordState) or composer.changed(passwordOperationState)
            var pickSlot = composer.rememberedValue()
            if (flag7 || pickSlot === empty) {
                pickSlot = DriveFileSelectedAction(showDriveFilesState, pendingDriveFileState, passwordState, passwordOperationState, 1)
                composer.updateRememberedValue(pickSlot)
            }
            val pickCloudBackup = pickSlot as (Any?) -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(800025579)
            val flag8 = composer.changed(showDriveFilesState)
            var hideSlot = composer.rememberedValue()
            if (flag8 || hideSlot === empty) {
                hideSlot = HideDialogAction(showDriveFilesState, 23)
                composer.updateRememberedValue(hideSlot)
            }
            val hideDriveFiles = hideSlot as () -> Unit
            composer.endReplaceableGroup()
            DriveDialogs.filePickerDialog(driveFiles, mode, pickCloudBackup, hideDriveFiles, composer, 8)
        }
    }
    val scope36 = composer.endRestartGroup()
    // A rerun uses the same three arguments and the original changed flags.
    if (scope36 != null) scope36.updateScope(BackupDialogRestart(isDemo, onRestoreComplete, onDismiss, changed, 3))
}

suspend fun fetchExpirationDate(config: XtreamPlaylistConfig): String? {
    var baseUrl = config.baseUrl.trim()
    if (!baseUrl.startsWith("http", true)) {
        baseUrl = "http://" + baseUrl
    }
    if (!baseUrl.endsWith("/", false)) {
        baseUrl = baseUrl + "/"
    }
    // Encoding keeps '&', '=' or spaces in the credentials from breaking the query string. For
    // example, a space becomes "+".
    val enc = URLEncoder.encode(config.username, "UTF-8")
    val enc2 = URLEncoder.encode(config.password, "UTF-8")
    // Any failure of the request yields null here instead of propagating.
    val json = runCatching {
        HttpClient.getText(baseUrl + "player_api.php?username=" + enc + "&password=" + enc2)
    }.getOrNull()
    // A null body becomes "", which JSONObject rejects. That exception is caught, so a failed
    // request, a non-JSON reply or a missing "user_info" all return null.
    val jSONObject = runCatching {
        JSONObject(json ?: "").optJSONObject("user_info")
    }.getOrNull() ?: return null
    // optString yields "" when the key is absent, and that counts as no expiration.
    var expDateStr = jSONObject.optString("exp_date")
    // Blank, "0" and "null" in any case all mean the account has no expiration.
    if (!expDateStr.isBlank() && expDateStr != "0" && !expDateStr.equals("null", ignoreCase = true)) {
        // The server sends the expiry as seconds since the epoch.
        val longTimestamp = expDateStr.toLongOrNull()
        if (longTimestamp != null) {
            expDateStr = SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(Date(longTimestamp * 1000L))
        }
        return expDateStr
    }
    return "No expiration"
}

fun startDriveCheck(
    scope: CoroutineScope,
    statusState: MutableState<Any?>,
    messageState: MutableState<Any?>,
    backupManager: BackupManager,
    checkingState: MutableState<Any?>,
    listState: MutableState<Any?>,
    tokenStore: DriveTokenStore,
    flagState: MutableState<Any?>
) {
    // A check is already running while a status message is shown.
    if (statusState.value as String? != null) return
    // Setting the status before launching makes any further call return early until the status is
    // cleared.
    statusState.value = "Checking Google Drive..."
    // Any message from an earlier run is cleared.
    messageState.value = null
    scope.launch(block = DriveCheckCoroutine(backupManager, checkingState, statusState, messageState, listState, tokenStore, flagState, null))
}
