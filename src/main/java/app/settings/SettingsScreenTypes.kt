package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** What a tile of the settings screen (showSettings) opens. */
enum class SettingsDestination : SettingsKey {
    THEME_STORE,
    SUBSCRIPTION,
    RESTORE_PURCHASES,
    PREMIUM_DEVICES,
    PLAYBACK,
    DVR,
    VOD,
    MULTI_SCREEN,
    PROVIDER_SOURCES,
    THEMES_STYLING,
    DATA_SYNC,
    BACKUP_SYNC,
    REMOTE,
    GESTURES,
    EPG_TEXT_SIZE,
    DIAGNOSTICS,
    PRIVACY_LEGAL,
    REVIEW_APP,
    RESET_SETTINGS,
    CHECK_FOR_UPDATES,
    ABOUT,
}

/** The kind of a settings item, by which SettingsScreen sorts items into its sections. */
enum class SettingsItemKind {
    THEME_STORE,
    SUBSCRIPTION,
    THEMES_STYLING,
    PLAYBACK,
    DVR,
    VOD,
    PROVIDER_SOURCES,
    DATA_SYNC,
    BACKUP_SYNC,
    REMOTE,
    GESTURES,
    EPG_TEXT_SIZE,
    CHECK_FOR_UPDATES,
    ABOUT,
    DIAGNOSTICS,
    PRIVACY_LEGAL,
    REVIEW_APP,
    RESET_SETTINGS,
}

/** One section of SettingsScreen: its heading, the item kinds it shows and its icon. */
class SettingsSectionSpec(
    val title: String,
    val subtitle: String,
    val kinds: List<SettingsItemKind>,
    val icon: @Composable (Modifier) -> Unit,
)
