package app.sync

import app.sync.ChannelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes a custom group and switches to a fallback group if it was the selected one.
 */
internal suspend fun ChannelViewModel.deleteCustomGroup(
    groupName: String,
    callback: (Boolean, String) -> Unit
) {
    val deleted = withContext(Dispatchers.IO) { removeCustomGroup(groupName) }
    // The fallback is looked up only when the deleted group was the selected one, matched
    // case-insensitively like the deletion itself.
    if (deleted && selectedGroup.value.equals(groupName, ignoreCase = true)) {
        val fallbackGroup = withContext(Dispatchers.IO) { runSuspendCall() }
        // A blank fallback, or one naming the deleted group, leaves the selection unchanged.
        if (!fallbackGroup.isNullOrBlank() && !fallbackGroup.equals(groupName, ignoreCase = true)) {
            onGroupRemoved(fallbackGroup)
        }
    }
    // Notify UI layers that groups changed.
    notifyGroupsChanged()
    callback(deleted, if (deleted) "Custom group deleted" else "Custom group unavailable")
}
