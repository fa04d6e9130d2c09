package app.remote

/** One programme of the status schedule sent to the phone. */
data class ProgramEntry(
    @JvmField val startMs: Long,
    @JvmField val endMs: Long,
    @JvmField val title: String,
)
