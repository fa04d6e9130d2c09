package app.settings

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.playback.AutoBackDelay
import app.player.CaptionStyle
import app.player.SubtitleMode
import app.theme.FocusTarget

internal object BackupScreens {
    /**
     * Caption style is the only value this panel holds itself. Every other setting and callback
     * goes unchanged from the caller to PlayerSettingsPanel.
     */
    @Composable
    internal fun ShowSettingsPanel(
        previewSource: FocusTarget,
        previewAudioEnabled: Boolean,
        homeBackgroundPreviewEnabled: Boolean,
        bufferProfile: SubtitleMode,
        autoBackDelay: AutoBackDelay,
        autoBackEnabled: Boolean,
        autoVpnDetectionEnabled: Boolean,
        onSelectPreviewSource: (FocusTarget) -> Unit,
        onSetPreviewAudioEnabled: (Boolean) -> Unit,
        onSetHomeBackgroundPreviewEnabled: (Boolean) -> Unit,
        onSelectBufferProfile: (SubtitleMode) -> Unit,
        onSelectAutoBackDelay: (AutoBackDelay) -> Unit,
        onSetAutoVpnDetectionEnabled: (Boolean) -> Unit,
        showAdvanced: Boolean = true,
        showDebug: Boolean = true,
        onDismiss: () -> Unit
    ) {
        val context = LocalContext.current
        // The preference is read only when this panel enters composition, because the remembered
        // state has no keys. Afterwards it changes only through onSetCaptionStyle below, which
        // calls context.setCaptionStyle and then updates this state so the panel shows the choice
        // at once.
        var captionStyle by remember {
            // Restore the stored caption text size mode, falling back to SYSTEM when unset or unknown
            val storedMode = context.applicationContext.applicationContext
                .getSharedPreferences("sluice_prefs", Context.MODE_PRIVATE)
                .getString("caption_text_size_mode", null)
            // The stored string is matched against enum constant names, so renaming a CaptionStyle
            // entry makes previously saved values fall back to SYSTEM.
            mutableStateOf(CaptionStyle.entries.firstOrNull { it.name == storedMode } ?: CaptionStyle.SYSTEM)
        }

        PlayerSettingsPanel(
            previewSource = previewSource,
            previewAudioEnabled = previewAudioEnabled,
            homeBackgroundPreviewEnabled = homeBackgroundPreviewEnabled,
            captionBufferProfile = bufferProfile,
            autoBackDelay = autoBackDelay,
            captionStyle = captionStyle,
            autoBackEnabled = autoBackEnabled,
            autoVpnDetectionEnabled = autoVpnDetectionEnabled,
            onSelectPreviewSource = onSelectPreviewSource,
            onSetPreviewAudioEnabled = onSetPreviewAudioEnabled,
            onSetHomeBackgroundPreviewEnabled = onSetHomeBackgroundPreviewEnabled,
            onSelectCaptionBufferProfile = onSelectBufferProfile,
            onSelectAutoBackDelay = onSelectAutoBackDelay,
            onSetAutoVpnDetectionEnabled = onSetAutoVpnDetectionEnabled,
            showAdvanced = showAdvanced,
            showDebug = showDebug,
            onSetCaptionStyle = { selected ->
                context.setCaptionStyle(selected)
                captionStyle = selected
            },
            onDismiss = onDismiss
        )
    }
}
