package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.playback.AutoBackDelay
import app.player.CaptionStyle
import app.player.SubtitleMode
import app.text.formatTitle
import app.theme.FocusTarget
import app.theme.ThemeDefinition
import app.theme.ThemeHost
import app.theme.ThemePalette

val CardWidth: Float = 0f

@Composable
fun SettingsDivider(
    modifier: Modifier = Modifier
) {
    val palette: ThemePalette = (ThemeHost.cachedContent.current as ThemeDefinition).palette

    // The box has no content and no height of its own. It is zero pixels tall unless the caller's
    // modifier gives it a height.
    Box(
        modifier = modifier.fillMaxWidth(1f).background(
            color = palette.overlayBackground.copy(alpha = 0.54f),
            shape = RoundedCornerShape(6.dp)
        )
    )
}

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
    // This throws ClassCastException if the cached theme content is not a ThemeDefinition. The
    // same precondition holds in every composable here.
    val palette: ThemePalette = (ThemeHost.cachedContent.current as ThemeDefinition).palette

    var isFocused by remember { mutableStateOf(false) }

    // Locked tiles are drawn dimmed, except for the gestures section.
    val isLocked: Boolean = tile.locked && tile.key != SettingsSection.GESTURES

    val containerColor: Color

    // Focus outranks every other state. A selected, unlocked tile gets the accent tint. A
    // selected, locked tile gets the surface tint at 0.36. An unselected tile gets the overlay at
    // 0.8, or 0.44 when locked.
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

    // The focus requester is attached before focusable() so that it targets this item's focus
    // node. Key-up of Center or Enter runs onClick and then moves focus to nextFocusRequester.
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
                // onFocused fires only on gaining focus, not on losing it.
                if (state.isFocused) {
                    onFocused()
                }
            }
            .focusable()
            .onKeyEvent { event ->
                if (event.type == KeyEventType.KeyUp &&
                    (event.key == Key.DirectionCenter || event.key == Key.Enter)
                ) {
                    // The click runs before focus moves, so onClick still acts while this item
                    // holds focus. Returning true consumes the key-up. Key-down and other keys
                    // return false and pass through.
                    onClick()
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
            // The fixed 20dp slot keeps titles aligned across rows whatever size each icon draws.
            Box(
                modifier = Modifier.size(20.dp),
                contentAlignment = Alignment.Center
            ) {
                tile.icon()
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(1.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Title and subtitle stay on one line and are cut with an ellipsis, so every row
                // keeps the same height.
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

@Composable
fun PreferenceDialog(onDismiss: () -> Unit) {
    val palette: ThemePalette = (ThemeHost.cachedContent.current as ThemeDefinition).palette

    val focusManager = LocalFocusManager.current
    // remember keeps one requester across recompositions, so the dialog content always targets the
    // same node.
    val focusRequester = remember { FocusRequester() }

    // The list order is the order handed to GestureGuideContent. The list is rebuilt on every
    // recomposition, so strings follow the current locale and configuration.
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

    // Back press and an outside tap both route to onDismiss. The caller must clear its own state
    // there for the dialog to close.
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
        )
    }
}
