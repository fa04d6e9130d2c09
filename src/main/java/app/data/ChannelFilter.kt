package app.data

/** One filter of an Xtream import: a group title, a channel name or a channel id; null fields match nothing. */
data class ChannelFilter(
    val group: String? = null,
    val name: String? = null,
    val id: String? = null,
)
