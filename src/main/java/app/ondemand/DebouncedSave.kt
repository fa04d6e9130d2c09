/*
 * Restores focus to a pending saved index after a short delay by launching the item there, then
 * clears the pending index.
 */
package app.ondemand

import android.graphics.Bitmap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun runDebouncedSave(
    saved: Boolean,
    currentItems: List<Any>,
    pendingSavedFocusIndex: MutableState<Int?>,
    showToast: CoroutineScope,
    imageLoader: MutableIntState,
    boxCoverUrisState: MutableState<Map<String, String>>,
    generatedImagUri: MutableState<Bitmap?>,
    isGeneratingImages: DetailsCallback,
    providerImageCacheState: Map<Any, Any>,
    cachePlaylistSourceInfo: MutableState<Any?>,
) {
    val focusIndex = pendingSavedFocusIndex.value ?: return
    // When saved is true or the list is empty, this returns without clearing the pending index, so
    // a later call can still use it.
    if (saved || currentItems.isEmpty()) return

    delay(80)
    // Clamps to a valid index: 7 with 5 items becomes 4.
    val safeIndex = focusIndex.coerceIn(currentItems.indices)
    launchItemAt(
        items = currentItems,
        scope = showToast,
        context = imageLoader,
        boxCoverUris = boxCoverUrisState,
        providerImageCache = generatedImagUri,
        isGeneratingImages = isGeneratingImages,
        iptvCacheDao = providerImageCacheState,
        cardDisplayState = cachePlaylistSourceInfo,
        index = safeIndex,
    )

    // The pending index is cleared only after launchItemAt returns.
    pendingSavedFocusIndex.value = null
}
