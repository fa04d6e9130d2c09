/*
 * Refreshes box covers for a provider group's cards by running CardCacheLoader on each distinct
 * snapshot value.
 */
package app.ondemand

import android.graphics.Bitmap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.ui.DispatchLambda
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

private suspend fun refreshCachedBoxCoverUris(
    iptv: IntegratedOnDemandGroup?,
    currentItems: List<OnDemandCard>,
    imageLoader: ImageLoader,
    boxCoverUrisState: MutableIntState,
    providerImageLoader: suspend (String) -> String?,
    isGeneratingImagesState: MutableState<Boolean>,
    generatedImageState: MutableState<Bitmap?>,
) {
    // Returns without collecting if the group or its provider group id is null, or if there are no
    // cards.
    val integratedOnDemandGroup = iptv ?: return
    integratedOnDemandGroup.providerGroupId ?: return
    if (currentItems.isEmpty()) return

    val scope = snapshotFlow(DispatchLambda(imageLoader, 16, boxCoverUrisState)).distinctUntilChanged()
    // collectLatest cancels a running CardCacheLoader when a new value arrives, and the call
    // suspends until its coroutine is cancelled.
    scope.collectLatest(CardCacheLoader(
        currentItems,
        providerImageLoader,
        integratedOnDemandGroup,
        isGeneratingImagesState,
        generatedImageState,
        null,
    ))
}
