package app.timezone

import android.content.Context
import app.download.HttpClient
import app.live.Channel
import app.player.DomainCodec
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.json.JSONObject
import java.security.MessageDigest
import java.util.TimeZone

/**
 * Resolves an IANA [TimeZone] for the provider behind an Xtream Codes stream by requesting its
 * `player_api.php` and reading `server_info.timezone` from the JSON response.
 *
 * The resolved zone is stored per provider (keyed by a SHA-256 hash of the API URL) together with a
 * separate "last checked" timestamp. A known zone is only rechecked once a day; when no zone is
 * known yet, a new lookup is allowed after five minutes.
 */
object TimeZoneResolver {
    /** @return this provider's IANA timezone, or null if it can't be determined. */
    suspend fun resolve(config: Channel, context: Context): TimeZone? = withContext(Dispatchers.IO) {
        val type = config.catchupType.orEmpty().trim().lowercase()
        if (type !in setOf("xc", "xtream", "xtream codes", "xtream-codes", "")) return@withContext null
        if (type.isEmpty() && !config.catchupSource.isNullOrBlank()) return@withContext null
        val rawUrl = DomainCodec.decode(config.url.orEmpty()).url.toHttpUrlOrNull()
            ?: return@withContext null

        // Stream URLs look like [prefix/]live/<user>/<pass>/<stream>; without a "live" segment the
        // credentials are taken from the third- and second-to-last segments.
        val segments = rawUrl.pathSegments.filter { it.isNotBlank() }
        val liveIdx = segments.indexOfFirst { it.equals("live", ignoreCase = true) }
        // Without "live", /u/p/1.ts gives userIdx 0, so the prefix is empty.
        val userIdx = if (liveIdx >= 0) liveIdx + 1 else segments.size - 3
        if (userIdx < 0 || userIdx + 2 >= segments.size) return@withContext null
        val prefixEnd = if (liveIdx >= 0) liveIdx else userIdx

        val apiUrl = rawUrl.newBuilder()
            .encodedPath("/")
            .query(null).fragment(null)
            .apply { segments.take(prefixEnd).forEach { addPathSegment(it) } }
            .addPathSegment("player_api.php")
            .addQueryParameter("username", segments[userIdx])
            .addQueryParameter("password", segments[userIdx + 1])
            .build()
            .toString()

        val prefs = context.applicationContext.getSharedPreferences("catchup_server_timezone", Context.MODE_PRIVATE)
        // Keyed by a SHA-256 hash of the API URL rather than the URL itself.
        val cacheKey = MessageDigest.getInstance("SHA-256")
            .digest(apiUrl.toByteArray())
            .joinToString("") { "%02x".format(it) }

        // Serialises callers so concurrent calls for one provider don't each fetch.
        mutex.withLock {
            // A stored ID this device doesn't know counts as no zone, which gives the shorter
            // retry cooldown.
            val cached = prefs.getString(cacheKey, null)?.trim()?.takeIf { it in TimeZone.getAvailableIDs() }
            val cachedTimeZone = cached?.let(TimeZone::getTimeZone)
            // With the default of 0, the first call always fetches.
            val lastCheckedMs = prefs.getLong("${cacheKey}_checked", 0L)
            val now = System.currentTimeMillis()
            // A known zone is trusted for CHECK_COOLDOWN_MS; without one, retry after RETRY_NULL_COOLDOWN_MS.
            if (now - lastCheckedMs < (if (cached != null) CHECK_COOLDOWN_MS else RETRY_NULL_COOLDOWN_MS)) {
                return@withLock cachedTimeZone
            }
            val fetched = try {
                withTimeoutOrNull(4000) {
                    val body = HttpClient.fetchBody(apiUrl, limit = 128 * 1024L)
                    runCatching {
                        JSONObject(body).optJSONObject("server_info")
                            ?.optString("timezone")?.trim()
                            ?.takeIf { it in TimeZone.getAvailableIDs() }
                            ?.let { TimeZone.getTimeZone(it) }
                    }.getOrNull()
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the caller propagates instead of being treated as a
                // failed lookup and recorded as a check.
                throw e
            } catch (e: Exception) {
                null
            }
            prefs.edit().apply {
                // Written even when the fetch fails, so a failed lookup isn't retried until the
                // cooldown passes. The stored zone is only replaced on success, so a failure keeps
                // the old zone.
                putLong("${cacheKey}_checked", now)
                if (fetched != null) putString(cacheKey, fetched.id)
                apply()
            }
            // On failure, the previously stored zone is returned.
            fetched ?: cachedTimeZone
        }
    }

    private val mutex = Mutex()
    private const val CHECK_COOLDOWN_MS = 24 * 60 * 60 * 1000L
    private const val RETRY_NULL_COOLDOWN_MS = 5 * 60 * 1000L
}
