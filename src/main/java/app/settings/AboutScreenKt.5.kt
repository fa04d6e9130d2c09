package app.settings

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Backup
import androidx.compose.material.icons.filled.BugReport
import androidx.compose.material.icons.filled.Devices
import androidx.compose.material.icons.filled.Dns
import androidx.compose.material.icons.filled.FiberManualRecord
import androidx.compose.material.icons.filled.Gesture
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material.icons.filled.Info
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
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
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
import remote.RemoteControlPreferences
import theme.LocalAppTheme
import ui.rememberPanelStyle
import app.sync.BillingViewModel
import app.sync.ChannelViewModel
import app.sync.ViewModelFactory
import app.sync.EpgSettingsViewModel
import vod.loadVodSettings
import vod.saveVodSettings

/** Render the unified settings list together with the dialogs and sheets it opens. */
@Composable
fun showSettings(
    navController: NavHostController,
    isDueRefresh: Boolean = false,
) {
    val theme = LocalAppTheme.current.colors
    // The cast throws if the composition's context is not a ComponentActivity, so this screen must
    // be hosted directly in one.
    val activity = LocalContext.current as ComponentActivity
    val application = activity.application
    val factory = ViewModelFactory(application, 0)
    // ViewModels are scoped to the activity, so they are shared with other screens in it and
    // survive recomposition. ChannelViewModel needs the factory because it is built with the
    // application.
    val channelVm = ViewModelProvider(activity, factory)[ChannelViewModel::class.java]
    val viewModel = ViewModelProvider(activity)[EpgSettingsViewModel::class.java]
    val billingVm = ViewModelProvider(activity)[BillingViewModel::class.java]
    val currentTheme = viewModel.currentTheme.collectAsState()
    val isSyncing by channelVm.isSyncing.collectAsState()
    val activeProvider = channelVm.activeProvider.collectAsState()
    val epgLoaded by channelVm.epgLoaded.collectAsState()
    val vodLoaded by channelVm.vodLoaded.collectAsState()
    val seriesLoaded by channelVm.seriesLoaded.collectAsState()
    val channels by channelVm.channels.collectAsState()
    val syncStatus by channelVm.syncStatus.collectAsState()
    val epgProfile by channelVm.epgProfile.collectAsState()
    val engineSettings = viewModel.engineSettings.collectAsState()
    val playerEngine = viewModel.playerEngine.collectAsState()
    val hardwareDecoding by viewModel.hardwareDecoding.collectAsState()
    val audioPassthrough = viewModel.audioPassthrough.collectAsState()
    val playbackProfile = viewModel.playbackProfile.collectAsState()
    val settingsState = PlaybackSafety.stateFlow().collectAsState()
    val epgTextSize = rememberEpgTextSize()
    val colors = rememberPanelStyle()
    // The saved caption size is read once per activity. Later changes update this state directly,
    // so the preferences are not read again.
    var captionTextSize by remember(activity) {
        val saved = activity.applicationContext.getSharedPreferences("sluice_prefs", 0)
            .getString("caption_text_size_mode", null)
        // A missing or unrecognised saved name falls back to SYSTEM.
        mutableStateOf(CaptionTextSize.entries.firstOrNull { it.name == saved } ?: CaptionTextSize.SYSTEM)
    }
    val entitlement by billingVm.entitlement.collectAsState()
    val trialActive by billingVm.isTrialActive.collectAsState()
    val accountId by billingVm.accountId.collectAsState()
    val ownedProducts by billingVm.ownedProducts.collectAsState()
    val lastSyncTime by billingVm.lastSyncTime.collectAsState()
    val deviceState = billingVm.deviceState.collectAsState()
    // The values are discarded. Collecting them makes the screen recompose whenever these flows
    // emit.
    billingVm.purchaseEvents.collectAsState()
    billingVm.billingMessages.collectAsState()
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
    // This is loaded once when the screen enters composition. Later saves and the reset path
    // assign it explicitly.
    val vodSettings = remember { mutableStateOf(loadVodSettings(activity.applicationContext)) }
    val remotePreferences = remember(activity) { RemoteControlPreferences(activity.applicationContext) }
    // Remote control counts as enabled when nothing has been saved yet.
    val remoteControlEnabled = remember { mutableStateOf(remotePreferences.prefs.getBoolean("enabled", true)) }
    // This holds how many keys of the hidden sequence have matched so far. It stays in 0 until one
    // less than the sequence size.
    val sequenceIndex = remember { mutableIntStateOf(0) }
    // Every write to "dvr_prefs" must bump this counter. The storage values below are re-read only
    // when it changes, so otherwise they would show stale settings.
    val dvrStorageVersion = remember { mutableIntStateOf(0) }
    val storageSelection = remember(dvrStorageVersion.intValue) {
        val d = activity.applicationContext.getSharedPreferences("dvr_prefs", 0)
        val mode = d.getString("dvr_storage_mode", "internal")
        // A missing value, or anything other than "external", is treated as internal storage.
        val storageMode = if ((mode ?: "") == "external") DvrStorageMode.EXTERNAL else DvrStorageMode.INTERNAL
        val treeUri = d.getString("dvr_storage_tree_uri", null)?.let(Uri::parse)
        DvrStorageSelection(storageMode, treeUri)
    }
    val autoUsbEnabled = remember(dvrStorageVersion.intValue) {
        activity.applicationContext.getSharedPreferences("dvr_prefs", 0).getBoolean("dvr_auto_usb_enabled", true)
    }
    val recordingProfile = remember(dvrStorageVersion.intValue) {
        val d = activity.applicationContext.getSharedPreferences("dvr_prefs", 0)
        // Any stored name other than "DATA_SAVER" falls back to ORIGINAL.
        when (d.getString("dvr_recording_profile", "ORIGINAL")) {
            "DATA_SAVER" -> RecordingProfile.DATA_SAVER
            else -> RecordingProfile.ORIGINAL
        }
    }
    val storageLabel = remember(dvrStorageVersion.intValue) {
        DvrStorage.storageLabel(activity.applicationContext)
    }
    val treePicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        if (uri != null) {
            // The permission is persisted so the tree URI stays usable across restarts. It is
            // taken before the preference is written, so if this call throws, nothing is saved.
            activity.contentResolver.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
            activity.applicationContext.getSharedPreferences("dvr_prefs", 0).edit()
                .putString("dvr_storage_mode", "external")
                .putString("dvr_storage_tree_uri", uri.toString())
                .apply()
        }
        // This runs even when the picker is cancelled (uri is null), so the sheet always re-reads
        // the stored selection.
        dvrStorageVersion.intValue += 1
    }
    val premiumUnlocked = entitlement.isPremium()
    // This runs on every recomposition of the screen.
    billingVm.trackFeature(PremiumFeature.THEMES)
    val locked = !premiumUnlocked
    val lockedMessage = stringResource(id = 2131689968)
    val statusDisabled = stringResource(id = 2131689507)
    val statusNone = stringResource(id = 2131689506)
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
    // This re-applies the engine settings to the channel view model every time they change,
    // including the first composition.
    LaunchedEffect(engineSettings.value) { channelVm.applyEngineSettings(engineSettings.value) }
    LaunchedEffect(activity) { activity.reportFullyDrawn() }
    // When the screen is opened for a due refresh, the device list is refreshed and the device
    // manager opens straight away.
    LaunchedEffect(isDueRefresh) {
        if (isDueRefresh) {
            billingVm.refreshDevices()
            showDeviceManager.value = true
        }
    }
    // Each back press closes only the first open overlay, checked in this order. Back leaves the
    // screen only when nothing is open, the hidden menu flag included.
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

    // This list is rebuilt on every recomposition. The theme store tile exists only for
    // non-premium users. DVR, VOD, multi-screen and backup tiles carry the locked flag.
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
        val vodDescription = if (locked) lockedMessage else stringResource(id = 2131690061, vodSettings.value.summary)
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
        add(SettingsTile(SettingsDestination.THEMES_STYLING, stringResource(id = 2131690049), currentTheme.value.name, {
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
        // The label is clamped to 1..7, so a stored 0 shows "Size 1" and a stored 9 shows "Size
        // 7".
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
    val onItemClick: (SettingsDestination) -> Unit = { destination ->
        if (settingsItems.firstOrNull { it.destination == destination }?.locked == true) {
            Toast.makeText(activity, lockedMessage, Toast.LENGTH_SHORT).show()
        } else {
            when (destination) {
                SettingsDestination.THEME_STORE -> navController.navigate("theme_store")
                SettingsDestination.SUBSCRIPTION -> navController.navigate("subscription")
                SettingsDestination.RESTORE_PURCHASES -> billingVm.restorePurchases(activity)
                SettingsDestination.PREMIUM_DEVICES -> showDeviceManager.value = true
                SettingsDestination.PLAYBACK -> showPlayerSettingsSheet.value = true
                SettingsDestination.DVR -> {
                    // The counter is bumped before opening, so the sheet shows the current stored
                    // values and storage label.
                    dvrStorageVersion.intValue += 1
                    showStorageSettingsSheet.value = true
                }
                SettingsDestination.VOD -> showVodSettings.value = true
                // Multi-screen has no screen of its own here. It only shows its title as a toast.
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
                SettingsDestination.CHECK_FOR_UPDATES ->
                    Toast.makeText(activity, updateCheckMessage, Toast.LENGTH_SHORT).show()
                SettingsDestination.ABOUT -> showAbout.value = true
                else -> Unit
            }
        }
    }

    // Preview handling sees keys before the focused children do.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(brush)
            .onPreviewKeyEvent { event ->
                // Tracks the hidden key sequence; a completed sequence unlocks the hidden menu.
                if (event.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                // The index is always below the sequence size, because reaching the size resets it
                // to 0.
                if (event.key == konamiSequence[sequenceIndex.intValue]) {
                    sequenceIndex.intValue += 1
                    if (sequenceIndex.intValue == konamiSequence.size) {
                        sequenceIndex.intValue = 0
                        hiddenMenuUnlocked.value = true
                    }
                } else {
                    // A mismatched key that equals the first key counts as the start of a new
                    // attempt. For example, Up, Up, Up leaves the index at 1 rather than 0.
                    sequenceIndex.intValue = if (event.key == konamiSequence[0]) 1 else 0
                }
                // The event is never consumed, so normal D-pad navigation still works while the
                // sequence is tracked.
                false
            }
    ) {
        SettingsList(settingsItems, premiumUnlocked, isSyncing, onItemClick)
    }

    if (showThemeSheet.value) {
        // Locked users are offered only the free themes. selectTheme also receives the locked
        // flag.
        val themes = if (locked) viewModel.freeThemes else viewModel.allThemes
        val palette = currentTheme.value.palette
        showThemePicker(themes, palette, { selected -> viewModel.selectTheme(selected, locked) }, { showThemeSheet.value = false })
    }
    if (showPlayerSettingsSheet.value) {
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
            { enabled -> PlaybackSafety.setAutoReconnect(activity, enabled) },
            { mode ->
                activity.applicationContext.getSharedPreferences("sluice_prefs", 0).edit()
                    .putString("caption_text_size_mode", mode.name).apply()
                // This updates the local state too, because the saved value is not read back after
                // the first composition.
                captionTextSize = mode
            },
            { enabled -> PlaybackSafety.setAutoExclusions(activity, enabled) },
            true,
            premiumUnlocked,
            { showPlayerSettingsSheet.value = false }
        )
    }
    if (showStorageSettingsSheet.value) {
        StorageSettingsSheet(
            storageSelection.mode,
            autoUsbEnabled,
            storageLabel,
            recordingProfile,
            { enabled ->
                activity.applicationContext.getSharedPreferences("dvr_prefs", 0).edit()
                    .putBoolean("dvr_auto_usb_enabled", enabled).apply()
                // apply() updates the in-memory preferences at once. Bumping the counter
                // afterwards makes the re-read pick up the new value.
                dvrStorageVersion.intValue += 1
            },
            {
                // Switching back to internal storage also removes the stored tree URI.
                activity.applicationContext.getSharedPreferences("dvr_prefs", 0).edit()
                    .putString("dvr_storage_mode", "internal")
                    .remove("dvr_storage_tree_uri")
                    .apply()
                dvrStorageVersion.intValue += 1
            },
            { treePicker.launch(null) },
            { profile ->
                activity.applicationContext.getSharedPreferences("dvr_prefs", 0).edit()
                    .putString("dvr_recording_profile", profile.name).apply()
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
                showDeviceManager.value = false
                // If the screen was opened only for the device manager, closing it also leaves the
                // screen.
                if (isDueRefresh) {
                    navController.popBackStack()
                }
            }
        )
    }
    if (showVodSettings.value) {
        showRailSortDialog(
            vodSettings.value,
            { settings ->
                saveVodSettings(activity, settings)
                // The local copy is updated so the dialog and tile summary reflect the change
                // without reloading.
                vodSettings.value = settings
            },
            { showVodSettings.value = false }
        )
    }
    if (showEngineSettings.value) {
        val provider = activeProvider.value
        // With no active provider, the sheet is given a channel count of 0.
        val channelCount = provider?.channelCount ?: 0
        val hasProvider = activeProvider.value != null
        EngineSettingsSheet(
            engineSettings.value,
            channelCount,
            hasProvider,
            epgProfile,
            { settings ->
                viewModel.setEngineSettings(settings)
                // The settings are stored and pushed to the channel view model immediately. The
                // effect keyed on engineSettings then applies them again.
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
        // This is re-evaluated on every recomposition while the dialog is open.
        val hasBackup = channelVm.hasBackup()
        ShowBackupDialog(
            hasBackup,
            { backup ->
                channelVm.restoreBackup(activity, backup)
                // The dialog closes only after the restore call has returned.
                showBackupDialog.value = false
            },
            { showBackupDialog.value = false }
        )
    }
    if (showPreferenceDialog.value) {
        PreferenceDialog { showPreferenceDialog.value = false }
    }
    if (showProviderForm.value) {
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
                remotePreferences.prefs.edit().putBoolean("enabled", enabled).apply()
                remoteControlEnabled.value = enabled
            },
            { showRemoteDialog.value = false }
        )
    }
    if (showDiagnosticsDialog.value) {
        // The summary text depends only on the premium state.
        val remoteSummary = if (premiumUnlocked) stringResource(id = 2131690071) else stringResource(id = 2131690070)
        DiagnosticsDialog(
            activeProvider.value,
            epgLoaded,
            vodLoaded,
            seriesLoaded,
            channels.size,
            syncStatus,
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
                // After the reset, vodSettings is reloaded from storage, because the local state
                // would otherwise keep the values from before the reset.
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
