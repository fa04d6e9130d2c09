package app.sync

/** A refresh snapshot under the parameter names the countdown passes. */
fun RefreshSnapshot(maxWindowEnd: Long?, liveCount: Int, movieCount: Int, seriesCount: Int): RefreshSnapshot =
    RefreshSnapshot(liveCount, movieCount, seriesCount, maxWindowEnd)
