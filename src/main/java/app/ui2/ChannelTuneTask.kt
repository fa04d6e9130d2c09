/*
 * Turns values emitted by app flows into UI state changes and navigation. Channel selections
 * update the channel view model, then open the EPG screen for the resulting group. Resume requests
 * and on-demand selections set the shared on-demand category, notify its listeners and open the
 * on-demand screen through openOnDemand. Their route's query carries either playback ids or a
 * selection id. Each value is cast to the type its caseId expects, so a mismatched value throws
 * ClassCastException.
 */
package app.ui2

import android.net.Uri
import app.live.ContentType
import app.model.OnDemandSection
import app.remote.ChannelSelection
import app.state.OnDemandSelection
import app.state.OnDemandState
import app.state.ResumeRequest
import dev.sluice.sluicebox.MainActivity
import kotlinx.coroutines.flow.FlowCollector

class ChannelTuneTask(
    private val activity: MainActivity,
    private val navigator: androidx.navigation.NavHostController,
    private val caseId: Int,
) : FlowCollector<Any?> {
    // caseId picks which flow this collector serves: channel selections, resume requests or on-demand selections
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> tuneChannel(value as ChannelSelection)
            1 -> {
                val request = value as ResumeRequest
                val isSeries = request.type == ContentType.SERIES
                val category = if (isSeries) "Series" else "Movies"
                // The category is written before notifyChanged so listeners read the new value; a
                // SERIES request gives "Series", any other type gives "Movies".
                OnDemandState.category.value = category
                OnDemandState.notifyChanged()
                val section = if (isSeries) OnDemandSection.SERIES else OnDemandSection.VOD
                // Resume routes carry the playback ids and pin selectId to 0; e.g. autoplayId 42,
                // episodeId 7 and resumeMs 90000 give
                // "...?autoplayId=42&selectId=0&episodeId=7&resumeMs=90000".
                val route =
                    "on_demand/" + request.type.key + "?autoplayId=" + request.autoplayId +
                        "&selectId=0&episodeId=" + request.episodeId + "&resumeMs=" + request.resumeMs
                // Screen title: series or movies string resource
                val title = activity.getString(if (isSeries) 2131690112 else 2131690095)
                openOnDemand(activity, navigator, section, route, title)
            }
            else -> {
                val selection = value as OnDemandSelection
                val isSeries = selection.type == ContentType.SERIES
                val category = if (isSeries) "Series" else "Movies"
                OnDemandState.category.value = category
                OnDemandState.notifyChanged()
                val section = if (isSeries) OnDemandSection.SERIES else OnDemandSection.VOD
                // Selection routes carry only selectId and set the three playback fields to 0.
                val route =
                    "on_demand/" + selection.type.key + "?autoplayId=0&selectId=" + selection.selectId +
                        "&episodeId=0&resumeMs=0"
                // Screen title: series or movies string resource
                val title = activity.getString(if (isSeries) 2131690112 else 2131690095)
                openOnDemand(activity, navigator, section, route, title)
            }
        }
    }

    suspend fun tuneChannel(selection: ChannelSelection) {
        val label = selection.groupName.trim()
        // Both checks are substring matches on the trimmed label, so "My Favorites" also counts as
        // a favorites group.
        val isFavorites = label.contains("Favorites")
        val isDvr = label.contains("DVR")
        val hasNumber = selection.channelNumber > 0
        val fallbackId =
            when {
                label.isBlank() -> "__home__"
                else -> label
            }

        // The selection is stored before any group or channel change below.
        activity.channelViewModel.setSelection(selection)

        if (hasNumber) {
            // Favorites and DVR groups open the group even when a channel number is present, so
            // the number lookup is skipped.
            if ((isFavorites || isDvr) && label.isNotBlank()) {
                activity.channelViewModel.openGroup(label)
            } else if (!activity.channelViewModel.selectChannelNumber(selection.channelNumber, true)) {
                // The number did not resolve to a channel: fall back to the group, or home when there is none
                if (label.isNotBlank()) {
                    activity.channelViewModel.openGroup(label)
                } else {
                    activity.channelViewModel.loadHome()
                }
            }
        } else {
            if (label.isBlank()) {
                activity.channelViewModel.loadHome()
            } else {
                activity.channelViewModel.openGroup(label)
            }
        }

        val currentId = activity.channelViewModel.currentGroupId.value
        // A non-blank current group id from the view model wins; otherwise the fallback is used,
        // so a blank label with no current group navigates to "epg/__home__".
        val targetId = currentId?.takeIf { it.isNotBlank() } ?: fallbackId
        // Uri.encode keeps the id as one path segment; e.g. "Sports HD" becomes "Sports%20HD".
        val epgRoute = "epg/" + Uri.encode(targetId)
        navigator.navigate(epgRoute, NavOptionsLambda.tuneOptions)
    }
}
