/*
 * After a 500 ms wait, rebuilds the player through SavedQueueBuilder only when the pending version
 * still equals appliedVersion and no player exists yet. If the rebuild reports success, it sets
 * serverStarted. Every other parameter, along with requestId, goes straight to SavedQueueBuilder.
 */
package app.epg2

import D4.c_2
import J.N0_2
import J.a0_2
import androidx.compose.runtime.MutableState
import j0.a_2
import kotlinx.coroutines.delay

private suspend fun ExpiryCheckedUpdater(
    appliedVersion: a_2,
    requestId: Int,
    pendingVersion: MutableState<Any?>,
    player: MutableState<Any?>,
    autoScroll: Boolean,
    shuffle: Boolean,
    loopMode: Boolean,
    favoriteItems: List<Any?>,
    libraryLoader: String,
    channelManager: c_2,
    mirrorCheck: List<Any?>,
    streamUrls: MutableState<Any?>,
    categories: MutableState<Any?>,
    programs: MutableState<Any?>,
    progress: MutableState<Any?>,
    duration: MutableState<Any?>,
    isLoading: MutableState<Any?>,
    error: MutableState<Any?>,
    errorCode: MutableState<Any?>,
    errorDetail: N0_2<*>,
    rebuildState: MutableState<Any?>,
    proxyPort: a0_2,
    serverStarted: MutableState<Boolean>,
) {
    delay(500L)

    // A null pending version gives null from let, and the == true check turns that into false, so
    // nothing is rebuilt.
    val pendingVersionCode = pendingVersion.value as a_2?
    val sourceMatches = pendingVersionCode?.let { it == appliedVersion } == true
    val needsReload = player.value == null
    // Both conditions must hold: a matching version with a player already present still returns
    // early.
    val canClearRefreshFlag = sourceMatches && needsReload

    if (!canClearRefreshFlag) return

    val wasPlayerRebuilt = SavedQueueBuilder(
        autoScroll,
        shuffle,
        loopMode,
        favoriteItems,
        libraryLoader,
        channelManager,
        mirrorCheck,
        streamUrls,
        categories,
        programs,
        progress,
        duration,
        isLoading,
        error,
        errorCode,
        errorDetail,
        player,
        rebuildState,
        proxyPort,
        requestId,
    )
    // Nothing is done on a false result; this function only ever sets the flag to true, never back
    // to false.
    if (wasPlayerRebuilt) serverStarted.value = true
}
