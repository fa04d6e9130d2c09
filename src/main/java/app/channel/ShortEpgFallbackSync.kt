/*
 * Fetches short EPG programs from an Xtream-style player API for channels that the local guide
 * does not fully cover, and stores them. It first reads stored programs in the time window and
 * builds the set of channels already spanning it. Each channel is then passed through
 * ChannelAttemptFilter, and only the attempts left are fetched in parallel. The parsed programs
 * are written in one transaction, and the method returns how many were counted as inserted.
 */
package app.channel

import android.util.Log
import app.download.HttpClient
import app.live.Channel
import app.live.ProgramDeleteCallable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

internal class ShortEpgFallbackSync(
    private val channels: List<Channel>,
    private val windowEndMs: Long,
    private val windowStartMs: Long,
    private val repository: XtreamClient,
    private val baseUrl: String,
    private val username: String,
    private val password: String,
    private val utcOffsetMinutes: Int,
) {
    suspend operator fun invoke(): Int {
        // Returns 0 without touching the database when there are no channels, or when the window
        // is empty or inverted, such as start 1000 and end 1000.
        if (channels.isEmpty() || windowEndMs <= windowStartMs) return 0

        val fetchedAt = System.currentTimeMillis()
        val programDao = repository.programDao
        // Channels whose stored programs already span the whole window
        val visibleChannelIds = programDao.getProgramsForChannelIdsInWindow(
            channelIds = channels.mapNotNull { it.tvgId.nullIfBlank() },
            windowEnd = windowEndMs,
            windowStart = windowStartMs,
            limit = 500,
        ).groupBy { it.channelId }
            .filter { (_, programs) ->
                programs.minOf { it.startTs } <= windowStartMs &&
                    programs.maxOf { it.endTs } >= windowEndMs
            }
            .keys
        // The base URL and the encoded credentials are computed once and reused in every request
        // URL built below.
        val normalizedBaseUrl = normalizeBaseUrl(baseUrl)
        val encodedUsername = urlEncode(username)
        val encodedPassword = urlEncode(password)
        // A null result from ChannelAttemptFilter drops that channel, so only the remaining
        // attempts produce network requests.
        val shortEpgAttempts = channels.asSequence()
            .map {
                ChannelAttemptFilter(
                    visibleChannelIds = visibleChannelIds,
                    normalizedBaseUrl = normalizedBaseUrl,
                    encodedUsername = encodedUsername,
                    repository = repository,
                    fetchedAt = fetchedAt,
                )(it)
            }
            .filterNotNull()
            .toList()
        if (shortEpgAttempts.isEmpty()) return 0

        // At most four requests run at once, even though every attempt is launched as its own
        // async.
        val shortEpgLimiter = Semaphore(permits = 4)
        // The offset is clamped to ±12 hours and truncated toward zero to a multiple of 30
        // minutes. For example, 345 becomes 330 minutes, which is 19,800,000 ms, and -45 becomes
        // -30.
        val utcOffsetMs = utcOffsetMinutes
            .coerceIn(-720, 720)
            .let { (it / 30) * 30 }
            .toLong() * 60L * 1000L
        val isolatedPrograms = coroutineScope {
            shortEpgAttempts.map { attempt ->
                async(Dispatchers.IO) {
                    shortEpgLimiter.withPermit {
                        // Records the current time under this attempt's key before fetching.
                        repository.pendingGroupIds[attempt.attemptKey] = System.currentTimeMillis()
                        runCatching {
                            // The full data table is tried first. A non-cancellation error or an
                            // empty parse both fall through to the get_short_epg request below.
                            val fullGuide = runCatching {
                                val body = HttpClient.fetchLimited(
                                    urlString = "${normalizedBaseUrl}player_api.php?username=$encodedUsername&password=$encodedPassword&action=get_simple_data_table&stream_id=${urlEncode(attempt.streamId)}",
                                    maxBytes = 4L * 1024L * 1024L,
                                )
                                parseShortEpgResponse(body, attempt.channelId, utcOffsetMs)
                            }.getOrElse {
                                if (it is CancellationException) throw it
                                emptyList()
                            }
                            if (fullGuide.isNotEmpty()) return@runCatching fullGuide

                            val body = HttpClient.fetchLimited(
                                urlString = "${normalizedBaseUrl}player_api.php?username=$encodedUsername&password=$encodedPassword&action=get_short_epg&stream_id=${urlEncode(attempt.streamId)}",
                                maxBytes = 4L * 1024L * 1024L,
                            )
                            parseShortEpgResponse(body, attempt.channelId, utcOffsetMs)
                        }.getOrElse {
                            // Cancellation is rethrown so that cancelling the surrounding scope
                            // still stops the work. Any other failure for one channel becomes an
                            // empty list, which leaves the other channels' results intact.
                            if (it is CancellationException) throw it
                            Log.d("ChannelRepository", "Xtream short EPG unavailable for one channel: ${it.javaClass.simpleName}")
                            emptyList()
                        }
                    }
                }
            }.awaitAll().flatten()
        }
        if (isolatedPrograms.isEmpty()) return 0

        // Every result value that is zero or greater counts as one inserted program.
        val inserted = runInTransaction(
            programDao.database,
            ProgramDeleteCallable(programDao, isolatedPrograms, 1),
        ).count { it >= 0L }
        Log.d(
            "ChannelRepository",
            "Xtream short EPG fallback channels=${shortEpgAttempts.size} programs=${isolatedPrograms.size} inserted=$inserted",
        )
        return inserted
    }
}
