@file:JvmName("EpgRefreshDecisions")

package app.util

import app.common.EpgRefreshInput

/** The data version the current importer writes (see PlaylistEpgSyncWorker). */
private const val CURRENT_DATA_VERSION = 5

/** How long before the guide ends, and how long after the last film/series refresh, a refresh is due. */
private const val REFRESH_MARGIN_MS = 43_200_000L

/** Why the background sync runs or skips. */
enum class EpgRefreshReason {
    FORCED,
    NO_CHANNELS,
    DATA_VERSION,
    NO_GUIDE,
    GUIDE_ENDING,
    PROVIDER_STALE,
    VOD_SERIES_STALE,
    UP_TO_DATE,
}

/** The decision, with the guide end and the due times it was made from (null when unknown). */
data class EpgRefreshDecision(
    val shouldRun: Boolean,
    val reason: EpgRefreshReason,
    val maxEndMs: Long?,
    val refreshDueMs: Long?,
    val vodSeriesDueMs: Long?,
)

/**
 * Whether the background sync refreshes now: when forced, with no channels, with data of an older
 * version, with no guide (unless the provider has none to give), once the guide ends within 12
 * hours (for a provider without a guide: 12 hours after its last refresh), or 12 hours after the
 * last film/series refresh.
 */
fun computeEpgRefreshDecision(input: EpgRefreshInput): EpgRefreshDecision {
    val refreshDueMs = input.maxEndMs?.let { it - REFRESH_MARGIN_MS }
        ?: if (input.xmltvUnavailable) input.lastProviderRefreshMs + REFRESH_MARGIN_MS else null
    val vodSeriesDueMs = input.lastVodSeriesRefreshMs + REFRESH_MARGIN_MS
    val reason = when {
        input.force -> EpgRefreshReason.FORCED
        input.channelCount <= 0 -> EpgRefreshReason.NO_CHANNELS
        input.dataVersion < CURRENT_DATA_VERSION -> EpgRefreshReason.DATA_VERSION
        input.maxEndMs == null && !input.xmltvUnavailable -> EpgRefreshReason.NO_GUIDE
        input.maxEndMs != null && refreshDueMs != null && input.nowMs >= refreshDueMs -> EpgRefreshReason.GUIDE_ENDING
        input.maxEndMs == null && refreshDueMs != null && input.nowMs >= refreshDueMs -> EpgRefreshReason.PROVIDER_STALE
        input.nowMs >= vodSeriesDueMs -> EpgRefreshReason.VOD_SERIES_STALE
        else -> EpgRefreshReason.UP_TO_DATE
    }
    return EpgRefreshDecision(reason != EpgRefreshReason.UP_TO_DATE, reason, input.maxEndMs, refreshDueMs, vodSeriesDueMs)
}
