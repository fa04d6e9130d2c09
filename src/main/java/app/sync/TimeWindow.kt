package app.sync

/** A span of guide time, from start until end, in epoch milliseconds. */
class TimeWindow(
    @JvmField val start: Long,
    @JvmField val end: Long,
)
