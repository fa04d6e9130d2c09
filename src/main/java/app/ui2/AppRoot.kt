package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import app.billing.Entitlement
import app.premium.PremiumStatus
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import J.StateRef
import app.session.AppSessionStore
import app.theme.AppColors
import app.theme.ThemeDefinition
import app.theme.ThemeHost
import dev.sluice.sluicebox.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow

/** How long the splash shows on a fresh start. */
private const val SPLASH_MS = 1_200L

@Suppress("UNCHECKED_CAST")
@Composable
private fun <T> StateFlow<*>.collectTyped(): State<T> = (this as StateFlow<T>).collectAsState()

/**
 * The app root: the splash on a fresh start, then the navigation graph (NavGraphContent) starting
 * at the main screen, inside the home theme. On a fresh start with a source set up, the last
 * screen stored by RouteHandler is reopened. Screens read the themes of their surfaces, whether a
 * provider is set up, the entitlement and how far the content is loaded from the view models.
 */
@Composable
fun AppRoot(activity: MainActivity, freshStart: Boolean) {
    val channels = activity.channelViewModel
    val billing = activity.billingViewModel
    val settings = activity.settingsViewModel
    val selector = settings.themeSelector
    val homeTheme = selector.homeTheme.collectTyped<ThemeDefinition>()
    val epgTheme = selector.liteTheme.collectTyped<ThemeDefinition>()
    val vodTheme = selector.premiumTheme.collectTyped<ThemeDefinition>()
    val seriesTheme = selector.vodTheme.collectTyped<ThemeDefinition>()
    val entitlement = billing.entitlementStatus.collectTyped<Any>()
    // The home's live, film and series sections open once the stored data holds such items.
    val liveReady = channels.hasLiveChannels.collectTyped<Boolean>()
    val vodReady = channels.hasVodItems.collectTyped<Boolean>()
    val seriesReady = channels.hasSeasons.collectTyped<Boolean>()
    val syncing = channels.isImporting.collectTyped<Boolean>()
    val sessionActive = channels.sessionActive.collectTyped<Boolean>()
    val hasSource = remember { channels.sourceRepository.getActiveSource() != null }
    // A source made active since the start (the setup's import publishes it) or the demo's session.
    val activeSource = channels.activeSourceFlow.collectTyped<Any?>()
    val providerReady = remember { derivedStateOf { hasSource || activeSource.value != null || sessionActive.value } }
    var showSplash by rememberSaveable { mutableStateOf(freshStart) }
    // Locked users keep one of the free (lite) EPG themes and premium users are moved off them,
    // each time the entitlement changes (EpgThemeMigration).
    val themeMigrationEnabled = remember { mutableStateOf(true) }
    LaunchedEffect(entitlement.value) {
        @Suppress("UNCHECKED_CAST")
        (EpgThemeMigration(activity, themeMigrationEnabled, entitlement, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
            .invoke(this)
    }
    // A premium EPG theme chosen later (the guide's theme switch) is checked each time the EPG
    // theme changes: premium users get its active variant, locked users their lite theme (LiteThemeSync).
    LaunchedEffect(epgTheme.value, entitlement.value) {
        @Suppress("UNCHECKED_CAST")
        (LiteThemeSync(activity, StateRef(themeMigrationEnabled), StateRef(epgTheme), StateRef(entitlement), null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
            .invoke(this)
    }
    // The stored EPG engine profile reaches the channel view model at start and on each change.
    val engineProfile = (selector.epgEngineProfileState as Any as StateFlow<*>).collectTyped<Any>()
    LaunchedEffect(engineProfile.value) {
        @Suppress("UNCHECKED_CAST")
        (ChannelLoadEffect(activity, StateRef(engineProfile), null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
            .invoke(this)
    }
    LaunchedEffect(Unit) {
        if (showSplash) {
            // Timed on the main looper (Dispatchers.Main), the clock the activity's frames follow;
            // the composition's own dispatcher has no timer and would wait on another clock.
            withContext(Dispatchers.Main) { delay(SPLASH_MS) }
            showSplash = false
        }
    }
    val content: @Composable () -> Unit = {
        if (showSplash) {
            Splash(homeTheme.value)
        } else {
            val navController = rememberNavController()
            val scope = rememberCoroutineScope()
            // The graph holds the project's states (J.N0_2), so each library state is handed on
            // in a StateRef.
            val graph = NavGraphContent(
                false, true, homeTheme.value, StateRef(providerReady), navController, channels,
                StateRef(epgTheme), StateRef(entitlement), StateRef(liveReady), StateRef(vodReady), StateRef(seriesReady), StateRef(syncing), scope, true, billing,
                { navController.popBackStack() }, "mainScreen", StateRef(homeTheme), StateRef(seriesTheme), StateRef(vodTheme),
                activity, settings,
            )
            @Suppress("UNCHECKED_CAST")
            NavHost(navController = navController, startDestination = "mainScreen") {
                (graph as Any as (NavGraphBuilder) -> Any?).invoke(this)
            }
            // Due programme reminders prompt over whatever screen shows.
            ReminderPromptHost(channels, navController)
            // The phone's screen requests (RemoteNavigationBus) are followed while the activity is
            // started; premium sections check the entitlement as it is now.
            val premium = remember { derivedStateOf { PremiumStatus((entitlement.value as Entitlement).isPremium()) } }
            LaunchedEffect(navController) { ActivityStartCollector(activity, navController, activity, premium).run() }
            // Channel selections sent to the app (the phone's channel request, a redirect) and
            // resume requests are tuned while the activity is started.
            LaunchedEffect(navController) { LifecycleStartTask(activity, activity, navController).invoke(this) }
            LaunchedEffect(navController) { LifecycleStarter(activity, activity, navController).run() }
            // Navigation is locked while the last screen is reopened, so RouteHandler saves nothing
            // until the restore is done; from then on it stores each screen the user opens.
            val navigationLocked = remember { mutableStateOf(true) }
            LaunchedEffect(navController) {
                if (freshStart && providerReady.value) {
                    AppSessionStore.loadSessionState(activity)?.let { restoreRoute(it) }?.let { navController.navigate(it) }
                }
                navigationLocked.value = false
                navController.currentBackStackEntryFlow.collect(RouteHandler(activity, navigationLocked))
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    ThemeHost.ThemedContent(homeTheme.value, content as Any as Function2<Composer, Int, Unit>, currentComposer, 0)
}

@Composable
private fun Splash(theme: ThemeDefinition) {
    val palette = AppColors(theme.palette)
    Box(modifier = Modifier.fillMaxSize().background(palette.background), contentAlignment = Alignment.Center) {
        Text("Sluicebox", color = palette.textPrimary, fontSize = 40.sp, fontWeight = FontWeight.Bold)
    }
}
