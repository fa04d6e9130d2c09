package content

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import app.billing.Entitlement
import app.ondemand.LaunchedStep
import app.premium.PremiumStatus
import app.session.AppSessionStore
import app.ui2.ActivityStartCollector
import app.ui2.LifecycleStartTask
import app.ui2.LifecycleStarter
import app.ui2.RouteHandler
import app.ui2.collectProviderLoadResultsWhileStarted
import app.ui2.restoreRoute
import dev.sluice.sluicebox.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import startup.StartupState

// The effects that the app root (MainLambda) launches, each a coroutine block of the form MainLambda
// remembers them in (LaunchedStep: a D4.e_2 whose a0(scope, continuation) runs [run] as the effect's
// coroutine). Each takes the continuation argument that the launching code passes (null); the
// coroutine machinery supplies its own.

/** How long the start-up takes at least, so the splash logo is seen on a fresh start. */
private const val STARTUP_MS = 1_200L

/** How long the logo fades (MainLambda animates its alpha over the same 320 ms). */
private const val LOGO_FADE_MS = 320L

/** How often the start-up's loading bar steps on while the start-up runs. */
private const val PROGRESS_STEP_MS = 100L

/** Steps that fill the loading bar. */
private const val PROGRESS_STEPS = (STARTUP_MS / PROGRESS_STEP_MS).toInt()

/**
 * Marks the start-up as done once its minimum time has passed. Timed on the main looper
 * (Dispatchers.Main), the clock the activity's frames follow; the composition's own dispatcher has
 * no timer and would wait on another clock.
 */
class StartupEffect(
    @Suppress("UNUSED_PARAMETER") activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : LaunchedStep() {
    override suspend fun run(scope: CoroutineScope) {
        if (StartupState.ready.value == true) return
        withContext(Dispatchers.Main) { delay(STARTUP_MS) }
        StartupState.ready.value = true
    }
}

/** Once the start-up is ready, the splash logo starts to fade. */
class SplashHideEffect(
    private val splashVisible: State<Boolean>,
    private val startupReady: State<Boolean>,
    private val logoVisible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : LaunchedStep() {
    override suspend fun run(scope: CoroutineScope) {
        if (splashVisible.value && startupReady.value) logoVisible.value = false
    }
}

/** While the splash shows, waits for its logo to be hidden, lets the fade run, then drops the splash. */
class LogoFadeEffect(
    private val splashVisible: MutableState<Boolean>,
    private val logoVisible: State<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : LaunchedStep() {
    override suspend fun run(scope: CoroutineScope) {
        if (!splashVisible.value) return
        snapshotFlow { logoVisible.value }.first { !it }
        withContext(Dispatchers.Main) { delay(LOGO_FADE_MS) }
        splashVisible.value = false
    }
}

/**
 * The start-up's loading bar: while the activity is started and the start-up runs, the bar shows
 * and its step moves on; it is hidden once the start-up is ready.
 */
class ProgressEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val progress: MutableState<Float?>,
    private val progressStep: MutableState<Int>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : LaunchedStep() {
    override suspend fun run(scope: CoroutineScope) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            if (StartupState.ready.value != true) {
                progress.value = 0f
                withContext(Dispatchers.Main) {
                    while (StartupState.ready.value != true) {
                        delay(PROGRESS_STEP_MS)
                        progressStep.value = progressStep.value + 1
                    }
                }
            }
            progress.value = null
        }
    }
}

/** The loading bar's fill follows its step while the bar shows. */
class ProgressStepEffect(
    private val progressStep: State<Int>,
    private val progress: MutableState<Float?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : LaunchedStep() {
    override suspend fun run(scope: CoroutineScope) {
        if (progress.value != null) progress.value = (progressStep.value.toFloat() / PROGRESS_STEPS).coerceAtMost(1f)
    }
}

/** While a provider reload holds the screens, the status line says so. */
class RefreshEffect(
    private val activity: MainActivity,
    private val refreshing: State<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : LaunchedStep() {
    override suspend fun run(scope: CoroutineScope) {
        val uiState = activity.channelViewModel.uiState
        if (refreshing.value) {
            uiState.value = uiState.value.copy(statusMessage = REFRESH_MESSAGE)
        } else if (uiState.value.statusMessage == REFRESH_MESSAGE) {
            uiState.value = uiState.value.copy(statusMessage = null)
        }
    }

    private companion object {
        const val REFRESH_MESSAGE = "Refreshing channels…"
    }
}

/**
 * Restores the last screen on a fresh start and then stores each screen the user opens
 * (RouteHandler). Navigation is locked while the last screen is reopened, so RouteHandler saves
 * nothing until the restore is done. A back stack that holds more than the start screen was
 * restored with the activity, so nothing is reopened then. The root's lifecycle owner is the
 * activity.
 */
class NavigationEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val navController: NavHostController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : LaunchedStep() {
    override suspend fun run(scope: CoroutineScope) {
        val activity = lifecycleOwner as MainActivity
        val navigationLocked = mutableStateOf(true)
        val channels = activity.channelViewModel
        val providerReady = channels.sourceRepository.getActiveSource() != null || channels.activeSourceFlow.value != null || channels.sessionActive.value
        if (navController.previousBackStackEntry == null && providerReady) {
            AppSessionStore.loadSessionState(activity)?.let { restoreRoute(it) }?.let { navController.navigate(it) }
        }
        navigationLocked.value = false
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            navController.currentBackStackEntryFlow.collect(RouteHandler(activity, navigationLocked))
        }
    }
}

/** Shows each provider load result while the activity is started (a provider loaded restarts the app). */
class ChannelMessageEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: MainActivity,
    private val message: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : LaunchedStep() {
    override suspend fun run(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        collectProviderLoadResultsWhileStarted(lifecycleOwner, activity, message as MutableState<String>)
    }
}

/** Tunes the channel selections sent to the app (the phone's channel request, a redirect) while started. */
class ActivityNavigationEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: MainActivity,
    private val navController: NavHostController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : LaunchedStep() {
    override suspend fun run(scope: CoroutineScope) {
        LifecycleStartTask(lifecycleOwner, activity, navController).invoke(scope)
    }
}

/** Follows the phone's screen requests while started; premium sections check the entitlement as it is now. */
class ChannelNavigationEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val navController: NavHostController,
    private val activity: MainActivity,
    private val billingState: State<Entitlement>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : LaunchedStep() {
    override suspend fun run(scope: CoroutineScope) {
        val premium = derivedStateOf { PremiumStatus(billingState.value.isPremium()) }
        ActivityStartCollector(lifecycleOwner, navController, activity, premium).run()
    }
}

/** Opens the programmes the phone asks to resume while started. */
class BillingNavigationEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: MainActivity,
    private val navController: NavHostController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : LaunchedStep() {
    override suspend fun run(scope: CoroutineScope) {
        LifecycleStarter(lifecycleOwner, activity, navController).run()
    }
}

/** Once the entitlement turns premium while the paywall shows, the paywall closes. */
class PurchaseNavigationEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: MainActivity,
    private val navController: NavHostController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : LaunchedStep() {
    override suspend fun run(scope: CoroutineScope) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.billingViewModel.billingState.collect { entitlement ->
                if (entitlement.isPremium() && navController.currentDestination?.route?.startsWith("paywall") == true) {
                    navController.popBackStack()
                }
            }
        }
    }
}

/** When a provider reload holds the screens while started, the guide's home rows open (HomeRedirect). */
class RefreshNavigationEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val navController: NavHostController,
    private val activity: MainActivity,
    private val refreshing: State<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : LaunchedStep() {
    override suspend fun run(scope: CoroutineScope) {
        val homeOpened = mutableStateOf(false)
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            app.ui2.HomeRedirect(activity.channelViewModel, homeOpened, refreshing, navController).run()
        }
    }
}
