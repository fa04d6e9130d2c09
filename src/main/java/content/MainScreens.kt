package content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import J.StateRef
import app.theme.ThemeDefinition
import app.ui2.NavGraphContent
import app.ui2.ReminderPromptHost
import dev.sluice.sluicebox.MainActivity
import kotlinx.coroutines.flow.StateFlow

@Suppress("UNCHECKED_CAST")
@Composable
private fun <T> StateFlow<*>.collectTyped(): State<T> = (this as StateFlow<T>).collectAsState()

/**
 * The navigation graph (NavGraphContent) starting at the main screen, driven by the app root's
 * controller. Screens read the themes of their surfaces, whether a provider is set up, the
 * entitlement and how far the content is loaded from the view models. Due programme reminders
 * prompt over whatever screen shows.
 */
@Composable
fun MainNavHost(navController: NavHostController, activity: MainActivity) {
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
    // The active source (the stored one at start, then as changed: the setup's import publishes it) or the demo's session.
    val activeSource = channels.activeSourceFlow.collectTyped<Any?>()
    val providerReady = remember { derivedStateOf { activeSource.value != null || sessionActive.value } }
    val scope = rememberCoroutineScope()
    // The graph holds the project's states (J.N0_2), so each library state is handed on in a StateRef.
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
    ReminderPromptHost(channels, navController)
}

/** The status line shown at the foot of the screen over the content. */
@Composable
fun StatusLine(message: String) {
    Box(modifier = Modifier.fillMaxSize().padding(bottom = 48.dp), contentAlignment = Alignment.BottomCenter) {
        Text(message, modifier = Modifier.background(Color(0xCC000000)).padding(horizontal = 16.dp, vertical = 8.dp), color = Color.White, fontSize = 16.sp)
    }
}
