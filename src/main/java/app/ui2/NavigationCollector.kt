/*
 * Turns remote navigation targets into screen changes. handleRemoteNavigation maps each
 * RemoteNavigationTarget to a route, usually resetting shared RemoteUiState through
 * selectRemoteTab first. Premium-gated screens go through openPremiumFeature with a title read
 * from string resources. collectLiveEntry accumulates a count, flagged entries and keys into
 * caller-owned holders. seekToRemotePosition applies a remote seek to the ExoPlayer only while a
 * session is active.
 */
package app.ui2

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavHostController
import app.live.LiveEntry
import app.premium.PremiumFeature
import app.premium.PremiumStatus
import app.remote.RemoteNavigationTarget
import app.remote.RemoteSeekRequest
import app.remote.RemoteUiState
import app.sync.PlaybackSession
import app.sync.prepareHomeGuide
import dev.sluice.sluicebox.MainActivity
import kotlin.jvm.internal.Ref

/** Publishes the tab label and runs the shared remote UI housekeeping before a screen change. */
private fun selectRemoteTab(label: String) {
    RemoteUiState.selectedTab.value = label
    RemoteUiState.incrementLaunchCount()
    RemoteUiState.clearSessionId()
    RemoteUiState.clearDraftText()
    RemoteUiState.clearLastError()
    RemoteUiState.resetSyncTimes()
}

internal suspend fun handleRemoteNavigation(
    target: RemoteNavigationTarget,
    navigator: NavHostController,
    activity: MainActivity,
    premiumState: State<PremiumStatus>
) {
    when (target) {
        RemoteNavigationTarget.HOME -> {
            selectRemoteTab("Home")
            navigator.navigate("mainScreen")
        }
        RemoteNavigationTarget.EPG -> {
            selectRemoteTab("EPG")
            activity.channelViewModel.prepareHomeGuide()
            navigator.navigate("epg/__home__")
        }
        RemoteNavigationTarget.MOVIES -> {
            selectRemoteTab("Movies")
            // Clears on-demand state before opening the route, which asks for autoplayId=0 and
            // resumeMs=0.
            RemoteUiState.resetOnDemandState()
            // The resource title is passed with the feature and route to openPremiumFeature rather
            // than navigating directly.
            val title = activity.getString(2131690095)
            openPremiumFeature(
                activity,
                navigator,
                PremiumFeature.VOD,
                "on_demand/vod?autoplayId=0&resumeMs=0",
                title
            )
        }
        RemoteNavigationTarget.SERIES -> {
            selectRemoteTab("Series")
            RemoteUiState.resetOnDemandState()
            val title = activity.getString(2131690112)
            openPremiumFeature(
                activity,
                navigator,
                PremiumFeature.SERIES,
                "on_demand/series?autoplayId=0&resumeMs=0",
                title
            )
        }
        RemoteNavigationTarget.MULTI_SETUP -> {
            selectRemoteTab("Multi Setup")
            val title = activity.getString(2131689947)
            openPremiumFeature(
                activity,
                navigator,
                PremiumFeature.MULTISCREEN,
                "multi_assign?mode=multi",
                title
            )
        }
        RemoteNavigationTarget.SETTINGS -> {
            selectRemoteTab("Settings")
            // launchSingleTop keeps repeated requests from stacking a second copy of the
            // destination on top of the back stack.
            navigator.navigate("epg/__settings__") {
                launchSingleTop = true
            }
        }
        // This is the only branch that skips selectRemoteTab, so the selected tab and the remote
        // session fields keep their previous values.
        RemoteNavigationTarget.DEVICES -> {
            navigator.navigate("settings/devices") {
                launchSingleTop = true
            }
        }
        RemoteNavigationTarget.PREMIUM -> {
            selectRemoteTab("Premium")
            // Uri.encode percent-escapes the resource string so spaces or '&' in it cannot break
            // the feature query parameter.
            navigator.navigate("paywall?feature=" + Uri.encode(activity.getString(2131689683))) {
                launchSingleTop = true
            }
        }
        RemoteNavigationTarget.PREMIUM_OR_SETTINGS -> {
            // Premium users land in the settings, everyone else on the paywall.
            val label = if (!premiumState.value.isPremium) "Get Premium" else "Settings"
            selectRemoteTab(label)
            if (premiumState.value.isPremium) {
                navigator.navigate("epg/__settings__") {
                    launchSingleTop = true
                }
            } else {
                navigator.navigate("paywall?feature=Premium") {
                    launchSingleTop = true
                }
            }
        }
        else -> Unit
    }
}

/** Counts the entry; flagged entries are kept whole, the others contribute their non-blank keys. */
internal fun collectLiveEntry(
    entry: LiveEntry,
    count: Ref.IntRef,
    flaggedEntries: MutableList<LiveEntry>,
    keys: MutableSet<String>
) {
    // Incremented for every entry, flagged or not, so it counts entries seen rather than keys
    // added.
    count.element++
    if (entry.isFlagged) {
        flaggedEntries.add(entry)
    } else {
        // Null or blank keys are skipped, and because keys is a set, an entry whose primary and
        // secondary keys are equal adds one element.
        entry.primaryKey?.takeIf { it.isNotBlank() }?.let { keys.add(it) }
        entry.secondaryKey?.takeIf { it.isNotBlank() }?.let { keys.add(it) }
    }
}

/** Seeks to the requested position, clamped to the media duration when one is known. */
internal fun seekToRemotePosition(
    request: RemoteSeekRequest,
    player: ExoPlayer,
    isActiveState: MutableState<Boolean>,
    sessionState: MutableState<PlaybackSession?>
) {
    // The request is ignored unless the active flag is set and a session exists.
    if (isActiveState.value && sessionState.value != null) {
        // A non-positive duration, as reported while it is unknown, becomes Long.MAX_VALUE and
        // disables the upper clamp. For example, 90000 with duration 60000 seeks to 60000, -5
        // seeks to 0, and with an unknown duration 90000 passes through.
        val durationMs = player.duration.takeIf { it > 0L } ?: Long.MAX_VALUE
        val positionMs = request.positionMs.coerceAtLeast(0L)
        val targetMs = if (durationMs != Long.MAX_VALUE) positionMs.coerceAtMost(durationMs) else positionMs
        player.seekTo(targetMs)
    }
}
