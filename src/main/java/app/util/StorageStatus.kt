package app.util

/** The guide request a live search result opens: its channel, group and programme title. */
data class StorageStatus(
    val channel: String?,
    val group: String,
    val program: String,
)
