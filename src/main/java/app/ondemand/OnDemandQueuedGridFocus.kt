package app.ondemand

/** A focus request queued for the episode grid: the section to show and the item to focus. */
data class OnDemandQueuedGridFocus(val sectionIndex: Int, val itemId: String)
