/*
 * Builds the settings screens and their dialogs for a D-pad driven UI, plus a few plain helpers
 * for source details and dates. showSettings is the hub: it reads flows from three activity-scoped
 * view models and from shared preferences, builds the tile list, and turns most tile clicks into a
 * toast, a navigation or a boolean that opens one sheet or dialog. Its back handler closes those
 * in a fixed order before leaving the screen. The sheets and dialogs get their data and callbacks
 * as arguments and report changes back only through those callbacks. Several functions drive the
 * Composer directly, keeping group starts and ends paired and registering a restart lambda at the
 * end.
 */
@file:JvmName("AboutScreenKt")
@file:JvmMultifileClass
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.settings

import dev.sluice.sluicebox.R
import activity.HostActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.backup.BackupManager
import app.backup.BackupRepository
import app.rails.RailSortMode
import app.theme.LocalThemeHost
import app.theme.ThemeDefinition
import app.theme.ThemeId
import app.ui.text.annotatedTitle
import kotlinx.coroutines.CoroutineScope
import actions.ClearPasswordStates
import android.content.Context
import android.support.v4.media.session.b_2
import app.remote.RemoteAuth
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
import font.FontWeights
import groups.GroupOutlines
import handlers.DriveFileSelectedAction
import handlers.LabeledValueRestart
import inputs.TextStateUpdater
import kotlinx.coroutines.launch
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.RowPolicies
import markup.MarkupParser
import material.TextComposables
import materialize.Materializer
import measure.ComposeOutlines
import app.playback.AutoBackDelay as Tier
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
import androidx.compose.ui.res.stringResource
import app.playback.AutoBackDelay
import app.player.CaptionStyle
import app.player.SubtitleMode
import app.text.formatTitle
import app.theme.FocusTarget
import app.theme.ThemeHost
import app.theme.ThemePalette
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.Brush
import app.theme.LocalAppTheme
import app.ui.sectionTitleText
import kotlinx.coroutines.delay
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.filled.Backup
import androidx.compose.material.icons.filled.BugReport
import androidx.compose.material.icons.filled.Devices
import androidx.compose.material.icons.filled.Dns
import androidx.compose.material.icons.filled.FiberManualRecord
import androidx.compose.material.icons.filled.Gesture
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material.icons.filled.RateReview
import androidx.compose.material.icons.filled.RestartAlt
import androidx.compose.material.icons.filled.Restore
import androidx.compose.material.icons.filled.SettingsRemote
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material.icons.filled.TextFields
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import app.premium.PremiumFeature
import app.dvr.DvrAndEpgUtils as DvrStorage
import app.dvr.StorageMode as DvrStorageMode
import app.dvr.StorageSelection as DvrStorageSelection
import app.dvr.BitrateProfile as RecordingProfile
import epg.rememberEpgTextSize
import epg.saveEpgTextSize
import app.player.CaptionStyle as CaptionTextSize
import app.player.PlaybackSafety
import app.remote.RemoteSyncPreferences as RemoteControlPreferences
import ui.rememberPanelStyle
import app.sync.BillingViewModel
import app.sync.ChannelViewModel
import app.sync.ViewModelFactory
import app.sync.EpgSettingsViewModel
import vod.loadVodSettings
import vod.saveVodSettings
import android.content.SharedPreferences
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.draw.clip
import app.dvr.BitrateProfile
import app.dvr.StorageMode
import app.playlist.DemoPlaylistConfig
import app.playlist.LocalFilePlaylistConfig
import app.playlist.M3uXmltvPlaylistConfig
import app.playlist.PlaylistSourceProfile
import app.sync.EpgDataRange
import app.sync.ManualDataRefreshState
import app.sync.SettingsStatus
import theme.EngineProfile
import theme.LocalThemeDefinition

/**
 * Width of the section title column in each settings row, in dp (the Java screens read it as a
 * float field).
 */
const val CardWidth: Float = 220f

/**
 * Height of the header strip at the top of SettingsScreen, which holds the clock, the selected
 * section's title, the two status chips and the four slot labels.
 */
val ChipHeight = 34.dp

/**
 * Fixed height of each section row drawn by renderSettingsSection; both the title column and the
 * tile strip fill it with fillMaxHeight, so changing it resizes tiles and icons together.
 */
val RowHeight = 64.dp

/**
 * Opens the theme list in a dialog that turns off the platform's default width, so
 * ThemePickerContent sizes itself. The palette, focus manager and focus requester are read here,
 * in the caller's composition, and handed down. onDismiss serves both as the dialog's own dismiss
 * request (back or outside tap) and as the content's close action. showSettings passes freeThemes
 * or allThemes depending on the lock state and closes the sheet through its own flag.
 */
@Composable
fun showThemePicker(
    themes: List<ThemeDefinition>,
    selectedId: ThemeId,
    onSelect: (ThemeId) -> Unit,
    onDismiss: () -> Unit,
) {
    val palette = LocalThemeHost.current.palette
    val focusManager = LocalFocusManager.current
    // Remembered so the same requester survives recomposition; a fresh one on each pass would not
    // be the one attached to the node inside the dialog.
    val focusRequester = remember { FocusRequester() }
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        ThemePickerContent(onDismiss, focusManager, focusRequester, palette, themes, selectedId, onSelect)
    }
}

/**
 * Same pattern as showThemePicker for a RailSortMode choice: no platform width, palette read here,
 * content drawn by RailSortContent. showSettings opens it for the VOD tile, saving the picked
 * value with saveVodSettings and writing it back into its own remembered state, since this
 * function keeps no copy of the selection.
 */
@Composable
fun showRailSortDialog(
    railSortMode: RailSortMode,
    onSelectRailSortMode: (RailSortMode) -> Unit,
    onDismiss: () -> Unit,
) {
    val palette = LocalThemeHost.current.palette
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        RailSortContent(onDismiss, palette, railSortMode, onSelectRailSortMode)
    }
}

/**
 * A focusable text chip that works with both remote keys and touch. Its look follows a local focus
 * flag: the tinted background and a 1dp accent border appear only while it is focused. The
 * optional focusRequester lets a caller move focus here; with null the modifier chain is left as
 * it is.
 */
@Composable
fun showLabeledChip(
    label: String,
    onClick: () -> Unit,
    focusRequester: FocusRequester? = null,
) {
    val palette = LocalThemeHost.current.palette
    // Written only by onFocusChanged below and read by both the background and the border choices,
    // so the two always switch together.
    var isFocused by remember { mutableStateOf(false) }
    // Example: focused gives the accent at 24% alpha, unfocused gives the surface at 48% alpha.
    val bg = if (isFocused) palette.accent.copy(alpha = 0.24f) else palette.surface.copy(alpha = 0.48f)
    // Order in the chain matters: the requester and onFocusChanged come before focusable, so they
    // observe this chip's focus target, and onKeyEvent follows it.
    Box(
        modifier = Modifier
            .height(42.dp)
            .background(bg, RoundedCornerShape(6.dp))
            .border(
                if (isFocused) 1.dp else 0.dp,
                if (isFocused) palette.accent else Color.Transparent,
                RoundedCornerShape(6.dp),
            )
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .onFocusChanged { isFocused = it.isFocused }
            .focusable()
            .onKeyEvent { event ->
                // D-pad center and Enter act like a click.
                if (event.type == KeyEventType.KeyUp &&
                    (event.key == Key.DirectionCenter || event.key == Key.Enter)
                ) {
                    // Only key-up runs the click, so a held button fires once, on release;
                    // returning true consumes the event, while any other key returns false and
                    // D-pad navigation carries on past the chip.
                    onClick()
                    true
                } else {
                    false
                }
            }
            .clickable { onClick() }
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            label,
            color = palette.textPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Routes a Google Drive backup request. Without a client id it only writes an error message.
 * Otherwise it records the action in pendingAction and then either asks for sign-in, when no
 * refresh token is stored, or runs the action: CREATE clears the name and opens the cloud-create
 * dialog, RESTORE starts loadDriveBackups with the restore states. It is not composable and only
 * writes the MutableStates it is given, so it can be called from click handlers. Actions other
 * than CREATE and RESTORE do nothing beyond storing pendingAction.
 */
fun onDriveActionRequested(
    backupManager: BackupManager,
    errorMessage: MutableState<String?>,
    pendingAction: MutableState<DriveAction?>,
    showSignIn: MutableState<Boolean>,
    backupName: MutableState<String>,
    activeDialog: MutableState<SettingsDialog?>,
    scope: CoroutineScope,
    restoreLoading: MutableState<*>,
    restoreBackups: MutableState<*>,
    restoreDialog: MutableState<*>,
    backupRepository: BackupRepository,
    restoreSelection: MutableState<*>,
    action: DriveAction,
) {
    // isBlank also catches an empty or whitespace-only id; on this path pendingAction and
    // showSignIn stay untouched.
    if (backupManager.drive.clientId.isBlank()) {
        errorMessage.value = "Google Drive backup is not configured in this build."
    } else {
        // Stored before the token check so it is set on both the sign-in path and the direct path.
        pendingAction.value = action
        // A null refresh token shows the sign-in prompt instead of running the action right away.
        if (backupManager.drive.tokenStore.getRefreshToken() == null) {
            showSignIn.value = true
        } else {
            when (action) {
                DriveAction.CREATE -> {
                    // Cleared so the create dialog does not open with the name typed for a
                    // previous backup.
                    backupName.value = ""
                    activeDialog.value = SettingsDialog.CLOUD_CREATE
                }
                // The restore states are passed through untouched; loadDriveBackups decides how to
                // fill them and works in the given scope.
                DriveAction.RESTORE -> loadDriveBackups(
                    scope,
                    restoreLoading,
                    errorMessage,
                    backupManager,
                    restoreBackups,
                    restoreDialog,
                    backupRepository,
                    restoreSelection,
                )
                else -> {}
            }
        }
    }
}

/**
 * Draws one settings section as a row: a fixed CardWidth title column and a weighted strip of up
 * to four tile slots. The title column is the section's focus target; D-pad right or a click sends
 * focus to the first tile, and every tile card is also given the title's requester. onFocused
 * fires whenever the title gains focus or hands focus onward, which lets the caller track the
 * selected section.
 */
@Composable
fun renderSettingsSection(
    section: SettingsSection,
    selected: Boolean,
    focusRequester: FocusRequester?,
    onFocused: () -> Unit,
    onSelectTile: (SettingsTile) -> Unit,
) {
    val palette = LocalThemeHost.current.palette
    val ownFocusRequester = remember { FocusRequester() }
    val firstTileFocusRequester = remember { FocusRequester() }
    // The caller's requester is used when one is given, so the screen can focus this row;
    // otherwise a remembered one of its own. Either way the same object goes to every tile card.
    val titleFocusRequester = focusRequester ?: ownFocusRequester
    var isFocused by remember { mutableStateOf(false) }
    // Example: selected = false and focused = true still highlights, so the row stays lit while
    // focus sits on its title even before the caller marks it selected.
    val highlighted = selected || isFocused
    // Highlighted rows use the accent at 16% alpha, others the card colour at 55%.
    val dim = if (highlighted) palette.accent.copy(alpha = 0.16f) else palette.card.copy(alpha = 0.55f)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(RowHeight)
            .background(dim, RoundedCornerShape(8.dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier
                .width(CardWidth.dp)
                .fillMaxHeight()
                .focusRequester(titleFocusRequester)
                .onFocusChanged {
                    isFocused = it.isFocused
                    // onFocused runs only on gaining focus; losing it leaves the caller's
                    // selection as it was.
                    if (it.isFocused) onFocused()
                }
                .focusable()
                .onKeyEvent { event ->
                    // D-pad right moves focus from the section title to its first tile.
                    if (event.type == KeyEventType.KeyDown && event.key == Key.DirectionRight) {
                        onFocused()
                        // firstTileFocusRequester is attached only to the card at index 0 in the
                        // tile strip below.
                        firstTileFocusRequester.requestFocus()
                        true
                    } else {
                        false
                    }
                }
                .clickable {
                    onFocused()
                    firstTileFocusRequester.requestFocus()
                }
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Background of the icon box: the focus colour at 74% when highlighted, the plain
            // surface otherwise.
            val iconTint = if (highlighted) palette.focus.copy(alpha = 0.74f) else palette.surface
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .background(iconTint, RoundedCornerShape(6.dp)),
                contentAlignment = Alignment.Center,
            ) {
                // The icon draws itself from the highlighted flag, so it changes together with the
                // row colours.
                section.icon.Content(highlighted)
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // annotatedTitle turns the title into styled text; like the subtitle it stays on
                // one line and is ellipsized.
                Text(
                    annotatedTitle(section.title),
                    color = palette.textPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    section.subtitle,
                    color = palette.textSecondary,
                    fontSize = 10.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(horizontal = 6.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            val tiles = section.tiles
            // With no tiles a single unweighted EmptyTileSlot is drawn, and no node carries
            // firstTileFocusRequester.
            if (tiles.isEmpty()) {
                EmptyTileSlot()
            } else {
                // Only index 0 gets firstTileFocusRequester; all cards get titleFocusRequester,
                // the row's highlight flag, onFocused and a click that passes the tile to
                // onSelectTile.
                tiles.forEachIndexed { index, tile ->
                    SettingsTileCard(
                        tile,
                        highlighted,
                        if (index == 0) firstTileFocusRequester else null,
                        titleFocusRequester,
                        onFocused,
                        { onSelectTile(tile) },
                        Modifier.weight(1f),
                    )
                }
                // Fill the row up to four tile slots.
                val emptySlots = (4 - tiles.size).coerceAtLeast(0)
                // Each empty slot takes weight 1f like a card, so each tile keeps a quarter of the
                // strip: two tiles leave two empty slots. Six tiles give zero slots through
                // coerceAtLeast, and each card shrinks to a sixth.
                repeat(emptySlots) {
                    EmptyTileSlot(Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Spacing values in dp, kept as Float like CardWidth so callers apply .dp themselves.
 */
const val spacingSmall: Float = 6f
const val spacingLarge: Float = 48f
// ── Dialogs ──────────────────────────────────────────────────────────

fun ShowDismissDialog(onDismiss: () -> Unit, composer: Composer, changed: Int) {
    // Shows the about dialog, opened by the About tile in showSettings, with the remote pairing
    // code. It reads the palette and the context, remembers the pairing code keyed on the context,
    // remembers a FocusRequester, and hands PairingDialogContent built from these to b_2.b inside
    // a composable lambda. All of this sits in a restart group that endRestartGroup closes on both
    // the skip path and the normal path.
    composer.startRestartGroup(-327400409)
    // Bit flags telling which parameters changed since the last composition.
    val dirty: Int
    // When the caller passed no bits for onDismiss in changed, the instance is compared with the
    // last one: a new instance sets 4, the same one sets 2, ORed with changed. Example: changed =
    // 0 and the same lambda give dirty = 2.
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changedInstance(onDismiss)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // dirty = 2 masked with 0xb stays 2, so when skipping is allowed the body is skipped and the
    // previous output kept.
    if ((dirty and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(-1096164464)
        // The theme palette is read inside its own replaceable group, closed right after the read.
        val pal = (composer.consume(ThemeLocals.localTheme) as AppTheme).palette
        composer.endReplaceableGroup()
        val ctx = composer.consume(PlatformLocals.localContext) as Context
        composer.startReplaceableGroup(1157296644)
        val contextChanged = composer.changed(ctx)
        // rememberedValue returns ComposerConstants.EMPTY on the first pass; the code treats that
        // as nothing stored yet.
        var pairingSlot = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        // The pairing code is read again whenever the context changes.
        if (contextChanged || pairingSlot === empty) {
            // RemoteAuth is built from the application context rather than ctx itself, and its
            // code is cached in the slot until the context changes.
            pairingSlot = RemoteAuth(ctx.applicationContext).getPairingCode()
            composer.updateRememberedValue(pairingSlot)
        }
        composer.endReplaceableGroup()
        val pairingCode = pairingSlot as String
        composer.startReplaceableGroup(-492369756)
        val focusSlot = composer.rememberedValue()
        // The first pass creates a requester through CommonOutlines.newRememberedFocusRequester;
        // later passes reuse the stored slot, so the dialog keeps one focus target.
        val focusValue = if (focusSlot === empty) CommonOutlines.newRememberedFocusRequester(composer) else focusSlot
        composer.endReplaceableGroup()
        val focusRequester = focusValue as FocusRequester
        b_2.b(
            onDismiss, DialogConfig(4, true, true),
            ComposableLambdas.composableLambda(composer, 844919024, PairingDialogContent(onDismiss, pal, focusRequester, pairingCode)),
            composer, (dirty and 0xe) or 0x1b0, 0
        )
    }
    // A null scope means this call cannot be invalidated on its own; otherwise
    // DismissDialogRestart is registered to run the function again with the same onDismiss and
    // changed.
    val scope = composer.endRestartGroup()
    if (scope != null) scope.updateScope(DismissDialogRestart(onDismiss, changed, 1))
}

/**
 * Resolves the label for a Tier value, the imported alias of AutoBackDelay, by ordinal. Each
 * ordinal from 0 to 5 picks a group key and a string resource id, and CommonOutlines.stringInGroup
 * then reads the string inside that group. Any other ordinal opens and closes an empty group and
 * throws WhenBranchException. On the normal path the outer replaceable group is closed by the
 * final endReplaceableGroup, so that pairing must be kept when branches are added.
 */
fun getPlanLabel(tier: Tier, composer: Composer): String {
    composer.startReplaceableGroup(-1563027705)
    val r: Int
    val v: Int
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
            composer.startReplaceableGroup(1496242661)
            composer.endReplaceableGroup()
            throw WhenBranchException(0, 0)
        }
    }
    // r and v are assigned on every branch that does not throw, so both are set by the time they
    // reach stringInGroup.
    val p = CommonOutlines.stringInGroup(composer, r, v, composer, false)
    composer.endReplaceableGroup()
    return p
}

/**
 * Draws one label/value row by hand: a Row layout node with a fill-width modifier, a fixed 120dp
 * label in the primary colour, and a value that fills the rest in the secondary colour with strong
 * weight. The value goes through MarkupParser.parse, so it can carry markup that the label cannot.
 * The node is created on first insert and reused afterwards, and the groups opened for it are
 * closed together by ComposeOutlines.endGroups.
 */
fun ShowLabeledValue(label: String, value: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(-898696531)
    var dirty: Int
    // label is compared with changed(), giving 4 or 2; value below gives 32 or 16. Example: both
    // unchanged with changed = 0 gives dirty = 2 | 16 = 18.
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(label)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(value)) 32 else 16)
    }
    // 18 masked with 0x5b is still 18, so when both arguments are unchanged and skipping is
    // allowed the row is not rebuilt.
    if ((dirty and 0x5b) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(-1096164464)
        val pal = (composer.consume(ThemeLocals.localTheme) as AppTheme).palette
        composer.endReplaceableGroup()
        val row = EmptyModifier.INSTANCE
        val fill = row.fillMaxWidth(1.0f)
        val arrangement = Arrangements.horizontal
        val alignment = Alignments.vertical
        composer.startReplaceableGroup(693286680)
        // The measure policy comes from the horizontal arrangement and vertical alignment held by
        // Arrangements and Alignments.
        val measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, alignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val compositionLocalMap = composer.currentCompositionLocalMap
        val constructor = NodeOps.constructor
        val materializer = Materializer.materializerOf(fill)
        if (composer.applier !is Applier) {
            RuntimeFunctions.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // On insert a new node is made with NodeOps.constructor; on later passes the existing node
        // is reused and only updated below.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // The measure policy and the composition locals are pushed into the node on each pass
        // through updateNode.
        RuntimeFunctions.updateNode(NodeOps.setMeasurePolicy, composer, measurePolicy)
        RuntimeFunctions.updateNode(NodeOps.setLocalMap, composer, compositionLocalMap)
        val setKeyHash = NodeOps.setCompositeKeyHash
        // The key hash is written on insert, or when the remembered value no longer matches the
        // current compound key hash.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            ComposeOutlines.storeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
        }
        // The fill-width modifier is materialized into the node before the two texts are emitted
        // as its children.
        ComposeOutlines.materialize(0, materializer, SkippableUpdater<Any?>(composer), composer, 2058660585)
        val labelColor = pal.textPrimary
        val labelSize = b_2.a0(13)
        TextComposables.text(
            label,
            row.width(120.dp),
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
        // Parsed on every pass that is not skipped; the parsed value is not remembered.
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
        // Closes the groups opened for the row and its node; changing the starts above needs
        // matching changes here.
        ComposeOutlines.endGroups(composer, false, true, false, false)
    }
    val scope = composer.endRestartGroup()
    // The restart lambda runs this function again with the same label, value and changed bits.
    if (scope != null) scope.updateScope(LabeledValueRestart(changed, 1, label, value))
}

/**
 * Maps a ProviderType to its display string by ordinal, for ordinals 0 to 3; any other ordinal
 * throws WhenBranchException. Because it goes by ordinal, reordering ProviderType's constants
 * changes which string each one gets.
 */
fun getStringForKind(context: Context, kind: ProviderType): String {
    val id: Int
    when (kind.ordinal) {
        0 -> id = 2131689720
        1 -> id = 2131689719
        2 -> id = 2131689718
        3 -> id = 2131689717
        else -> throw WhenBranchException(0, 0)
    }
    return context.getString(id)
}

/**
 * Shows the backup dialog for local and Google Drive backups. Once per composition it remembers
 * four objects built on the app context (BackupPrefsStore, BackupManager2, DriveTokenStore,
 * BackupManager), twelve MutableStates and a FocusRequester. All of these go to
 * BackupDialogContent, and three more dialogs are layered on top: a password prompt while an
 * operation is pending, a Drive sign-in dialog and a Drive file picker. Each of those three is
 * gated on a state, so writing that state from any callback shows or hides it at the next
 * recomposition.
 */
fun ShowBackupDialog(isDemo: Boolean, onRestoreComplete: (Any) -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(1176246994)
    var dirty: Int
    // Three arguments get change bits: isDemo through changed() (4 or 2), onRestoreComplete
    // through its instance (32 or 16) and onDismiss through its instance (256 or 128).
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(isDemo)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRestoreComplete)) 32 else 16)
    }
    val dirty2 = if ((changed and 0x380) == 0) dirty or (if (composer.changedInstance(onDismiss)) 256 else 128) else dirty
    // All three unchanged gives 2 + 16 + 128 = 146, which the 0x2db mask keeps as 146, so the body
    // is skipped when the composer allows it.
    if ((dirty2 and 0x2db) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val appContext = composer.consume(PlatformLocals.localContext) as Context
        composer.startReplaceableGroup(-1096164464)
        val pal = (composer.consume(ThemeLocals.localTheme) as AppTheme).palette
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(773894976)
        composer.startReplaceableGroup(-492369756)
        val scopeSlot = composer.rememberedValue()
        val empty = ComposerConstants.EMPTY
        // A scope holder tied to this composition is created on the first pass and reused;
        // rememberContext, the CoroutineScope handed to the callbacks below, comes from it.
        val scopeHolder = if (scopeSlot === empty) {
            ComposeOutlines.rememberScopeHolder(RuntimeFunctions.createCompositionScope(composer), composer)
        } else {
            scopeSlot
        }
        composer.endReplaceableGroup()
        val rememberContext: CoroutineScope = RuntimeFunctions.coroutineScopeOf(scopeHolder)

        // endThenStartGroup closes the scope group and opens the next slot group; the code treats
        // its result as that slot's stored value, EMPTY on the first pass.
        var prefsSlot = GroupOutlines.endThenStartGroup(composer, false, -492369756)
        if (prefsSlot === empty) {
            // Each store or manager is built once with the app context; these slots have no
            // changed() check, so a later context change keeps the first instances.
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
            // Seeded from backupPrefs.load() only on the first pass; afterwards this state changes
            // only when something writes to it.
            localBackupSlot = RuntimeFunctions.mutableStateOf(backupPrefs.load(), policy)
            composer.updateRememberedValue(localBackupSlot)
        }
        composer.endReplaceableGroup()
        val localBackupState = localBackupSlot as MutableState<Any?>

        composer.startReplaceableGroup(-492369756)
        var driveAccountSlot = composer.rememberedValue()
        if (driveAccountSlot === empty) {
            // Seeded once from the token store's status; later changes arrive only by writes to
            // this state.
            driveAccountSlot = RuntimeFunctions.mutableStateOf(driveTokenStore.getStatus(), policy)
            composer.updateRememberedValue(driveAccountSlot)
        }
        composer.endReplaceableGroup()
        val driveAccountState = driveAccountSlot as MutableState<Any?>

        composer.startReplaceableGroup(-492369756)
        var pendingUriSlot = composer.rememberedValue()
        if (pendingUriSlot === empty) {
            // Starts as null; the document launcher callbacks and the password flow both receive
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
            // null means no password prompt; any BackupOperation value opens it further down.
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

        // isDemo picks the backup mode and the suggested file name together, so demo and standard
        // backups get different default names.
        val mode = if (isDemo) BackupMode.DEMO else BackupMode.STANDARD
        val filename = if (isDemo) "SluiceBox-demo-backup.sluicebox" else "SluiceBox-backup.sluicebox"
        // The create and open launchers each get their own BackupUriResultCallback, and both
        // callbacks receive the same pending uri, password and operation states.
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

        // The main dialog content receives every store, state and launcher plus the file name and
        // the remembered scope.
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
        composer.startReplaceableGroup(427941929)
        // The prompt is drawn only while an operation is pending. Example: LOCAL_CREATE or
        // CLOUD_CREATE give the title "Create backup password" and the confirm label "Create
        // Backup"; any other operation gives "Backup password" and "Restore".
        if (passwordOperationState.value as BackupOperation? != null) {
            val backupOperation = passwordOperationState.value as BackupOperation
            val flag2 =
                if (backupOperation == BackupOperation.LOCAL_CREATE || backupOperation == BackupOperation.CLOUD_CREATE) true else false
            val title = if (flag2) "Create backup password" else "Backup password"
            val v8 = passwordState.value as String
            composer.startReplaceableGroup(800020911)
            // The text-change lambda is rebuilt only when the password state object itself
            // changes, so the prompt gets the same callback across passes.
            val flag3 = composer.changed(passwordState)
            var setPasswordText = composer.rememberedValue()
            if (flag3 || setPasswordText === empty) {
                setPasswordText = TextStateUpdater(passwordState, 4)
                composer.updateRememberedValue(setPasswordText)
            }
            val onPasswordChange = setPasswordText as (String) -> Unit
            composer.endReplaceableGroup()
            // Built fresh on every pass, unlike the remembered lambdas around it; it carries the
            // operation, the create flag, the scope, every state and manager, the mode, isDemo,
            // the context and onRestoreComplete.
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
            // The dismiss lambda depends on four states and is rebuilt if any of those objects
            // changes; ClearPasswordStates receives exactly those four.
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
        // Sign-in dialog, shown while showDriveSignInState is true; DriveSignInCallback receives
        // the token store, the account, result, password, operation, message and file-list states,
        // the scope and the manager.
        if (showDriveSignInState.value as Boolean) {
            val driveClient = backupManager.drive
            val signInCallback = DriveSignInCallback(
                driveTokenStore, showDriveSignInState, driveAccountState, driveSignInResultState, passwordState,
                passwordOperationState, rememberContext, statusMessageState, errorMessageState, backupManager,
                driveFilesState, showDriveFilesState
            )
            composer.startReplaceableGroup(800025058)
            val flag5 = composer.changed(showDriveSignInState) or composer.changed(driveSignInResultState)
            var resetSlot = composer.rememberedValue()
            if (flag5 || resetSlot === empty) {
                // Its close action is remembered against the visibility and result states, and
                // ClearDriveSignInAction receives both.
                resetSlot = ClearDriveSignInAction(showDriveSignInState, driveSignInResultState, 7)
                composer.updateRememberedValue(resetSlot)
            }
            val resetSync = resetSlot as () -> Unit
            composer.endReplaceableGroup()
            DriveDialogs.signInDialog(driveClient, signInCallback, resetSync, composer, 8)
        }
        composer.endReplaceableGroup()
        // Drive backup picker, shown while showDriveFilesState is true; a pick goes through
        // DriveFileSelectedAction with the visibility, pending file, password and operation
        // states, and closing goes through HideDialogAction.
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
            // The list handed over is whatever driveFilesState holds on this pass, together with
            // the backup mode.
            DriveDialogs.filePickerDialog(driveFiles, mode, pickCloudBackup, hideDriveFiles, composer, 8)
        }
    }
    val scope36 = composer.endRestartGroup()
    // The restart lambda runs this function again with the same three arguments and change bits.
    if (scope36 != null) scope36.updateScope(BackupDialogRestart(isDemo, onRestoreComplete, onDismiss, changed, 3))
}

/**
 * Asks an Xtream server for the account's expiry and returns display text. It normalizes the base
 * URL, calls player_api.php with the username and password URL-encoded, and reads
 * user_info.exp_date. It returns null if the request or the parse fails or user_info is missing,
 * "No expiration" for a blank, "0" or "null" value, a formatted date for a numeric value, and any
 * other text unchanged. Being suspend, it must be called from a coroutine.
 */
suspend fun fetchExpirationDate(config: XtreamPlaylistConfig): String? {
    var baseUrl = config.baseUrl.trim()
    if (!baseUrl.startsWith("http", true)) {
        baseUrl = "http://" + baseUrl
    }
    if (!baseUrl.endsWith("/", false)) {
        baseUrl = baseUrl + "/"
    }
    // Encoded as form values, so a space becomes "+" and "&" becomes "%26", which keeps a password
    // from splitting the query.
    val enc = URLEncoder.encode(config.username, "UTF-8")
    val enc2 = URLEncoder.encode(config.password, "UTF-8")
    // Any failure of the request becomes a null body instead of an exception.
    val json = runCatching {
        HttpClient.getText(baseUrl + "player_api.php?username=" + enc + "&password=" + enc2)
    }.getOrNull()
    val jSONObject = runCatching {
        // A null body is parsed as "", which throws and also ends in null, so a failed request
        // returns null rather than "No expiration".
        JSONObject(json ?: "").optJSONObject("user_info")
    }.getOrNull() ?: return null
    // optString gives "" for a missing key, which falls through to "No expiration".
    var expDateStr = jSONObject.optString("exp_date")
    if (!expDateStr.isBlank() && expDateStr != "0" && !expDateStr.equals("null", ignoreCase = true)) {
        // The server sends the expiry as seconds since the epoch.
        val longTimestamp = expDateStr.toLongOrNull()
        if (longTimestamp != null) {
            // Seconds times 1000 give the Date millis: 86400 becomes 86,400,000. The pattern MMM
            // d, yyyy uses the device locale and time zone.
            expDateStr = SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(Date(longTimestamp * 1000L))
        }
        // A value that is not a number is returned as the server sent it.
        return expDateStr
    }
    return "No expiration"
}

/**
 * Starts a Google Drive status check on the given scope. The status text doubles as a busy flag:
 * once set here it blocks new checks until statusState is put back to null. The old message is
 * cleared before the coroutine starts, and DriveCheckCoroutine receives the manager, the token
 * store and the states.
 */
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
    statusState.value = "Checking Google Drive..."
    messageState.value = null
    // launch returns at once; the check continues in the scope and stops if that scope is
    // cancelled.
    scope.launch(block = DriveCheckCoroutine(backupManager, checkingState, statusState, messageState, listState, tokenStore, flagState, null))
}

/**
 * A rounded, overlay-coloured bar across the full width. Its Box has no content, so it measures
 * zero height unless the caller's modifier gives it one.
 */
@Composable
fun SettingsDivider(
    modifier: Modifier = Modifier
) {
    // The palette is read from ThemeHost.cachedContent, cast to ThemeDefinition and wrapped in
    // AppColors.
    val palette = app.theme.AppColors((ThemeHost.cachedContent.current as ThemeDefinition).palette)

    Box(
        modifier = modifier.fillMaxWidth(1f).background(
            color = palette.overlayBackground.copy(alpha = 0.54f),
            shape = RoundedCornerShape(6.dp)
        )
    )
}

/**
 * One focusable settings tile with icon, title and subtitle. Its background follows focus,
 * selection and the lock flag. Center or Enter on key-up runs onClick and then moves focus to
 * nextFocusRequester, while a touch click only runs onClick.
 */
@Composable
fun SettingsItem(
    tile: SettingsTile,
    selected: Boolean,
    focusRequester: FocusRequester?,
    nextFocusRequester: FocusRequester,
    onFocused: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val palette = app.theme.AppColors((ThemeHost.cachedContent.current as ThemeDefinition).palette)

    var isFocused by remember { mutableStateOf(false) }

    // Locked tiles are drawn dimmed, except for the gestures section.
    val isLocked: Boolean = tile.locked && tile.key != SettingsSection.GESTURES

    val containerColor: Color

    // Colour cases: focused gives the focus colour at 42%. Unfocused and selected gives the accent
    // at 26% when unlocked, the surface at 36% when locked. Not selected gives the overlay at 44%
    // when locked and 80% otherwise.
    if (isFocused) {
        containerColor = palette.focus.copy(alpha = 0.42f)
    } else if (!selected || isLocked) {
        containerColor = if (selected) {
            palette.surface.copy(alpha = 0.36f)
        } else {
            palette.overlayBackground.copy(alpha = if (isLocked) 0.44f else 0.8f)
        }
    } else {
        containerColor = palette.accent.copy(alpha = 0.26f)
    }

    Box(
        modifier = modifier.fillMaxWidth(1f)
            .background(
                color = containerColor,
                shape = RoundedCornerShape(6.dp)
            )
            .let { current ->
                if (focusRequester != null) current.then(Modifier.focusRequester(focusRequester)) else current
            }
            .onFocusChanged { state ->
                isFocused = state.isFocused
                if (state.isFocused) {
                    // onFocused runs only when focus arrives, not when it leaves.
                    onFocused()
                }
            }
            .focusable()
            .onKeyEvent { event ->
                if (event.type == KeyEventType.KeyUp &&
                    (event.key == Key.DirectionCenter || event.key == Key.Enter)
                ) {
                    onClick()
                    // The focus move happens after onClick; nextFocusRequester must be attached to
                    // a composed node for requestFocus to succeed.
                    nextFocusRequester.requestFocus()
                    true
                } else {
                    false
                }
            }
            .clickable { onClick() }
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.size(20.dp),
                contentAlignment = Alignment.Center
            ) {
                // The tile's icon lambda draws inside a fixed 20dp box.
                tile.icon()
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(1.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Title goes through formatTitle, subtitle is used as given; both stay on one
                // unwrapped line, are ellipsized and are dimmed when locked.
                Text(
                    text = formatTitle(tile.title),
                    color = if (isLocked) palette.textSecondary.copy(alpha = 0.58f) else palette.textPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )

                Text(
                    text = tile.subtitle,
                    color = if (isLocked) palette.textSecondary.copy(alpha = 0.5f) else palette.textSecondary,
                    fontSize = 10.sp,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Shows the gesture guide in a dialog closed by back or an outside tap. The twenty
 * title/description pairs are read from string resources on each composition and handed, in this
 * order, to GestureGuideContent with the palette and focus helpers.
 */
@Composable
fun PreferenceDialog(onDismiss: () -> Unit) {
    val palette: ThemePalette = (ThemeHost.cachedContent.current as ThemeDefinition).palette

    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }

    val guideSettings = listOf(
        GestureItem(stringResource(2131689902), stringResource(2131689903)),
        GestureItem(stringResource(2131689912), stringResource(2131689913)),
        GestureItem(stringResource(2131689894), stringResource(2131689895)),
        GestureItem(stringResource(2131689888), stringResource(2131689889)),
        GestureItem(stringResource(2131689884), stringResource(2131689885)),
        GestureItem(stringResource(2131689904), stringResource(2131689905)),
        GestureItem(stringResource(2131689920), stringResource(2131689921)),
        GestureItem(stringResource(2131689910), stringResource(2131689911)),
        GestureItem(stringResource(2131689900), stringResource(2131689901)),
        GestureItem(stringResource(2131689898), stringResource(2131689899)),
        GestureItem(stringResource(2131689896), stringResource(2131689897)),
        GestureItem(stringResource(2131689892), stringResource(2131689893)),
        GestureItem(stringResource(2131689890), stringResource(2131689891)),
        GestureItem(stringResource(2131689926), stringResource(2131689927)),
        GestureItem(stringResource(2131689922), stringResource(2131689923)),
        GestureItem(stringResource(2131689924), stringResource(2131689925)),
        GestureItem(stringResource(2131689914), stringResource(2131689915)),
        GestureItem(stringResource(2131689916), stringResource(2131689917)),
        GestureItem(stringResource(2131689908), stringResource(2131689909)),
        GestureItem(stringResource(2131689886), stringResource(2131689887))
    )

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
    ) {
        GestureGuideContent(
            onDismiss,
            focusManager,
            focusRequester,
            palette,
            guideSettings
        )
    }
}

/**
 * Dialog for player and preview settings. It keeps the platform's default dialog width, unlike the
 * sheets here that set usePlatformDefaultWidth to false. SettingsSectionContent is called with the
 * values and callbacks, and the result is invoked right away as the dialog body. showAudio and
 * showVpn default to true.
 */
@Composable
fun PlayerSettingsPanel(
    previewSource: FocusTarget,
    previewAudioEnabled: Boolean,
    homeBackgroundPreviewEnabled: Boolean,
    bufferProfile: SubtitleMode,
    autoBackDelay: AutoBackDelay,
    captionTextSize: CaptionStyle,
    audioEnabled: Boolean,
    vpnDetectionEnabled: Boolean,
    onSelectPreviewSource: (FocusTarget) -> Unit,
    onSetPreviewAudioEnabled: (Boolean) -> Unit,
    onSetHomeBackgroundPreviewEnabled: (Boolean) -> Unit,
    onSelectBufferProfile: (SubtitleMode) -> Unit,
    onSelectAutoBackDelay: (AutoBackDelay) -> Unit,
    onSelectCaptionTextSize: (CaptionStyle) -> Unit,
    onSetAutoVpnDetectionEnabled: (Boolean) -> Unit,
    showAudio: Boolean = true,
    showVpn: Boolean = true,
    onDismiss: () -> Unit
) {
    val palette: ThemePalette = (ThemeHost.cachedContent.current as ThemeDefinition).palette

    val dialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true
    )

    Dialog(
        onDismissRequest = onDismiss,
        properties = dialogProperties
    ) {
        // Arguments are positional and follow SettingsSectionContent's parameter order, which
        // differs from this function's own. Reordering either list silently swaps values of the
        // same type, such as the Boolean flags.
        // SettingsSectionContent is the dialog's compiled content lambda: it is drawn here.
        SettingsSectionContent(
            onDismiss,
            palette,
            showAudio,
            showVpn,
            autoBackDelay,
            onSelectAutoBackDelay,
            captionTextSize,
            onSelectCaptionTextSize,
            audioEnabled,
            vpnDetectionEnabled,
            onSetAutoVpnDetectionEnabled,
            bufferProfile,
            onSelectBufferProfile,
            previewSource,
            onSelectPreviewSource,
            previewAudioEnabled,
            onSetPreviewAudioEnabled,
            homeBackgroundPreviewEnabled,
            onSetHomeBackgroundPreviewEnabled
        )()
    }
}

// Length of one schedule slot: 30 minutes.
private const val EPG_SLOT_HEIGHT_MILLIS = 30L * 60L * 1000L


/**
 * Sectioned settings list with a guide-style header. Items are grouped by kind into five fixed
 * sections and empty ones are dropped. The header shows a clock, the selected section's title,
 * autoplay and preview chips and four half-hour slot labels, and a lazy list draws one
 * SettingsSectionCard per section. selectedIndex follows focus and decides which card holds the
 * screen's focusRequester.
 */
@Composable
fun SettingsScreen(
    items: List<SettingsItem>,
    autoplayEnabled: Boolean,
    previewEnabled: Boolean,
    onItemClick: (SettingsItem) -> Unit,
) {
    val theme = LocalAppTheme.current.colors
    val focusRequester = remember { FocusRequester() }
    // Index into sections, not into items; it is reset to 0 when it falls out of range.
    var selectedIndex by remember { mutableIntStateOf(0) }
    var nowMillis by remember { mutableStateOf(System.currentTimeMillis()) }
    // The formatters are remembered without keys, so they keep the locale that was current on
    // first composition.
    val scheduleLocaleFormatter = remember { SimpleDateFormat("EEE h:mm a", Locale.getDefault()) }
    val slotFormatter = remember { SimpleDateFormat("h:mm a", Locale.getDefault()) }
    // Floors now to a 30-minute boundary in epoch time. Example: 100,000,000 ms / 1,800,000 = 55
    // in integer division, times 1,800,000 = 99,000,000.
    val firstSlot = remember(nowMillis) { nowMillis / EPG_SLOT_HEIGHT_MILLIS * EPG_SLOT_HEIGHT_MILLIS }

    val headerTitle = stringResource(2131690046)
    val headerSubtitle = stringResource(2131690048)
    val appearanceTitle = stringResource(2131690025)
    val appearanceSubtitle = stringResource(2131690024)
    val playbackTitle = stringResource(2131690033)
    val playbackSubtitle = stringResource(2131690032)
    val sourcesTitle = stringResource(2131690027)
    val sourcesSubtitle = stringResource(2131690026)
    val generalTitle = stringResource(2131690031)
    val generalSubtitle = stringResource(2131690030)
    val supportTitle = stringResource(2131690029)
    val supportSubtitle = stringResource(2131690028)

    // Keyed on items and all twelve strings, so the sections are rebuilt when the items or any
    // resolved text change.
    val sections =
        remember(
            items,
            headerTitle,
            headerSubtitle,
            appearanceTitle,
            appearanceSubtitle,
            playbackTitle,
            playbackSubtitle,
            sourcesTitle,
            sourcesSubtitle,
            generalTitle,
            generalSubtitle,
            supportTitle,
            supportSubtitle,
        ) {
            // The theme store replaces the subscription entry when it is offered.
            val appearanceKind =
                if (items.any { it.kind == SettingsItemKind.THEME_STORE }) {
                    SettingsItemKind.THEME_STORE
                } else {
                    SettingsItemKind.SUBSCRIPTION
                }
            // Section order is fixed here. Within a section items keep the order they have in
            // items, not the order of the kinds listed, because the filter walks items.
            listOf(
                SettingsSectionSpec(
                    appearanceTitle,
                    appearanceSubtitle,
                    listOf(appearanceKind, SettingsItemKind.THEMES_STYLING),
                ) { modifier ->
                    Icon(Icons.Filled.Star, contentDescription = null, modifier = modifier, tint = theme.highlight)
                },
                SettingsSectionSpec(
                    playbackTitle,
                    playbackSubtitle,
                    listOf(SettingsItemKind.PLAYBACK, SettingsItemKind.DVR, SettingsItemKind.VOD),
                ) { modifier ->
                    Icon(Icons.Filled.PlayArrow, contentDescription = null, modifier = modifier, tint = theme.highlight)
                },
                SettingsSectionSpec(
                    sourcesTitle,
                    sourcesSubtitle,
                    buildList {
                        add(SettingsItemKind.PROVIDER_SOURCES)
                        add(SettingsItemKind.DATA_SYNC)
                        add(SettingsItemKind.BACKUP_SYNC)
                    },
                ) { modifier ->
                    Icon(Icons.Filled.Refresh, contentDescription = null, modifier = modifier, tint = theme.highlight)
                },
                SettingsSectionSpec(
                    generalTitle,
                    generalSubtitle,
                    listOf(
                        SettingsItemKind.REMOTE,
                        SettingsItemKind.GESTURES,
                        SettingsItemKind.EPG_TEXT_SIZE,
                        SettingsItemKind.CHECK_FOR_UPDATES,
                        SettingsItemKind.ABOUT,
                    ),
                ) { modifier ->
                    Icon(Icons.Filled.Settings, contentDescription = null, modifier = modifier, tint = theme.highlight)
                },
                SettingsSectionSpec(
                    supportTitle,
                    supportSubtitle,
                    listOf(
                        SettingsItemKind.DIAGNOSTICS,
                        SettingsItemKind.PRIVACY_LEGAL,
                        SettingsItemKind.REVIEW_APP,
                        SettingsItemKind.RESET_SETTINGS,
                    ),
                ) { modifier ->
                    Icon(Icons.Filled.Info, contentDescription = null, modifier = modifier, tint = theme.highlight)
                },
            ).map { spec ->
                SettingsSection(
                    spec.title,
                    spec.subtitle,
                    spec.icon,
                    items.filter { item -> spec.kinds.any { it == item.kind } },
                )
            }.filter { it.items.isNotEmpty() }
        }

    // Falls back to the first section when the index is out of range; null only when there are no
    // sections at all.
    val selectedSection =
        sections.getOrNull(selectedIndex)
            ?: sections.firstOrNull()

    // Ticks every second while the screen is composed and is cancelled when it leaves. Each tick
    // recomposes the header, and firstSlot is recomputed but only changes at a half-hour boundary.
    LaunchedEffect(Unit) {
        while (true) {
            delay(1_000L)
            nowMillis = System.currentTimeMillis()
        }
    }
    // Keyed on the count only: when the sections shrink below the index the selection goes back to
    // 0, and focus is requested only when there is a section to hold it.
    LaunchedEffect(sections.size) {
        if (selectedIndex !in sections.indices) {
            selectedIndex = 0
        }
        if (sections.isNotEmpty()) {
            focusRequester.requestFocus()
        }
    }

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(Brush.verticalGradient(listOf(theme.gradientStart, theme.gradientEnd.copy(alpha = 0.64f))))
                .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(ChipHeight)
                    .background(theme.background.copy(alpha = 0.75f), RoundedCornerShape(8.dp))
                    .padding(horizontal = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.width(CardWidth.dp).padding(horizontal = 8.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                Text(
                    text = scheduleLocaleFormatter.format(Date(nowMillis)),
                    color = theme.highlight,
                    fontSize = 11.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            Row(
                modifier = Modifier.weight(1f).fillMaxHeight(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(R.string.player_epg_title), color = theme.text, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                selectedSection?.let { section ->
                    Text(
                        text = sectionTitleText(section.title),
                        color = theme.accent,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                StatusText(
                    stringResource(if (autoplayEnabled) R.string.autoplay_enabled else R.string.autoplay_disabled),
                    autoplayEnabled,
                )
                StatusText(
                    stringResource(if (previewEnabled) R.string.preview_enabled else R.string.preview_disabled),
                    previewEnabled,
                )
                // Slot labels at +0, +30, +60 and +90 minutes from firstSlot, each with equal
                // weight.
                repeat(4) { index ->
                    val slot = firstSlot + index * EPG_SLOT_HEIGHT_MILLIS
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                        Text(
                            text = slotFormatter.format(Date(slot)),
                            color = theme.highlight.copy(alpha = 0.86f),
                            fontSize = 11.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            // Only the card at selectedIndex gets the requester; when another card gains focus,
            // onFocused moves the index and the requester follows on the next pass.
            itemsIndexed(sections) { index, section ->
                SettingsSectionCard(
                    section = section,
                    focusRequester = focusRequester.takeIf { index == selectedIndex },
                    onFocused = { selectedIndex = index },
                    onItemClick = onItemClick,
                )
            }
        }
        Text(
            text = stringResource(R.string.release_notes),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            color = theme.highlight.copy(alpha = 0.58f),
            fontSize = 11.sp,
        )
    }
}

/** Render the unified settings list together with the dialogs and sheets it opens. */
@Composable
fun showSettings(
    navController: NavHostController,
    isDueRefresh: Boolean = false,
) {
    // Colours from LocalAppTheme, used for the tile icons and the background gradient.
    val theme = LocalAppTheme.current.colors
    // The host context must be a ComponentActivity; the DVR callbacks below also cast it to
    // HostActivity.
    val activity = LocalContext.current as ComponentActivity
    val application = activity.application
    // The view models are scoped to the activity, so they outlive this screen and are shared with
    // anything else using the same activity; only ChannelViewModel goes through the custom
    // factory.
    val factory = ViewModelFactory(application, 0)
    val channelVm = ViewModelProvider(activity, factory)[ChannelViewModel::class.java]
    val viewModel = ViewModelProvider(activity)[EpgSettingsViewModel::class.java]
    val billingVm = ViewModelProvider(activity)[BillingViewModel::class.java]
    val currentTheme = viewModel.currentTheme.collectAsState()
    val isSyncing by channelVm.isSyncing.collectAsState()
    val activeProvider = channelVm.activeProvider.collectAsState()
    val epgLoaded by channelVm.epgLoaded.collectAsState()
    val vodLoaded by channelVm.vodLoaded.collectAsState()
    val seriesLoaded by channelVm.seriesLoaded.collectAsState()
    val channels by channelVm.channelsFlow.collectAsState()
    val syncStatus by channelVm.syncStatus.collectAsState()
    val epgProfile by channelVm.refreshState.collectAsState()
    val engineSettings = viewModel.engineSettings.collectAsState()
    val playerEngine = viewModel.playerEngine.collectAsState()
    val hardwareDecoding by viewModel.hardwareDecoding.collectAsState()
    val audioPassthrough = viewModel.audioPassthrough.collectAsState()
    val playbackProfile = viewModel.playbackProfile.collectAsState()
    val settingsState = PlaybackSafety.stateFlow().collectAsState()
    val epgTextSize = rememberEpgTextSize()
    val colors = rememberPanelStyle()
    // Read from the "caption_text_size_mode" key; a missing or unknown name falls back to SYSTEM.
    // Remembered per activity, and the panel callback writes both the preference and this state.
    var captionTextSize by remember(activity) {
        val saved = activity.applicationContext.getSharedPreferences("sluice_prefs", 0)
            .getString("caption_text_size_mode", null)
        mutableStateOf(CaptionTextSize.entries.firstOrNull { it.name == saved } ?: CaptionTextSize.SYSTEM)
    }
    val entitlement by billingVm.entitlement.collectAsState()
    val trialActive by billingVm.isTrialActive.collectAsState()
    val accountId by billingVm.accountId.collectAsState()
    val ownedProducts by billingVm.ownedProducts.collectAsState()
    val lastSyncTime by billingVm.lastSyncTime.collectAsState()
    val deviceState = billingVm.deviceState.collectAsState()
    billingVm.purchaseEvents.collectAsState()
    billingVm.billingMessages.collectAsState()
    // Visibility flags for the sheets and dialogs further down. Nothing stops two being true at
    // once; the BackHandler closes them one per press in its own order.
    val showThemeSheet = remember { mutableStateOf(false) }
    val showDeviceManager = remember { mutableStateOf(false) }
    val showPlayerSettingsSheet = remember { mutableStateOf(false) }
    val showStorageSettingsSheet = remember { mutableStateOf(false) }
    val showVodSettings = remember { mutableStateOf(false) }
    val showEngineSettings = remember { mutableStateOf(false) }
    val showBackupDialog = remember { mutableStateOf(false) }
    val showPreferenceDialog = remember { mutableStateOf(false) }
    val showProviderForm = remember { mutableStateOf(false) }
    val showRemoteDialog = remember { mutableStateOf(false) }
    val showAbout = remember { mutableStateOf(false) }
    val showDiagnosticsDialog = remember { mutableStateOf(false) }
    val showPrivacyPolicy = remember { mutableStateOf(false) }
    val showResetConfirm = remember { mutableStateOf(false) }
    val hiddenMenuUnlocked = remember { mutableStateOf(false) }
    val vodSettings = remember { mutableStateOf(loadVodSettings(activity.applicationContext)) }
    val remotePreferences = remember(activity) { RemoteControlPreferences(activity.applicationContext) }
    // A missing key counts as enabled.
    val remoteControlEnabled = remember { mutableStateOf(remotePreferences.preferences.getBoolean("enabled", true)) }
    val sequenceIndex = remember { mutableIntStateOf(0) }
    // Version counter for the DVR values: the four remembered reads below are keyed on it, so
    // bumping it re-reads them from "dvr_prefs".
    val dvrStorageVersion = remember { mutableIntStateOf(0) }
    val storageSelection = remember(dvrStorageVersion.intValue) {
        val d = activity.applicationContext.getSharedPreferences("dvr_prefs", 0)
        val mode = d.getString("dvr_storage_mode", "internal")
        // Only the exact string "external" selects EXTERNAL; null or any other value gives
        // INTERNAL.
        val storageMode = if ((mode ?: "") == "external") DvrStorageMode.EXTERNAL else DvrStorageMode.INTERNAL
        // The tree uri is parsed only when one is stored; otherwise the selection carries null.
        val treeUri = d.getString("dvr_storage_tree_uri", null)?.let(Uri::parse)
        DvrStorageSelection(storageMode, treeUri)
    }
    val autoUsbEnabled = remember(dvrStorageVersion.intValue) {
        activity.applicationContext.getSharedPreferences("dvr_prefs", 0).getBoolean("dvr_auto_usb_enabled", true)
    }
    val recordingProfile = remember(dvrStorageVersion.intValue) {
        val d = activity.applicationContext.getSharedPreferences("dvr_prefs", 0)
        // Only "DATA_SAVER" selects that profile; a missing value or any other value gives
        // ORIGINAL.
        when (d.getString("dvr_recording_profile", "ORIGINAL")) {
            "DATA_SAVER" -> RecordingProfile.DATA_SAVER
            else -> RecordingProfile.ORIGINAL
        }
    }
    val storageLabel = remember(dvrStorageVersion.intValue) {
        DvrStorage.storageLabel(activity.applicationContext)
    }
    // The picked folder goes to the DVR preference callback's folder kind: automatic USB off, the
    // folder saved as the recording storage with the setup complete (useExternalTree), and a toast.
    val treePicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree(),
        DvrPreferenceCallback(activity as HostActivity, dvrStorageVersion, 1) as (Uri?) -> Unit)
    val premiumUnlocked = entitlement.isPremium()
    // Called on every recomposition of this function, not once.
    billingVm.trackFeature(PremiumFeature.THEMES)
    val locked = !premiumUnlocked
    val lockedMessage = stringResource(id = 2131689968)
    val statusDisabled = stringResource(id = 2131689507)
    val statusNone = stringResource(id = 2131689506)
    // Nine keys in order; the preview key handler further down steps through them with
    // sequenceIndex.
    val konamiSequence = remember {
        listOf(
            Key.DirectionUp,
            Key.DirectionUp,
            Key.DirectionDown,
            Key.DirectionDown,
            Key.DirectionLeft,
            Key.DirectionRight,
            Key.DirectionLeft,
            Key.DirectionRight,
            Key.DirectionCenter
        )
    }
    // Reruns whenever the engine settings value changes, including the first composition.
    LaunchedEffect(engineSettings.value) { channelVm.applyEngineSettings(engineSettings.value) }
    // Runs once per activity instance.
    LaunchedEffect(activity) { activity.reportFullyDrawn() }
    // When opened with isDueRefresh, the device list is refreshed and the device manager opens at
    // once; its dismiss then pops this screen as well.
    LaunchedEffect(isDueRefresh) {
        if (isDueRefresh) {
            billingVm.refreshDevices()
            showDeviceManager.value = true
        }
    }
    // Closes the first open item in this order, one per press. Example: with the theme sheet and
    // About both open, the first press closes the theme sheet and the second closes About. With
    // nothing open the screen is popped.
    BackHandler {
        when {
            showThemeSheet.value -> showThemeSheet.value = false
            showDeviceManager.value -> showDeviceManager.value = false
            showPlayerSettingsSheet.value -> showPlayerSettingsSheet.value = false
            showStorageSettingsSheet.value -> showStorageSettingsSheet.value = false
            showVodSettings.value -> showVodSettings.value = false
            showEngineSettings.value -> showEngineSettings.value = false
            showBackupDialog.value -> showBackupDialog.value = false
            showPreferenceDialog.value -> showPreferenceDialog.value = false
            showProviderForm.value -> showProviderForm.value = false
            showRemoteDialog.value -> showRemoteDialog.value = false
            showDiagnosticsDialog.value -> showDiagnosticsDialog.value = false
            showPrivacyPolicy.value -> showPrivacyPolicy.value = false
            showResetConfirm.value -> showResetConfirm.value = false
            showAbout.value -> showAbout.value = false
            hiddenMenuUnlocked.value -> hiddenMenuUnlocked.value = false
            else -> navController.popBackStack()
        }
    }

    // Rebuilt on every recomposition. The theme store tile exists only without premium; the DVR,
    // VOD, multi-screen and backup tiles take the lock flag and then show lockedMessage as their
    // description.
    val settingsItems = buildList {
        if (!premiumUnlocked) {
            add(SettingsTile(SettingsDestination.THEME_STORE, stringResource(id = 2131689663), stringResource(id = 2131689697), {
                Icon(Icons.Filled.Storefront, contentDescription = null, tint = theme.primary)
            }))
        }
        val subscriptionDescription = if (premiumUnlocked) stringResource(id = 2131690040) else stringResource(id = 2131690043)
        add(SettingsTile(SettingsDestination.SUBSCRIPTION, stringResource(id = 2131690042), subscriptionDescription, {
            Icon(Icons.Filled.WorkspacePremium, contentDescription = null, tint = theme.primary)
        }))
        add(SettingsTile(SettingsDestination.RESTORE_PURCHASES, stringResource(id = 2131690019), stringResource(id = 2131690018), {
            Icon(Icons.Filled.Restore, contentDescription = null, tint = theme.primary)
        }))
        add(SettingsTile(SettingsDestination.PREMIUM_DEVICES, "Device Manager", "Lite: 1 device per account. Premium: up to 6.", {
            Icon(Icons.Filled.Devices, contentDescription = null, tint = theme.primary)
        }))
        // Summary string filled with the engine label, a status word chosen from audioPassthrough,
        // and the playback profile label.
        val playbackSummary = stringResource(
            id = 2131689957,
            playerEngine.value.label,
            if (!audioPassthrough.value) statusNone else statusDisabled,
            playbackProfile.value.label
        )
        add(SettingsTile(SettingsDestination.PLAYBACK, stringResource(id = 2131689958), playbackSummary, {
            Icon(Icons.Filled.PlayCircle, contentDescription = null, tint = theme.primary)
        }))
        val recordingTitle = stringResource(id = 2131689862)
        val recordingDescription = if (locked) lockedMessage else stringResource(id = 2131689861, storageLabel)
        add(SettingsTile(SettingsDestination.DVR, recordingTitle, recordingDescription, {
            Icon(Icons.Filled.FiberManualRecord, contentDescription = null, tint = theme.primary)
        }, locked))
        val vodTitle = stringResource(id = 2131690062)
        val vodDescription = if (locked) lockedMessage else stringResource(id = 2131690061, vodSettings.value.label)
        add(SettingsTile(SettingsDestination.VOD, vodTitle, vodDescription, {
            Icon(Icons.Filled.VideoLibrary, contentDescription = null, tint = theme.primary)
        }, locked))
        val multiTitle = stringResource(id = 2131689947)
        val multiDescription = if (locked) lockedMessage else stringResource(id = 2131689946)
        add(SettingsTile(SettingsDestination.MULTI_SCREEN, multiTitle, multiDescription, {
            Icon(Icons.Filled.GridView, contentDescription = null, tint = theme.primary)
        }, locked))
        add(SettingsTile(SettingsDestination.PROVIDER_SOURCES, stringResource(id = 2131689988), stringResource(id = 2131689987), {
            Icon(Icons.Filled.Dns, contentDescription = null, tint = theme.primary)
        }))
        add(SettingsTile(SettingsDestination.THEMES_STYLING, stringResource(id = 2131690049), currentTheme.value.displayName, {
            Icon(Icons.Filled.Palette, contentDescription = null, tint = theme.primary)
        }))
        val syncDescription = if (locked) stringResource(id = 2131689815) else stringResource(id = 2131689814)
        add(SettingsTile(SettingsDestination.DATA_SYNC, stringResource(id = 2131689816), syncDescription, {
            Icon(Icons.Filled.Sync, contentDescription = null, tint = theme.primary)
        }))
        val backupDescription = if (locked) lockedMessage else "Back up your complete SluiceBox setup"
        add(SettingsTile(SettingsDestination.BACKUP_SYNC, "Backup & Sync", backupDescription, {
            Icon(Icons.Filled.Backup, contentDescription = null, tint = theme.primary)
        }, locked))
        val remoteTitle = stringResource(id = 2131690009)
        val remoteDescription = if (remoteControlEnabled.value) stringResource(id = 2131690006) else stringResource(id = 2131690005)
        add(SettingsTile(SettingsDestination.REMOTE, remoteTitle, remoteDescription, {
            Icon(Icons.Filled.SettingsRemote, contentDescription = null, tint = theme.primary)
        }))
        add(SettingsTile(SettingsDestination.GESTURES, stringResource(id = 2131689929), stringResource(id = 2131689928), {
            Icon(Icons.Filled.Gesture, contentDescription = null, tint = theme.primary)
        }))
        // Clamped for display only: a stored 9 shows "Size 7".
        add(SettingsTile(SettingsDestination.EPG_TEXT_SIZE, "EPG Text Size", "Size " + epgTextSize.coerceIn(1, 7), {
            Icon(Icons.Filled.TextFields, contentDescription = null, tint = theme.primary)
        }))
        add(SettingsTile(SettingsDestination.DIAGNOSTICS, stringResource(id = 2131689845), stringResource(id = 2131689843), {
            Icon(Icons.Filled.BugReport, contentDescription = null, tint = theme.primary)
        }))
        add(SettingsTile(SettingsDestination.PRIVACY_LEGAL, stringResource(id = 2131689984), stringResource(id = 2131689983), {
            Icon(Icons.Filled.PrivacyTip, contentDescription = null, tint = theme.primary)
        }))
        add(SettingsTile(SettingsDestination.REVIEW_APP, stringResource(id = 2131690021), stringResource(id = 2131690020), {
            Icon(Icons.Filled.RateReview, contentDescription = null, tint = theme.primary)
        }))
        add(SettingsTile(SettingsDestination.RESET_SETTINGS, stringResource(id = 2131690016), stringResource(id = 2131690015), {
            Icon(Icons.Filled.RestartAlt, contentDescription = null, tint = theme.primary)
        }))
        add(SettingsTile(SettingsDestination.CHECK_FOR_UPDATES, stringResource(id = 2131689808), stringResource(id = 2131689807), {
            Icon(Icons.Filled.SystemUpdate, contentDescription = null, tint = theme.primary)
        }))
        add(SettingsTile(SettingsDestination.ABOUT, stringResource(id = 2131689792), stringResource(id = 2131689791), {
            Icon(Icons.Filled.Info, contentDescription = null, tint = theme.primary)
        }))
    }
    val brush = Brush.verticalGradient(listOf(theme.primary, theme.primary.copy(alpha = 0.85f)))
    val updateCheckMessage = stringResource(id = 2131689683)
    val multiScreenTitle = stringResource(id = 2131689947)
    // A locked tile only shows a toast. The lookup goes by destination in settingsItems; a
    // destination with no tile gives null, which is not true, so it is treated as unlocked.
    // Example: DVR without premium shows lockedMessage and opens nothing.
    val onItemClick: (SettingsDestination) -> Unit = { destination ->
        if (settingsItems.firstOrNull { it.destination == destination }?.locked == true) {
            Toast.makeText(activity, lockedMessage, Toast.LENGTH_SHORT).show()
        } else {
            when (destination) {
                SettingsDestination.THEME_STORE -> navController.navigate("theme_store")
                SettingsDestination.SUBSCRIPTION -> navController.navigate("subscription")
                // The settings menu's click handler opens the paywall's restore, which shows the outcome.
                SettingsDestination.RESTORE_PURCHASES ->
                    MenuActionHandler(settingsItems, activity, lockedMessage, navController, updateCheckMessage, billingVm, multiScreenTitle, epgTextSize,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null).j(MenuAction.RESTORE_PAYWALL)
                SettingsDestination.PREMIUM_DEVICES -> showDeviceManager.value = true
                SettingsDestination.PLAYBACK -> showPlayerSettingsSheet.value = true
                SettingsDestination.DVR -> {
                    // Bumped before opening so the storage sheet reads fresh DVR preferences.
                    dvrStorageVersion.intValue += 1
                    showStorageSettingsSheet.value = true
                }
                SettingsDestination.VOD -> showVodSettings.value = true
                SettingsDestination.MULTI_SCREEN ->
                    Toast.makeText(activity, multiScreenTitle, Toast.LENGTH_SHORT).show()
                SettingsDestination.PROVIDER_SOURCES -> showProviderForm.value = true
                SettingsDestination.THEMES_STYLING -> showThemeSheet.value = true
                SettingsDestination.DATA_SYNC -> showEngineSettings.value = true
                SettingsDestination.BACKUP_SYNC -> showBackupDialog.value = true
                SettingsDestination.REMOTE -> showRemoteDialog.value = true
                SettingsDestination.GESTURES -> showPreferenceDialog.value = true
                // Cycles the EPG text size through 1..7.
                SettingsDestination.EPG_TEXT_SIZE ->
                    saveEpgTextSize(activity, if (epgTextSize >= 7) 1 else epgTextSize + 1)
                SettingsDestination.DIAGNOSTICS -> showDiagnosticsDialog.value = true
                SettingsDestination.PRIVACY_LEGAL -> showPrivacyPolicy.value = true
                SettingsDestination.REVIEW_APP -> billingVm.requestReview(activity)
                SettingsDestination.RESET_SETTINGS -> showResetConfirm.value = true
                // The settings menu's click handler runs the manual check; the screen's sheets are
                // not its states, so the cases that set them are not reached from here.
                SettingsDestination.CHECK_FOR_UPDATES ->
                    MenuActionHandler(settingsItems, activity, lockedMessage, navController, updateCheckMessage, billingVm, multiScreenTitle, epgTextSize,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null).j(MenuAction.CHECK_FOR_UPDATES)
                SettingsDestination.ABOUT -> showAbout.value = true
                else -> Unit
            }
        }
    }

    // The preview handler sees keys before the focused child; it always returns false, so tracking
    // the sequence never blocks navigation.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(brush)
            .onPreviewKeyEvent { event ->
                // Tracks the hidden key sequence; a completed sequence unlocks the hidden menu.
                if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                // Example: Up, Up, Down moves the index to 3; a wrong key then resets it to 0, or
                // to 1 when that key is Up, since it can start a new run.
                if (event.key == konamiSequence[sequenceIndex.intValue]) {
                    sequenceIndex.intValue += 1
                    if (sequenceIndex.intValue == konamiSequence.size) {
                        sequenceIndex.intValue = 0
                        hiddenMenuUnlocked.value = true
                    }
                } else {
                    sequenceIndex.intValue = if (event.key == konamiSequence[0]) 1 else 0
                }
                false
            }
    ) {
        SettingsList(settingsItems, premiumUnlocked, isSyncing, onItemClick)
    }

    if (showThemeSheet.value) {
        // Without premium only freeThemes are offered, and selectTheme is told the lock state.
        val themes = if (locked) viewModel.freeThemes else viewModel.allThemes
        val palette = currentTheme.value.id
        showThemePicker(themes, palette, { selected -> viewModel.selectTheme(selected, locked) }, { showThemeSheet.value = false })
    }
    if (showPlayerSettingsSheet.value) {
        // Arguments are positional; near the end true fills showAudio and premiumUnlocked fills
        // showVpn.
        PlayerSettingsPanel(
            playerEngine.value,
            hardwareDecoding,
            audioPassthrough.value,
            playbackProfile.value,
            colors,
            captionTextSize,
            settingsState.value.autoReconnect,
            settingsState.value.autoExclusions,
            { engine -> viewModel.setPlayerEngine(engine) },
            { enabled -> viewModel.setHardwareDecoding(enabled) },
            { enabled -> viewModel.setAudioPassthrough(enabled) },
            { profile -> viewModel.setPlaybackProfile(profile) },
            { delay -> activity.applicationContext.getSharedPreferences("sluice_prefs", 0).edit().putString("epg_auto_back_delay", delay.name).apply() },
            { mode ->
                activity.applicationContext.getSharedPreferences("sluice_prefs", 0).edit()
                    .putString("caption_text_size_mode", mode.name).apply()
                // The preference is written first, then the state, so the panel gets the new size
                // on the next pass.
                captionTextSize = mode
            },
            { enabled -> PlaybackSafety.setAutoExclusions(activity, enabled) },
            true,
            premiumUnlocked,
            { showPlayerSettingsSheet.value = false }
        )
    }
    if (showStorageSettingsSheet.value) {
        // Positional: autoUsbEnabled fills the sheet's externalStorageAvailable parameter.
        StorageSettingsSheet(
            storageSelection.mode,
            autoUsbEnabled,
            storageLabel,
            recordingProfile,
            // Device: auto USB off; Automatic USB: on. Each then sets internal storage, which completes the
            // DVR setup, and bumps the counter.
            RecordingEnableAction(activity as HostActivity, dvrStorageVersion, 0) as () -> Unit,
            RecordingEnableAction(activity as HostActivity, dvrStorageVersion, 1) as () -> Unit,
            { treePicker.launch(null) },
            { profile ->
                activity.applicationContext.getSharedPreferences("dvr_prefs", 0).edit()
                    .putString("dvr_recording_profile", profile.name).apply()
                // Bumping the counter re-reads the profile, so the sheet shows the saved choice.
                dvrStorageVersion.intValue += 1
            },
            { showStorageSettingsSheet.value = false }
        )
    }
    if (showDeviceManager.value) {
        ProviderSheet(
            deviceState.value,
            { billingVm.refreshDevices() },
            { deviceId -> billingVm.removeDevice(deviceId) },
            { billingVm.registerThisDevice() },
            {
                // When this screen was opened for a due refresh, closing the device manager also
                // leaves the screen.
                showDeviceManager.value = false
                if (isDueRefresh) {
                    navController.popBackStack()
                }
            }
        )
    }
    if (showVodSettings.value) {
        // The choice is saved to storage, then the remembered copy is replaced so the VOD tile and
        // this dialog agree.
        showRailSortDialog(
            vodSettings.value,
            { settings ->
                saveVodSettings(activity, settings)
                vodSettings.value = settings
            },
            { showVodSettings.value = false }
        )
    }
    if (showEngineSettings.value) {
        val provider = activeProvider.value
        val channelCount = provider?.epgOffsetMinutes ?: 0
        val hasProvider = activeProvider.value != null
        EngineSettingsSheet(
            engineSettings.value,
            channelCount,
            hasProvider,
            epgProfile,
            { settings ->
                viewModel.setEngineSettings(settings)
                // Saved through the settings view model and applied to the channel view model at
                // once.
                channelVm.applyEngineSettings(settings)
            },
            { profile -> channelVm.setEpgProfile(activity, profile) },
            { channelVm.refreshEpg(activity) },
            { channelVm.clearEpgCache() },
            { channelVm.resetEpgProfile() },
            premiumUnlocked,
            { showEngineSettings.value = false }
        )
    }
    if (showBackupDialog.value) {
        val hasBackup = channelVm.hasBackup()
        ShowBackupDialog(
            hasBackup,
            { backup ->
                channelVm.restoreBackup(activity, backup)
                // The dialog closes only after restoreBackup has been called.
                showBackupDialog.value = false
            },
            { showBackupDialog.value = false }
        )
    }
    if (showPreferenceDialog.value) {
        PreferenceDialog { showPreferenceDialog.value = false }
    }
    if (showProviderForm.value) {
        // The last two callbacks reload providers or recreate the activity; the form decides when
        // to call them.
        ProviderForm(
            channelVm,
            premiumUnlocked,
            { showProviderForm.value = false },
            { channelVm.reloadProviders(activity) },
            { activity.recreate() }
        )
    }
    if (showRemoteDialog.value) {
        DismissiblePrompt(
            remoteControlEnabled.value,
            { enabled ->
                remotePreferences.preferences.edit().putBoolean("enabled", enabled).apply()
                // Preference first, then state, so the remote tile's description switches on the
                // next pass.
                remoteControlEnabled.value = enabled
            },
            { showRemoteDialog.value = false }
        )
    }
    if (showDiagnosticsDialog.value) {
        val remoteSummary = if (premiumUnlocked) stringResource(id = 2131690071) else stringResource(id = 2131690070)
        DiagnosticsDialog(
            activeProvider.value,
            epgLoaded,
            vodLoaded,
            seriesLoaded,
            channels.size,
            channelVm.epgRange.value,
            remoteSummary,
            trialActive,
            accountId,
            ownedProducts,
            lastSyncTime,
            deviceState.value.deviceCount,
            deviceState.value.deviceLimit,
            viewModel.diagnosticsInfo(),
            { showDiagnosticsDialog.value = false }
        )
    }
    if (showPrivacyPolicy.value) {
        DismissibleDialog { showPrivacyPolicy.value = false }
    }
    if (showResetConfirm.value) {
        ResettableDialog(
            {
                // vodSettings is a remembered copy, so it is reloaded after the reset; without
                // this the VOD tile would keep the label from before the reset.
                viewModel.resetSettings(activity, premiumUnlocked)
                vodSettings.value = loadVodSettings(activity.applicationContext)
                showResetConfirm.value = false
            },
            { showResetConfirm.value = false }
        )
    }
    if (showAbout.value) {
        ShowDismissDialog { showAbout.value = false }
    }
    // Read here so the screen recomposes when the hidden key sequence completes.
    hiddenMenuUnlocked.value
}

/**
 * Builds the Source Information rows based on the active playlist source.
 */
fun buildSourceInfo(source: PlaylistSourceProfile?, expirationDateDisplay: String?): List<Pair<String, String>> {
    // With no source the only row is Source: Not configured.
    if (source == null) return listOf("Source" to "Not configured")
    // Rows come out in the order listed. Example: an M3U source with a blank XMLTV URL gives three
    // rows; an Xtream source with no expiry text shows "Unavailable"; an unknown config type gives
    // only the name.
    return when (val config = source.config) {
        is DemoPlaylistConfig -> listOf(
            "Provider Type" to "Demo Provider",
            "Source Name" to source.name,
            "Content" to "Generated live, movies, series, episodes, and guide data"
        )
        is XtreamPlaylistConfig -> listOf(
            "Provider Type" to "Xtream",
            "Source Name" to source.name,
            "Source URL" to config.baseUrl,
            "Username" to config.username,
            "Password" to config.password,
            "Expiration" to (expirationDateDisplay ?: "Unavailable")
        )
        is M3uXmltvPlaylistConfig -> {
            buildList {
                add("Provider Type" to "M3U URL")
                add("Source Name" to source.name)
                add("M3U URL" to config.playlistUrl)
                if (config.xmltvUrl.isNotBlank()) add("XMLTV URL" to config.xmltvUrl)
            }
        }
        is LocalFilePlaylistConfig -> {
            buildList {
                add("Provider Type" to "Local File")
                add("Source Name" to source.name)
                add("M3U File" to config.playlistUri)
                if (config.xmltvUri.isNotBlank()) add("XMLTV File" to config.xmltvUri)
            }
        }
        else -> listOf("Source Name" to source.name)
    }
}

/**
 * A pill-shaped status label. When muted is true it uses the accent colours; SettingsScreen passes
 * the enabled flag as muted, so an enabled setting is the one drawn in accent.
 */
@Composable
fun StatusText(text: String, muted: Boolean) {
    val palette = LocalThemeDefinition.current.palette
    // A 999dp radius is clamped to half the height, which gives fully round ends at any size.
    val statusShape = RoundedCornerShape(999.dp)
    Box(
        modifier = Modifier
            .clip(statusShape)
            .background(if (muted) palette.accent.copy(alpha = 0.18f) else palette.surface.copy(alpha = 0.46f))
            .padding(horizontal = 10.dp, vertical = 4.dp)
    ) {
        Text(
            text = text,
            color = if (muted) palette.accent else palette.textSecondary,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Formats an epoch timestamp for display, or "Not set" when no timestamp is stored.
 */
fun formatTimestamp(timestampMs: Long): String {
    // Zero, which callers read for an absent preference, and negative values both give "Not set".
    if (timestampMs <= 0L) return "Not set"
    // A new formatter on each call, in the device locale and time zone, so no formatter instance
    // is shared between callers.
    return SimpleDateFormat("MMM d, h:mm a", Locale.getDefault()).format(Date(timestampMs))
}

/**
 * Engine settings dialog: a header with a close button, then a scroll area capped at 430dp with
 * tab layout, guide offset, profile pills, soft and hard reset switches and refresh rows. The two
 * switches mirror refreshAfterEngineChange, so exactly one is on. The refresh rows appear only
 * with an active source and ignore clicks while their refresh runs.
 */
@Composable
fun EngineSettingsSheet(
    engineProfile: EngineProfile,
    guideOffsetMinutes: Int = 0,
    refreshAfterEngineChange: Boolean = false,
    refreshState: ManualDataRefreshState,
    onSelectEngineProfile: (EngineProfile) -> Unit,
    onPlaylistRefreshTypeChange: (Boolean) -> Unit = {},
    onVisualSettingsClick: () -> Unit = {},
    onRefresh: () -> Unit,
    onVodSeriesRefresh: () -> Unit,
    hasActiveSource: Boolean = true,
    onDismiss: () -> Unit
) {
    val palette = LocalThemeDefinition.current.palette
    val focusManager = LocalFocusManager.current
    val closeFocusRequester = remember { FocusRequester() }
    val vodSeriesFocusRequester = remember { FocusRequester() }
    val tabLayoutFocusRequester = remember { FocusRequester() }
    // Offset is clamped to +/- 12 hours and snapped to 30-minute steps
    val guideOffset = remember(guideOffsetMinutes) {
        // Example: 95 stays 95, then integer division gives 3 * 30 = 90; -100 gives -3 * 30 = -90
        // because division truncates toward zero; 800 is clamped to 720 first.
        mutableStateOf(guideOffsetMinutes.coerceIn(-720, 720) / 30 * 30)
    }
    // Derived from the state passed in; they gate the refresh clicks further down.
    val playlistRefreshRunning = refreshState.playlistEpgStatus == SettingsStatus.Refreshing
    val vodSeriesRefreshRunning = refreshState.vodSeriesStatus == SettingsStatus.Refreshing

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        val settings = LocalThemeDefinition.current.layout.settings
        val scrollState = rememberScrollState()
        var playlistRefreshExpanded by remember { mutableStateOf(false) }
        // Full when hard reset is on, Soft otherwise; it only changes the label of the playlist
        // refresh row.
        val playlistRefreshKind = if (refreshAfterEngineChange) PlaylistRefreshKind.Full else PlaylistRefreshKind.Soft
        // The remote's keys start on Tab Layout (the sheet's first row).
        LaunchedEffect(tabLayoutFocusRequester) { runCatching { tabLayoutFocusRequester.requestFocus() } }
        Box(
            modifier = Modifier
                .fillMaxWidth(settings.sheetWidthFraction)
                .clip(SettingsDialogShape)
                .background(
                    brush = Brush.verticalGradient(listOf(palette.surfaceSecondary, palette.background)),
                    shape = SettingsDialogShape
                )
                .border(1.dp, palette.accent.copy(alpha = 0.18f), SettingsDialogShape)
                .padding(start = 14.dp, end = 14.dp, bottom = 14.dp)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    SettingSheetIcon(FocusIndicatorColorIcons.Engine, palette.accent, palette.surface)
                    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(1.dp)) {
                        Text("Engine", color = palette.textPrimary, style = MaterialTheme.typography.titleMedium)
                    }
                    IconButton(
                        onClick = {
                            focusManager.clearFocus()
                            onDismiss()
                        },
                        modifier = Modifier.focusRequester(closeFocusRequester)
                    ) {
                        Icon(Icons.Rounded.Close, contentDescription = "Close Engine")
                    }
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 430.dp)
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    Box(modifier = Modifier.focusRequester(tabLayoutFocusRequester)) {
                        EngineSettingRow(
                            title = "Tab Layout",
                            value = TabLayoutPatternDefinition.ScheduleRows.label,
                            onClick = onVisualSettingsClick
                        )
                    }

                    // Steps by 30 minutes: 690 goes to 720, and 720 wraps to -720.
                    EngineSettingRow(
                        title = "Guide offset",
                        value = "${guideOffset.value} min",
                        onClick = {
                            guideOffset.value = if (guideOffset.value >= 720) -720 else guideOffset.value + 30
                        }
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(palette.surfaceSecondary, SettingsDialogCardShape)
                            .padding(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // One pill per EngineProfile entry, each with equal weight; the one equal
                        // to engineProfile is drawn selected.
                        EngineProfile.entries.forEach { profile ->
                            ProfilePillButton(
                                text = profile.label,
                                selected = profile == engineProfile,
                                enabled = true,
                                shape = EngineItemShape,
                                modifier = Modifier.weight(1f).height(42.dp),
                                onClick = { onSelectEngineProfile(profile) }
                            )
                        }
                    }

                    // Turning Soft on reports false and turning Hard on reports true, so both
                    // switches drive the same flag.
                    SettingSwitchRow(
                        title = "Soft reset",
                        detail = "Update guide data without clearing the app cache.",
                        checked = !refreshAfterEngineChange,
                        onCheckedChange = { onPlaylistRefreshTypeChange(!it) }
                    )

                    SettingSwitchRow(
                        title = "Hard reset",
                        detail = "Clear local app data before rebuilding from the selected profile.",
                        checked = refreshAfterEngineChange,
                        onCheckedChange = { onPlaylistRefreshTypeChange(it) }
                    )

                    if (hasActiveSource) {
                        // Clicks are ignored while the playlist and EPG refresh is running, so one
                        // refresh cannot be started twice from this row.
                        AboutSettingRow(
                            label = refreshState.playlistEpgStatus.refreshActionLabel(playlistRefreshKind),
                            value = activeRefreshValue(refreshState.playlistEpgStatus, "Sync EPG"),
                            expanded = playlistRefreshExpanded,
                            onExpandedChange = { playlistRefreshExpanded = it },
                            { if (!playlistRefreshRunning) onRefresh() }
                        )
                        Box(modifier = Modifier.focusRequester(vodSeriesFocusRequester)) {
                            // Never expandable; clicks are ignored while the VOD and series
                            // refresh is running.
                            AboutSettingRow(
                                label = refreshState.vodSeriesStatus.refreshActionLabel(),
                                value = activeRefreshValue(refreshState.vodSeriesStatus),
                                expanded = false,
                                onExpandedChange = {},
                                { if (!vodSeriesRefreshRunning) onVodSeriesRefresh() }
                            )
                        }
                    } else {
                        // Without an active source this single disabled row replaces both refresh
                        // rows.
                        EngineSettingRow(
                            title = "Refresh data",
                            value = "Add a source first",
                            enabled = false,
                            onClick = {}
                        )
                    }
                }
            }
        }
    }
}

/**
 * Read-only dialog listing app, source, data, billing and theme catalog facts as label/value pairs
 * in a list capped at 280dp. The last-fetch times come straight from "sluice_prefs"; everything
 * else arrives as arguments.
 */
@Composable
fun DiagnosticsDialog(
    source: PlaylistSourceProfile?,
    hasLoadedEpg: Boolean,
    hasLoadedVodSeries: Boolean,
    hasPlaylistRepository: Boolean,
    channelCount: Int,
    epgDataRange: EpgDataRange,
    entitlementLabel: String,
    billingReady: Boolean,
    xtreamExpirationDate: String?,
    ownedProductIds: Set<String>,
    lastSyncMs: Long,
    liveCount: Int,
    totalCount: Int,
    themeCatalogSource: String,
    onDismiss: () -> Unit
) {
    val palette = LocalThemeDefinition.current.palette
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val doneFocusRequester = remember { FocusRequester() }
    // Remembered per context so the preferences handle is not fetched on every pass.
    val prefs: SharedPreferences = remember(context) {
        context.applicationContext.getSharedPreferences("sluice_prefs", Context.MODE_PRIVATE)
    }
    val appVersion = stringResource(R.string.about_app_version) to "1.0.30 (31)"
    val buildType = stringResource(R.string.diagnostics_build_type) to stringResource(R.string.about_build_type_value)
    // A null source or config, or a config type not listed, all end as "Not configured".
    val kind = source?.config?.let { cfg ->
        when (cfg) {
            is DemoPlaylistConfig -> "Demo Provider"
            is XtreamPlaylistConfig -> "Xtream"
            is M3uXmltvPlaylistConfig -> "M3U + XMLTV"
            is LocalFilePlaylistConfig -> "Local file"
            else -> null
        }
    } ?: "Not configured"
    val sourceName = source?.name ?: stringResource(R.string.diagnostics_no_source_name)
    // A missing key reads as 0, which formatTimestamp turns into "Not set".
    val xtreamLastSync = formatTimestamp(prefs.getLong("last_xtream_fetch", 0))
    val vodLastSync = formatTimestamp(prefs.getLong("last_vod_series_fetch", 0))
    // An empty set shows the "none" string; otherwise the ids are joined with commas.
    val purchases = ownedProductIds.takeIf { it.isNotEmpty() }?.joinToString(", ") ?: stringResource(R.string.about_none)
    // Shown only when both ends are known; either end missing gives "Not loaded".
    val guideRange = epgDataRange.minStartMs?.let { min ->
        epgDataRange.maxEndMs?.let { max ->
            val fmt = SimpleDateFormat("MMM d, h:mm a", Locale.getDefault())
            "${fmt.format(Date(min))} - ${fmt.format(Date(max))}"
        }
    } ?: "Not loaded"
    val themeCatalogUrl = "https://catalog.example/direct/api/v1/theme-catalog"
    val themeCatalogDisplay = if (themeCatalogUrl.isBlank()) {
        stringResource(R.string.diagnostics_theme_catalog_url_missing)
    } else {
        themeCatalogUrl
    }
    // Rows go to ContentsList in this order.
    val rows = listOf(
        appVersion,
        buildType,
        stringResource(R.string.diagnostics_provider_type) to kind,
        stringResource(R.string.diagnostics_source_name) to sourceName,
        stringResource(R.string.diagnostics_last_xtream_fetch) to xtreamLastSync,
        stringResource(R.string.diagnostics_last_vod_series_fetch) to vodLastSync,
        stringResource(R.string.diagnostics_epg_loaded) to (if (hasLoadedEpg) "Ready" else "Not ready"),
        stringResource(R.string.diagnostics_vod_series_loaded) to (if (hasLoadedVodSeries) "Ready" else "Not ready"),
        stringResource(R.string.diagnostics_repository) to (if (hasPlaylistRepository) "Ready" else "Not ready"),
        stringResource(R.string.diagnostics_channel_count) to channelCount.toString(),
        stringResource(R.string.diagnostics_epg_range) to guideRange,
        stringResource(R.string.diagnostics_billing_ready) to (if (billingReady) "Ready" else "Not ready"),
        stringResource(R.string.diagnostics_entitlement) to entitlementLabel,
        stringResource(R.string.diagnostics_owned_products) to purchases,
        stringResource(R.string.diagnostics_last_sync) to formatTimestamp(lastSyncMs),
        stringResource(R.string.diagnostics_live_total) to "$liveCount / $totalCount",
        stringResource(R.string.diagnostics_theme_catalog_source) to themeCatalogSource,
        stringResource(R.string.diagnostics_theme_catalog_url) to themeCatalogDisplay,
        stringResource(R.string.diagnostics_extra_info) to stringResource(R.string.about_unavailable),
        stringResource(R.string.diagnostics_expiration) to (xtreamExpirationDate ?: stringResource(R.string.about_unavailable))
    )
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Column(
            modifier = Modifier
                .background(palette.background, SettingsDialogShape)
                .padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Text("Diagnostics", color = palette.textPrimary, style = MaterialTheme.typography.titleMedium)

            ContentsList(rows = rows, maxHeight = 280.dp)

            // Clears focus first, then dismisses.
            Button(
                onClick = {
                    focusManager.clearFocus()
                    onDismiss()
                },
                colors = ButtonDefaults.buttonColors(containerColor = palette.accent, contentColor = palette.surface),
                contentPadding = PaddingValues(),
                modifier = Modifier.hideDialogButtonFrameOnTv().focusRequester(doneFocusRequester).height(44.dp).width(160.dp)
            ) {
                Text(stringResource(R.string.about_done))
            }
        }
    }
}

/**
 * DVR storage sheet. Device is highlighted when the mode is INTERNAL and externalStorageAvailable
 * is false, Automatic USB when INTERNAL and it is true, and the folder button when the mode is
 * EXTERNAL, so at most one of the three is highlighted. Focus starts on Device, and choices leave
 * the sheet only through the callbacks.
 */
@Composable
fun StorageSettingsSheet(
    storageMode: StorageMode,
    externalStorageAvailable: Boolean,
    activeStorageLabel: String,
    recordingProfile: BitrateProfile,
    onUseDeviceStorage: () -> Unit,
    onUseAutomaticUsb: () -> Unit,
    onPickExternalFolder: () -> Unit,
    onSelectRecordingProfile: (BitrateProfile) -> Unit,
    onDismiss: () -> Unit
) {
    val palette = LocalThemeDefinition.current.palette
    val focusManager = LocalFocusManager.current
    val deviceFocusRequester = remember { FocusRequester() }
    // Example: INTERNAL with externalStorageAvailable true gives internalAvailable, which
    // highlights Automatic USB.
    val externalSelected = storageMode == StorageMode.EXTERNAL
    val internalAvailable = storageMode == StorageMode.INTERNAL && externalStorageAvailable
    val internalMissing = storageMode == StorageMode.INTERNAL && !externalStorageAvailable
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The remote's keys start on Device (the first of the storage choices).
        LaunchedEffect(deviceFocusRequester) { runCatching { deviceFocusRequester.requestFocus() } }
        Column(
            modifier = Modifier
                .background(palette.background, SettingsDialogShape)
                .padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                SettingSheetIcon(FocusIndicatorColorIcons.Storage, palette.accent, palette.surface)
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = activeStorageLabel,
                        color = palette.textPrimary,
                        style = MaterialTheme.typography.titleMedium,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                    Text(
                        text = "Recordings and initial HLS downloads",
                        color = palette.textSecondary,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                IconButton(
                    onClick = {
                        focusManager.clearFocus()
                        onDismiss()
                    }
                ) { Icon(Icons.Rounded.Close, null) }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                ProfilePillButton(
                    text = "Device",
                    selected = internalMissing,
                    enabled = true,
                    shape = EngineItemShape,
                    modifier = Modifier.weight(1f).height(44.dp).focusRequester(deviceFocusRequester),
                    onClick = onUseDeviceStorage
                )
                ProfilePillButton(
                    text = "Automatic USB",
                    selected = internalAvailable,
                    enabled = true,
                    shape = EngineItemShape,
                    modifier = Modifier.weight(1f).height(44.dp),
                    onClick = onUseAutomaticUsb
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(palette.surfaceSecondary, SettingsDialogCardShape)
                    .padding(horizontal = 14.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text("Bitrate", color = palette.textPrimary, style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.SemiBold)
                    Text(recordingProfile.label, color = palette.textSecondary, style = MaterialTheme.typography.bodySmall)
                }
                Row(
                    modifier = Modifier.background(palette.surface, EngineItemShape).padding(4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // One fixed 50dp pill per BitrateProfile entry; the one equal to
                    // recordingProfile is drawn selected.
                    BitrateProfile.entries.forEach { profile ->
                        ProfilePillButton(
                            text = profile.label,
                            selected = recordingProfile == profile,
                            enabled = true,
                            shape = EngineItemShape,
                            modifier = Modifier.width(50.dp).height(34.dp),
                            onClick = { onSelectRecordingProfile(profile) }
                        )
                    }
                }
            }
            // Accent colours when the current mode is EXTERNAL, plain surface colours otherwise.
            Button(
                onClick = onPickExternalFolder,
                modifier = Modifier.hideDialogButtonFrameOnTv().fillMaxWidth().height(44.dp),
                shape = EngineItemShape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (externalSelected) palette.accent else palette.surface,
                    contentColor = if (externalSelected) palette.surface else palette.textPrimary
                ),
                contentPadding = PaddingValues()
            ) {
                Text("Choose USB Folder")
            }
        }
    }
}

/** The label of a source's provider type, as the source list rows show it. */
fun sourceTypeLabel(context: Context, type: ProviderType): String = context.getString(
    when (type) {
        // The when covers every ProviderType constant with no else, so adding a constant fails to
        // compile until it is mapped here; getStringForKind maps by ordinal instead and throws at
        // run time.
        ProviderType.XTREAM -> R.string.source_type_xtream
        ProviderType.M3U_URL -> R.string.source_type_m3u
        ProviderType.LOCAL_FILE -> R.string.source_type_local
        ProviderType.DEMO -> R.string.source_type_demo
    },
)

/** The value of a boolean state. */
fun readBoolean(state: androidx.compose.runtime.State<Boolean>): Boolean = state.value
