package app.settings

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

/**
 * Width of the section title column in each settings row.
 */
val CardWidth = 220.dp

val ChipHeight = 34.dp

/**
 * Fixed height of each settings section row.
 */
val RowHeight = 64.dp

@Composable
fun showThemePicker(
    themes: List<ThemeDefinition>,
    selectedId: ThemeId,
    onSelect: (ThemeId) -> Unit,
    onDismiss: () -> Unit,
) {
    val palette = LocalThemeHost.current.palette
    val focusManager = LocalFocusManager.current
    // Remembered so the same requester is kept across recompositions.
    val focusRequester = remember { FocusRequester() }
    // The platform default width is off, so the dialog content sets its own width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        ThemePickerContent(onDismiss, focusManager, focusRequester, palette, themes, selectedId, onSelect)
    }
}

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

@Composable
fun showLabeledChip(
    label: String,
    onClick: () -> Unit,
    focusRequester: FocusRequester? = null,
) {
    val palette = LocalThemeHost.current.palette
    var isFocused by remember { mutableStateOf(false) }
    val bg = if (isFocused) palette.accent.copy(alpha = 0.24f) else palette.surface.copy(alpha = 0.48f)
    // onFocusChanged and focusRequester come before focusable so they attach to that focus target.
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
                    // The click fires on KeyUp and the event is consumed, so one press triggers
                    // onClick once.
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
    // A blank Drive client id stops here with an error message; no pending action is recorded and
    // no sign-in is shown.
    if (backupManager.drive.clientId.isBlank()) {
        errorMessage.value = "Google Drive backup is not configured in this build."
    } else {
        // The action is stored before the sign-in check, so it stays recorded even when the user
        // still has to sign in first.
        pendingAction.value = action
        if (!backupManager.drive.auth.state().isSignedIn) {
            // When not signed in, only the sign-in prompt is raised; the create dialog or the
            // backup list waits until a later call.
            showSignIn.value = true
        } else {
            // Actions other than CREATE and RESTORE fall through and do nothing.
            when (action) {
                DriveAction.CREATE -> {
                    // The name is cleared so the create dialog never opens with text from a
                    // previous backup.
                    backupName.value = ""
                    activeDialog.value = SettingsDialog.CLOUD_CREATE
                }
                // RESTORE starts loading the backup list at once instead of opening a dialog
                // directly.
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
    // A requester from the caller takes priority over this section's own, so the caller can move
    // focus onto the title.
    val titleFocusRequester = focusRequester ?: ownFocusRequester
    var isFocused by remember { mutableStateOf(false) }
    // The row counts as highlighted while it is the selected section or while its title has focus,
    // even if it is not selected.
    val highlighted = selected || isFocused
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
                .width(CardWidth)
                .fillMaxHeight()
                .focusRequester(titleFocusRequester)
                .onFocusChanged {
                    isFocused = it.isFocused
                    if (it.isFocused) onFocused()
                }
                .focusable()
                .onKeyEvent { event ->
                    // D-pad right moves focus from the section title to its first tile.
                    if (event.type == KeyEventType.KeyDown && event.key == Key.DirectionRight) {
                        // The section is marked as focused before focus moves, so it stays
                        // selected while its tiles hold focus.
                        onFocused()
                        firstTileFocusRequester.requestFocus()
                        // Consuming the KeyDown keeps the default D-pad handling from also moving
                        // focus.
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
            val iconTint = if (highlighted) palette.focus.copy(alpha = 0.74f) else palette.surface
            Box(
                modifier = Modifier
                    .size(42.dp)
                    .background(iconTint, RoundedCornerShape(6.dp)),
                contentAlignment = Alignment.Center,
            ) {
                section.icon.Content(highlighted)
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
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
            if (tiles.isEmpty()) {
                // An empty section shows one placeholder with no weight instead of four slots.
                EmptyTileSlot()
            } else {
                // Only the first tile gets the requester the title jumps to; every tile gets the
                // title requester so focus can return to it.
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
                // With 3 tiles this adds 1 empty slot; with 6 tiles it adds none, and all six
                // share the row width.
                repeat(emptySlots) {
                    EmptyTileSlot(Modifier.weight(1f))
                }
            }
        }
    }
}
