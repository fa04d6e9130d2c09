package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.tracing.Trace
import app.billing.ContentType
import app.home.ActionType
import app.home.HomeChannel
import app.home.HomeKeyHandler2
import app.home.PlaylistScreen
import app.home.updateGuide
import app.sync.BillingViewModel
import app.sync.ChannelViewModel
import app.sync.EpgSettingsViewModel
import app.theme.LocalAppTheme
import app.theme.ThemeDefinition
import app.ui2.ChannelRedirect
import app.ui2.MainScreenContent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileNotFoundException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** Icon cache of ScreenContent, built on first use. */
@JvmField
var outlinedIcon: ImageVector? = null

/** Icon cache of IconRenderer, built on first use. */
@JvmField
var secondaryIcon: ImageVector? = null

/** Address of the paired phone, set when it registers with the remote-control server; null otherwise. */
@JvmField
var remoteHost: String? = null

/** Port the paired phone listens on, set when it registers; null otherwise. */
@JvmField
var remotePort: Int? = null

/** The cloud sync glyph of the backup settings. */
fun getCloudSyncIcon(): ImageVector = Icons.Outlined.Refresh

fun isTraceEnabled(): Boolean = Trace.isEnabled()

fun toMediaType(value: String): MediaType = value.toMediaType()

fun <T> getSystemService(context: Context, serviceClass: Class<T>): T? = ContextCompat.getSystemService(context, serviceClass)

fun checkPermissionCompat(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

fun isWhitespaceOrSpace(c: Char): Boolean = c.isWhitespace()

fun composed(
    modifier: Modifier,
    inspectorInfo: (InspectorInfo) -> Unit,
    factory: @androidx.compose.runtime.Composable Modifier.() -> Modifier,
): Modifier = modifier.composed(inspectorInfo, factory)

/** Starts a service that goes to the foreground (a plain start before Android 8). */
fun startServiceCompat(context: Context, intent: Intent) {
    ContextCompat.startForegroundService(context, intent)
}

/** The current value of a state, typed as the caller reads it. */
@Suppress("UNCHECKED_CAST")
fun <T> getCategoryValue(state: State<*>): T = state.value as T

fun getStringValue(state: State<*>): String? = state.value as String?

/**
 * Copies the content behind a content or file URI into a new file in the cache directory, named
 * with the given prefix. Throws FileNotFoundException when the URI cannot be opened.
 */
fun copyUriToTempFile(context: Context, uri: String, prefix: String): File {
    val file = File.createTempFile(prefix, ".tmp", context.cacheDir)
    try {
        val input = context.contentResolver.openInputStream(Uri.parse(uri))
            ?: throw FileNotFoundException("Cannot open $uri")
        input.use { source -> file.outputStream().use { target -> source.copyTo(target) } }
    } catch (e: Throwable) {
        file.delete()
        throw e
    }
    return file
}

/** Opens the route when the feature is unlocked, otherwise the paywall for the feature name. */
fun navigateOrPaywall(billing: BillingViewModel, controller: NavController, feature: ContentType, route: String, featureName: String) {
    if (billing.isFeatureAllowed(feature)) {
        controller.navigate(route)
    } else {
        controller.navigate("paywall?feature=" + Uri.encode(featureName)) {
            launchSingleTop = true
        }
    }
}

/** Opens the DVR screen when recording is unlocked, otherwise the paywall for it. */
fun navigateToDvrOrPaywall(billing: BillingViewModel, controller: NavController, channels: ChannelViewModel, featureName: String) {
    navigateOrPaywall(billing, controller, ContentType.DVR, "dvr", featureName)
}

/** Opens the films or the series screen when unlocked, otherwise the paywall, titled as the screen. */
fun navigateToOnDemand(context: Context, billing: BillingViewModel, controller: NavController, type: app.live.ContentType) {
    val series = type == app.live.ContentType.SERIES
    navigateOrPaywall(
        billing,
        controller,
        if (series) ContentType.SERIES else ContentType.VOD,
        if (series) "on_demand/series" else "on_demand/vod",
        context.getString(if (series) 2131690112 else 2131690095),
    )
}

/**
 * Opens live TV: the last channel selection (when restore is set) or the given channel, else the
 * home rows of the guide.
 */
fun launchPlaylistRefresh(scope: CoroutineScope, restore: Boolean, channels: ChannelViewModel, controller: NavHostController, channelId: Int?) {
    scope.launch { ChannelRedirect(restore, channelId, channels, controller).run() }
}

/** A packed Compose color as "#AARRGGBB". */
fun toHexColorString(color: Long): String = String.format(Locale.US, "#%08X", (color ushr 32).toInt())

/** Home category ids, in the order of the home screen's category row. */
private const val CATEGORY_LIVE = "live"
private const val CATEGORY_VOD = "vod"
private const val CATEGORY_SERIES = "series"
private const val CATEGORY_DVR = "dvr"

/**
 * Whether the home category tile at index can be opened: live TV, films and series once their
 * content is ready (as selectCategoryAt opens them), any other tile always.
 */
fun isCategoryVisibleCompat(
    categories: List<app.home.CategoryItem>,
    liveReady: Boolean,
    isSyncing: Boolean,
    vodReady: Boolean,
    seriesReady: Boolean,
    index: Int,
): Boolean = when (categories.getOrNull(index)?.id) {
    CATEGORY_LIVE -> liveReady
    CATEGORY_VOD -> vodReady
    CATEGORY_SERIES -> seriesReady
    else -> true
}

/** Whether the tile at index still waits for its content: the series tile while films are stored but no series yet (series are imported after films). */
fun isTabAvailable(index: Int, categories: List<app.home.CategoryItem>, vodReady: Boolean, seriesReady: Boolean): Boolean =
    categories.getOrNull(index)?.id == CATEGORY_SERIES && vodReady && !seriesReady

/**
 * Selects the home category at index (its id goes to selectedCategory) and opens it: live TV,
 * films or series once their content is ready, or the DVR. An index outside the list does nothing.
 */
fun selectCategoryAt(
    categories: List<app.home.CategoryItem>,
    onOpenLive: () -> Unit,
    onOpenVod: () -> Unit,
    onOpenSeries: () -> Unit,
    onOpenDvr: () -> Unit,
    liveReady: Boolean,
    isSyncing: Boolean,
    vodReady: Boolean,
    seriesReady: Boolean,
    selectedCategory: MutableState<Any?>,
    index: Int,
) {
    val category = categories.getOrNull(index) ?: return
    selectedCategory.value = category.id
    when (category.id) {
        CATEGORY_LIVE -> if (liveReady) onOpenLive()
        CATEGORY_VOD -> if (vodReady) onOpenVod()
        CATEGORY_SERIES -> if (seriesReady) onOpenSeries()
        CATEGORY_DVR -> onOpenDvr()
    }
}

/**
 * The main screen: the theme's own home content when it has one, else the default home screen.
 * Content is ready once the channels are loaded; the entitlement tells whether premium is owned.
 */
@Composable
fun mainScreenContent(
    controller: NavHostController,
    channels: ChannelViewModel,
    theme: ThemeDefinition,
    billing: BillingViewModel,
    settings: EpgSettingsViewModel,
) {
    @Suppress("UNCHECKED_CAST")
    val entitlement = (billing.entitlementStatus as kotlinx.coroutines.flow.StateFlow<Any?>).collectAsState()
    // Each home section opens once the stored data holds such items (as the app root's MainNavHost hands them on).
    val liveReady = channels.hasLiveChannels.collectAsState()
    val vodReady = channels.hasVodItems.collectAsState()
    val seriesReady = channels.hasSeasons.collectAsState()
    val syncing = channels.isImporting.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val backgroundPreview = (settings.themeSelector.homeBackgroundPreviewState as kotlinx.coroutines.flow.StateFlow<Boolean>).collectAsState()
    val scope = rememberCoroutineScope()
    val content = MainScreenContent(
        theme, backgroundPreview.value, J.StateRef(entitlement), J.StateRef(liveReady), J.StateRef(vodReady), J.StateRef(seriesReady),
        J.StateRef(syncing), channels, controller, scope, true, billing,
    )
    @Suppress("UNCHECKED_CAST")
    (content as Any as (Composer, Int) -> Any?).invoke(currentComposer, 0)
}

/**
 * The default home screen, drawn by PlaylistScreen: the top bar (search, settings and, for users
 * without premium, the premium pill), the category tiles (live TV, films, series, DVR) and the
 * recently watched panel of RecentlyWatchedSection.
 */
@Composable
fun appNavigationContent(
    liveReady: Boolean,
    vodReady: Boolean,
    seriesReady: Boolean,
    isSyncing: Boolean,
    isPremiumUser: Boolean,
    backgroundPreview: Boolean,
    onEnsureIngestion: () -> Any?,
    onOpenSettings: () -> Any?,
    onOpenSearchResults: (String) -> Any?,
    onOpenLive: () -> Any?,
    onOpenLiveChannel: (Int) -> Any?,
    onOpenVod: () -> Any?,
    onOpenSeries: () -> Any?,
    onOpenDvr: () -> Any?,
    onGetPremium: () -> Any?,
) {
    val palette = LocalAppTheme.current.definition.palette
    val context = LocalContext.current
    LaunchedEffect(Unit) { onEnsureIngestion() }
    val categories = remember {
        listOf(
            app.home.CategoryItem(CATEGORY_LIVE, "Live TV", Icons.Filled.PlayArrow),
            app.home.CategoryItem(CATEGORY_VOD, "Movies", Icons.Filled.Star),
            app.home.CategoryItem(CATEGORY_SERIES, "Series", Icons.Filled.List),
            app.home.CategoryItem(CATEGORY_DVR, "Recordings", Icons.Filled.DateRange),
        )
    }
    val screen = remember { mutableStateOf(ActionType.CATEGORIES) }
    // Once premium, the premium pill is gone: the focus on it moves to settings.
    LaunchedEffect(isPremiumUser) { app.home.PremiumResetEffect(isPremiumUser, screen, null).invokeSuspend(Unit) }
    val query = remember { mutableStateOf("") }
    val searchOpen = remember { mutableStateOf(false) }
    val selectedIndex = remember { mutableIntStateOf(0) }
    val selectedCategory = remember { mutableStateOf<String?>(null) }
    val recent = remember { mutableStateOf(emptyList<HomeChannel>()) }
    val nowPlaying = remember { mutableStateOf<String?>(null) }
    val selectedChannel = remember { mutableStateOf<Int?>(null) }
    LaunchedEffect(liveReady) { if (liveReady) updateGuide(context, false, recent, nowPlaying) }
    // The D-pad moves between the panes through HomeKeyHandler2; the search field, while open, takes the keys.
    val keys = HomeKeyHandler2(
        categories, liveReady, liveReady, isSyncing, onOpenLiveChannel, onOpenLive, isPremiumUser, onOpenSettings, onGetPremium,
        searchOpen, screen, selectedIndex, selectedChannel, onOpenVod, onOpenSeries, onOpenDvr, vodReady, seriesReady, selectedCategory, recent,
    )
    val focus = remember { FocusRequester() }
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
    BoxWithConstraints(
        Modifier.fillMaxSize().background(Color(palette.screenBackground.toULong()))
            .focusRequester(focus).onKeyEvent { keys.invoke(it) as Boolean }.focusable(),
    ) {
        val spacing = 24f
        val tileSize = ((maxWidth.value - 96f - spacing * (categories.size - 1)) / categories.size).coerceIn(80f, 200f)
        val rowWidth = tileSize * categories.size + spacing * (categories.size - 1)
        // The four flags reach the tiles, the recents panel and their click actions in this order.
        val content = PlaylistScreen(
            null, backgroundPreview, palette, tileSize, rowWidth, spacing, liveReady, query, searchOpen, onOpenSearchResults,
            screen, onOpenSettings, isPremiumUser, onGetPremium, categories, selectedIndex, selectedCategory,
            liveReady, isSyncing, vodReady, seriesReady, onOpenLive, onOpenVod, onOpenSeries, onOpenDvr,
            recent, selectedChannel, onOpenLiveChannel,
        )
        @Suppress("UNCHECKED_CAST")
        (content as Any as (BoxWithConstraintsScope, Composer, Int) -> Any?).invoke(this, currentComposer, 0)
    }
}

@Composable
private fun HomeTile(label: String, icon: ImageVector?, enabled: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) {
    val palette = LocalAppTheme.current.colors
    var focused by remember { mutableStateOf(false) }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .background(if (focused) palette.focus else palette.card, RoundedCornerShape(10.dp))
            .onFocusChanged { focused = it.isFocused }
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 12.dp),
    ) {
        if (icon != null) {
            Icon(icon, contentDescription = null, tint = palette.textPrimary, modifier = Modifier.size(22.dp).padding(end = 6.dp))
        }
        Text(
            label,
            color = if (enabled) palette.textPrimary else palette.textMuted,
            fontSize = 16.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/** A full-screen loading state with its message, shown while a provider is being loaded. */
@Composable
fun loadingProviderScreen(text: String) {
    val palette = LocalAppTheme.current.colors
    Box(modifier = Modifier.fillMaxSize().background(palette.background), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator(color = palette.accent)
            Text(text, color = palette.textPrimary, fontSize = 18.sp, modifier = Modifier.padding(top = 16.dp))
        }
    }
}

/** A section title. */
@Composable
fun first(title: String, modifier: Modifier = Modifier) {
    val palette = LocalAppTheme.current.colors
    Text(title, modifier = modifier, color = palette.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
}

/** The volume level (0 to 1) as an icon and a bar. */
@Composable
fun volumeIndicator(level: Float, modifier: Modifier = Modifier) {
    val palette = LocalAppTheme.current.colors
    Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier) {
        Icon(Icons.Filled.PlayArrow, contentDescription = null, tint = palette.textPrimary, modifier = Modifier.size(20.dp))
        LinearProgressIndicator(
            progress = { level.coerceIn(0f, 1f) },
            modifier = Modifier.width(120.dp).height(4.dp).padding(start = 8.dp),
            color = palette.accent,
        )
    }
}

/** The theme's mark, a square of the given size in dp. */
@Composable
fun themeIconContainer(size: Float = 24f) {
    val palette = LocalAppTheme.current.colors
    Icon(Icons.Filled.Star, contentDescription = null, tint = palette.accent, modifier = Modifier.size(size.dp))
}

private val programmeTime = SimpleDateFormat("HH:mm", Locale.getDefault())

/**
 * A programme prompt: its title and time, a button that opens it and one that dismisses the
 * prompt; the first button takes the focus.
 */
@Composable
fun navigationTabButton(
    title: String,
    startMs: Long,
    endMs: Long,
    focusRequester: FocusRequester,
    onClick: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    val palette = LocalAppTheme.current.colors
    LaunchedEffect(Unit) { runCatching { focusRequester.requestFocus() } }
    Column(
        modifier = Modifier
            .background(palette.overlayBackground, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(title, color = palette.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(
            programmeTime.format(Date(startMs)) + " - " + programmeTime.format(Date(endMs)),
            color = palette.textSecondary,
            fontSize = 14.sp,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            HomeTile("Watch", Icons.Filled.PlayArrow, enabled = true, modifier = Modifier.focusRequester(focusRequester), onClick = onConfirm)
            HomeTile("Dismiss", null, enabled = true, onClick = onDismiss)
        }
    }
}

/** Preview of the loading screen (changed mask first, as its restart lambda passes it). */
fun viewModelBootstrap(changed: Int, composer: Composer) {
    UtilComposables.loadingPreview(composer, changed)
}

@Composable
fun LoadingPreview() {
    loadingProviderScreen("Loading provider...")
}

/**
 * Opens live TV at the channel of a due reminder: the channel is looked up by its id, then the
 * guide of its group opens with it selected, and tunes it; a channel that no longer exists opens
 * the guide's home rows.
 */
suspend fun resolveAndOpenEpg(
    channelViewModel: ChannelViewModel,
    navigate: NavHostController,
    repository: app.live.ChannelDao,
    reminder: app.live.EpgReminder,
) {
    val channel = repository.findByChannelId(reminder.channelId)
    ChannelRedirect(channel != null, channel?.id, channelViewModel, navigate).run()
}
