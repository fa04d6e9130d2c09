package seek

/** What the multi-window channel list moves to a channel position with (the slot's list or pager). */
fun interface Manager {
    suspend fun seekTo(index: Int)
}
