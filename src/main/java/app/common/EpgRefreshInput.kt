package app.common

/**
 * What the background sync knows when it decides whether to refresh: the time, whether the run
 * is forced, the stored channel count and data version, the end of the stored guide (null without
 * one), the last film/series and provider refresh times, and whether the provider has no bulk
 * XMLTV guide.
 */
data class EpgRefreshInput(
    val nowMs: Long,
    val force: Boolean,
    val channelCount: Int,
    val dataVersion: Int,
    val maxEndMs: Long?,
    val lastVodSeriesRefreshMs: Long,
    val lastProviderRefreshMs: Long,
    val xmltvUnavailable: Boolean,
)
