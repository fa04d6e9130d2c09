package settings

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.dvr.BitrateProfile
import app.dvr.StorageMode
import app.playlist.DemoPlaylistConfig
import app.playlist.LocalFilePlaylistConfig
import app.playlist.M3uXmltvPlaylistConfig
import app.playlist.PlaylistSourceProfile
import app.playlist.XtreamPlaylistConfig
import app.sync.EpgDataRange
import app.sync.ManualDataRefreshState
import app.sync.SettingsStatus
import theme.EngineProfile
import theme.LocalThemeDefinition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Builds the Source Information rows based on the active playlist source.
 */
fun buildSourceInfo(source: PlaylistSourceProfile?, expirationDateDisplay: String?): List<Pair<String, String>> {
    // A missing source yields a single row rather than an empty list, so the caller always has
    // something to show.
    if (source == null) return listOf("Source" to "Not configured")
    // This when is used as a value and has no else branch, so every config type needs its own
    // branch here. Each branch decides which rows appear and in what order.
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
                // The XMLTV row is left out when the URL is empty or whitespace only, rather than
                // shown blank.
                if (config.xmltvUrl.isNotBlank()) add("XMLTV URL" to config.xmltvUrl)
            }
        }
        is LocalFilePlaylistConfig -> {
            buildList {
                add("Provider Type" to "Local File")
                add("Source Name" to source.name)
                add("M3U File" to config.playlistUri)
                // As with the URL form, a blank XMLTV URI leaves the row out.
                if (config.xmltvUri.isNotBlank()) add("XMLTV File" to config.xmltvUri)
            }
        }
    }
}

@Composable
fun StatusText(text: String, muted: Boolean) {
    val palette = LocalThemeDefinition.current.palette
    // A corner radius far larger than the chip's height is clamped to half the height, which gives
    // fully rounded pill ends.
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
    // Zero is treated as not set, which matches the 0 default used for unset preference reads.
    // Negative values are treated the same way.
    if (timestampMs <= 0L) return "Not set"
    // A new formatter is built on every call, so no SimpleDateFormat instance, which is not
    // thread-safe, is shared between calls. The output uses the default locale and time zone and
    // has no year.
    return SimpleDateFormat("MMM d, h:mm a", Locale.getDefault()).format(Date(timestampMs))
}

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
    // Offset is clamped to +/- 12 hours and snapped to 30-minute steps
    val guideOffset = remember(guideOffsetMinutes) {
        // Integer division truncates toward zero, so the snap rounds toward zero rather than down.
        // For example, 75 becomes 60 and -75 becomes -60, not -90. Because the clamp runs first,
        // the stored value is always a multiple of 30 between -720 and 720. Keying remember on
        // guideOffsetMinutes throws away local presses whenever the caller passes a new value.
        mutableStateOf(guideOffsetMinutes.coerceIn(-720, 720) / 30 * 30)
    }
    // These values are read from refreshState on each recomposition. The row click handlers check
    // them so that a tap while a refresh is already Refreshing is ignored instead of starting a
    // second one.
    val playlistRefreshRunning = refreshState.playlistEpgStatus == SettingsStatus.Refreshing
    val vodSeriesRefreshRunning = refreshState.vodSeriesStatus == SettingsStatus.Refreshing

    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        val settings = LocalThemeDefinition.current.layout.settings
        val scrollState = rememberScrollState()
        var playlistRefreshExpanded by remember { mutableStateOf(false) }
        // This derives from the same flag as the switches below: true gives Full and false gives
        // Soft. The refresh label therefore always matches whichever switch is checked.
        val playlistRefreshKind = if (refreshAfterEngineChange) PlaylistRefreshKind.Full else PlaylistRefreshKind.Soft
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
                    EngineSettingRow(
                        title = "Tab Layout",
                        value = TabLayoutPatternDefinition.ScheduleRows.label,
                        onClick = onVisualSettingsClick
                    )

                    // Each press adds 30 minutes until the value reaches 720. The press after that
                    // wraps to -720, so the cycle runs 690, 720, -720, -690 and so on. Since the
                    // initial value is already on the 30-minute grid, stepping by 30 keeps it
                    // there and never leaves the ±720 range.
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
                        // There is one pill per EngineProfile entry. Equal weights split the row
                        // width evenly, so adding an entry narrows every pill.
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

                    // Both switches mirror the single refreshAfterEngineChange flag, so exactly
                    // one of them is ever checked. Checking Soft sends false, and unchecking Soft
                    // sends true, which turns on Hard.
                    SettingSwitchRow(
                        title = "Soft reset",
                        detail = "Update guide data without clearing the app cache.",
                        checked = !refreshAfterEngineChange,
                        onCheckedChange = { onPlaylistRefreshTypeChange(!it) }
                    )

                    // This switch passes the flag straight through. Unchecking Hard therefore
                    // lands on Soft, so there is no state where neither reset is selected.
                    SettingSwitchRow(
                        title = "Hard reset",
                        detail = "Clear local app data before rebuilding from the selected profile.",
                        checked = refreshAfterEngineChange,
                        onCheckedChange = { onPlaylistRefreshTypeChange(it) }
                    )

                    // Both refresh actions are hidden without an active source. A disabled
                    // placeholder row takes their place, so neither refresh callback can fire in
                    // that case.
                    if (hasActiveSource) {
                        // The trailing lambda is passed positionally as the last argument. Only
                        // this playlist row can expand, and its expansion state lives in
                        // playlistRefreshExpanded, which is kept for the life of the dialog
                        // content.
                        AboutSettingRow(
                            label = refreshState.playlistEpgStatus.refreshActionLabel(playlistRefreshKind),
                            value = activeRefreshValue(refreshState.playlistEpgStatus, "Sync EPG"),
                            expanded = playlistRefreshExpanded,
                            onExpandedChange = { playlistRefreshExpanded = it },
                            { if (!playlistRefreshRunning) onRefresh() }
                        )
                        Box(modifier = Modifier.focusRequester(vodSeriesFocusRequester)) {
                            // The VOD and series row never expands, because expanded is fixed to
                            // false and expansion changes are dropped.
                            AboutSettingRow(
                                label = refreshState.vodSeriesStatus.refreshActionLabel(),
                                value = activeRefreshValue(refreshState.vodSeriesStatus),
                                expanded = false,
                                onExpandedChange = {},
                                { if (!vodSeriesRefreshRunning) onVodSeriesRefresh() }
                            )
                        }
                    } else {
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
    val prefs: SharedPreferences = remember(context) {
        // Using the application context means the preferences handle does not hold the activity.
        // Keying remember on context re-fetches it if the composition context changes.
        context.applicationContext.getSharedPreferences("sluice_prefs", Context.MODE_PRIVATE)
    }
    val appVersion = stringResource(R.string.about_app_version) to "1.0.30 (31)"
    val buildType = stringResource(R.string.diagnostics_build_type) to stringResource(R.string.about_build_type_value)
    val kind = source?.config?.let { cfg ->
        when (cfg) {
            is DemoPlaylistConfig -> "Demo Provider"
            is XtreamPlaylistConfig -> "Xtream"
            is M3uXmltvPlaylistConfig -> "M3U + XMLTV"
            is LocalFilePlaylistConfig -> "Local file"
        }
    } ?: "Not configured"
    val sourceName = source?.name ?: stringResource(R.string.diagnostics_no_source_name)
    // A missing key reads as 0, which formatTimestamp renders as "Not set".
    val xtreamLastSync = formatTimestamp(prefs.getLong("last_xtream_fetch", 0))
    val vodLastSync = formatTimestamp(prefs.getLong("last_vod_series_fetch", 0))
    // An empty product set shows the localized "none" text instead of an empty string.
    val purchases = ownedProductIds.takeIf { it.isNotEmpty() }?.joinToString(", ") ?: stringResource(R.string.about_none)
    // A range is shown only when both ends are present. If either minStartMs or maxEndMs is null,
    // the row reads "Not loaded".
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
    // The order of this list is the order in which the rows are displayed.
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
    // The three flags split storageMode into display states. EXTERNAL highlights only the Choose
    // USB Folder button. INTERNAL selects Automatic USB when external storage is available and
    // Device when it is not. In any other mode none of the three is highlighted.
    val externalSelected = storageMode == StorageMode.EXTERNAL
    val internalAvailable = storageMode == StorageMode.INTERNAL && externalStorageAvailable
    val internalMissing = storageMode == StorageMode.INTERNAL && !externalStorageAvailable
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
                // Device is shown as selected only in the INTERNAL-without-external case, so it is
                // not highlighted while USB storage is present.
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
                    // Each bitrate pill has a fixed 50dp width, so the row grows with each new
                    // BitrateProfile entry instead of sharing the space.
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
