package app.live

/** One live entry as the remote sync counts it: flagged entries are kept whole, the rest give their keys. */
class LiveEntry(
    val isFlagged: Boolean,
    val primaryKey: String?,
    val secondaryKey: String?,
)
