package app.settings

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.billing.DeviceSeatState
import app.player.SubtitleMode
import app.playlist.PlaylistSourceProfile
import app.sync.ChannelViewModel
import app.sync.importPlaylistSource
import app.sync.refreshContent
import app.sync.EpgSettingsViewModel
import app.theme.AnalyticsContext
import app.theme.FocusTarget
import app.theme.ThemeCatalog
import app.theme.ThemeDefinition
import app.theme.ThemeId
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// The settings screen (showSettings) reads the theme and playback view models under these names;
// each hands on to the state flow or setter of EpgSettingsViewModel that holds the same setting.

/** The EPG engine profile of the data-sync sheet. */
val EpgSettingsViewModel.engineSettings: StateFlow<AnalyticsContext>
    get() = settings

/** The premium EPG preview source, the first choice of the player settings panel. */
@Suppress("UNCHECKED_CAST")
val EpgSettingsViewModel.playerEngine: StateFlow<FocusTarget>
    get() = themeSelector.previewSourceState as StateFlow<FocusTarget>

/** Whether the premium EPG preview plays its audio. */
@Suppress("UNCHECKED_CAST")
val EpgSettingsViewModel.hardwareDecoding: StateFlow<Boolean>
    get() = themeSelector.previewAudioState as StateFlow<Boolean>

/** Whether the home screen shows the preview as its background. */
@Suppress("UNCHECKED_CAST")
val EpgSettingsViewModel.audioPassthrough: StateFlow<Boolean>
    get() = themeSelector.homeBackgroundPreviewState as StateFlow<Boolean>

/** The playback buffer profile. */
@Suppress("UNCHECKED_CAST")
val EpgSettingsViewModel.playbackProfile: StateFlow<SubtitleMode>
    get() = themeSelector.bufferProfileState as StateFlow<SubtitleMode>

/** The themes a locked user may choose. */
@Suppress("UNCHECKED_CAST")
val EpgSettingsViewModel.freeThemes: List<ThemeDefinition>
    get() = ThemeCatalog.liteThemes as List<ThemeDefinition>

/** Every theme an unlocked user may choose. */
@Suppress("UNCHECKED_CAST")
val EpgSettingsViewModel.allThemes: List<ThemeDefinition>
    get() = ThemeCatalog.selectableThemes as List<ThemeDefinition>

/** A locked user's choice goes through the lite theme; an unlocked one sets the theme itself. */
fun EpgSettingsViewModel.selectTheme(id: ThemeId, locked: Boolean) {
    if (locked) setLiteThemeId(id) else themeSelector.setTheme(id)
}

fun EpgSettingsViewModel.setPlayerEngine(target: FocusTarget) = setPremiumEpgPreviewSource(target)

fun EpgSettingsViewModel.setHardwareDecoding(enabled: Boolean) = setPremiumEpgPreviewAudioEnabled(enabled)

fun EpgSettingsViewModel.setAudioPassthrough(enabled: Boolean) = setHomeBackgroundPreviewEnabled(enabled)

fun EpgSettingsViewModel.setPlaybackProfile(profile: SubtitleMode) = setPlaybackBufferProfile(profile)

fun EpgSettingsViewModel.setEngineSettings(profile: AnalyticsContext) = setEpgEngineProfile(profile)

/** The theme catalog source the diagnostics dialog names. */
fun EpgSettingsViewModel.diagnosticsInfo(): String = catalogSourceName

/** Restores the default settings through the reset action of the settings screen. */
fun EpgSettingsViewModel.resetSettings(activity: ComponentActivity, premiumUnlocked: Boolean) {
    ResetSettingsAction(
        this,
        premiumUnlocked,
        activity,
        SettingsState(mutableStateOf<Any?>(null)),
        SettingsState(mutableStateOf<Any?>(true)),
    ).o()
}

/** A snapshot state handed to the compiled-style settings actions under their state type. */
internal class SettingsState<T>(state: MutableState<T>) : J.U_2<T>, MutableState<T> by state

/** Whether a data sync is running. */
val ChannelViewModel.isSyncing: StateFlow<Boolean> get() = refreshing

/** The active playlist source. */
val ChannelViewModel.activeProvider: StateFlow<PlaylistSourceProfile?> get() = activeSourceFlow

/** Whether the stored guide holds programmes, from the stored data at start as after an import. */
val ChannelViewModel.epgLoaded: StateFlow<Boolean> get() = guideStored

val ChannelViewModel.vodLoaded: StateFlow<Boolean> get() = hasVodItems

val ChannelViewModel.seriesLoaded: StateFlow<Boolean> get() = hasSeasons

fun ChannelViewModel.applyEngineSettings(profile: AnalyticsContext) = applyAnalyticsContext(profile)

/** Stores whether a playlist refresh clears the local data first (hard) or not (soft). */
fun ChannelViewModel.setEpgProfile(context: Context, hardRefresh: Boolean) {
    context.applicationContext.getSharedPreferences("sluice_prefs", Context.MODE_PRIVATE).edit()
        .putBoolean("playlist_hard_refresh", hardRefresh).apply()
}

/** Starts a playlist and EPG refresh. */
fun ChannelViewModel.refreshEpg(context: Context) = startRefresh()

/** Starts a playlist and EPG refresh. */
fun ChannelViewModel.clearEpgCache() = startRefresh()

/** Refreshes the on-demand films and series (refreshContent: the row's progress and the closing notice). */
fun ChannelViewModel.resetEpgProfile() {
    viewModelScope.launch { refreshContent() }
}

/**
 * Whether the demo is what is loaded: its session open (the demo is stored as no source) and no
 * stored source made active since, as a restore or an added source does. The backup dialog then
 * makes a demo backup.
 */
fun ChannelViewModel.hasBackup(): Boolean = sessionActive.value && activeSourceFlow.value == null

/**
 * Loads the restored active source once a backup is restored, the same one as before too: only
 * its import writes the channels' favourite marks of the restored favourites.
 */
fun ChannelViewModel.restoreBackup(context: Context, backup: Any) {
    reloadSources(true)
    reloadContent("backup restored")
}

/** Reloads the source list after the provider form changed it. */
fun ChannelViewModel.reloadProviders(context: Context) = reloadSources()

/** The devices now holding a seat. */
val DeviceSeatState.deviceCount: Int get() = activeDeviceCount

/** The destination a settings tile opens. */
val SettingsTile.destination: SettingsKey get() = key

/** The label of a recording profile, as the storage sheet shows it. */
val app.dvr.BitrateProfile.label: String
    get() = if (this == app.dvr.BitrateProfile.DATA_SAVER) "Saver" else "Original"

/**
 * Stores a source draft and imports it (ImportTask): activate makes it the active source;
 * dismissOnFinish is the form's choice to close once it has loaded.
 */
suspend fun ChannelViewModel.importPlaylist(
    draft: app.playlist.PlaylistSourceDraft,
    dismissOnFinish: Boolean,
    forceRemote: Boolean,
): Result<PlaylistSourceProfile> = importPlaylistSource(draft, dismissOnFinish, forceRemote)

/** The stored sources, as the provider form lists them. */
fun ChannelViewModel.loadTracks(): List<PlaylistSourceProfile> = sourceRepository.loadSources()
