/*
 * Rebuilds the guide's tab list and picks the selected tab. Group titles are loaded on IO and
 * placed after the fixed continue and history tabs. When clear is true, the tab is chosen by
 * priority and its items are then loaded.
 */
package app.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.live.ContentType

suspend fun UpdateTabs(target: GuideViewModel, clear: Boolean, source: ContentType, channelIdentifInternal: Int) {
    target.loadingState.value = true
    val content = withContext(Dispatchers.IO)
    {
        CombinedListObject(source, target)
    }
    val l = listOf(target.continueTab, target.historyTab) + content
    target.channelsState.value = l
    // Without clear, the first content tab is selected and no items are loaded.
    if (!clear) {
        target.selectedState.value = content.firstOrNull()?.id
        target.vodsState.value = listOf()
        target.loadingState.value = false
        return
    }
    val continueItems = withContext(Dispatchers.IO)
    {
        ContinueWatchingFetch(target, source)
    }
    // Only VOD with a positive stream id tries to select that stream's own group tab.
    val named = if (source != ContentType.VOD || channelIdentifInternal <= 0)
        null
    else {
        val gid = withContext(Dispatchers.IO)
        {
            GroupIdLookupJob(target, channelIdentifInternal)
        }
        if (gid == null) null else
            withContext(Dispatchers.IO)
            {
                GroupTitleByIdLoader(target, gid)
            }
    }
    // Priority order: the stream's group, then continue (if non-empty), then the first group, then
    // history.
    val tab = named ?: if (continueItems.isNotEmpty())
        target.continueTab
    else if (content.isNotEmpty())
        content.first()
    else
        target.historyTab
    target.selectedState.value = tab.id
    // The continue tab reuses the items already fetched, and every other tab loads its stored
    // records.
    target.vodsState.value = if (tab.id != target.continueTab.id)
        withContext(Dispatchers.IO)
        {
            StoredRecordFetch(target, source, tab)()
        }
    else
        continueItems
    target.loadingState.value = false
}
