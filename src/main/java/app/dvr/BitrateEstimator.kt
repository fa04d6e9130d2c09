/*
 * Estimates a stream's data rate in bytes per second, first from the variant bandwidths of an HLS
 * master playlist and otherwise by timing a short ranged download. estimateBitrate does the work
 * and probeBytesPerSecond forwards to it. warmInBackground stores the result with a timestamp in
 * bitrateCache, then clears the key from warmingKeys. Exceptions from either request are caught
 * and lead to the fallback or to null.
 */
package app.dvr

import android.util.Log
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

object BitrateEstimator {
    val hlsCache = ConcurrentHashMap<String, Long>()
    val probeCache = ConcurrentHashMap<String, Long>()

    /** Estimates the scheduler has cached, keyed by "PROFILE|lowercased url". */
    val bitrateCache = ConcurrentHashMap<String, BandwidthEntry>()

    /** Cache keys whose background estimate is running. */
    val warmingKeys = ConcurrentHashMap<String, Boolean>()

    fun probeBytesPerSecond(url: String, profile: BitrateProfile): Long? = estimateBitrate(url, profile)

    /** Estimates in the calling thread and caches the rate; the key leaves warmingKeys either way. */
    fun warmInBackground(url: String, profile: BitrateProfile, cacheKey: String) {
        try {
            // A null estimate writes nothing, so any older entry for this key stays.
            estimateBitrate(url, profile)?.let { bitrateCache[cacheKey] = BandwidthEntry(it, System.currentTimeMillis()) }
        } finally {
            // Placed in finally so the key is cleared even when estimation throws.
            warmingKeys.remove(cacheKey)
        }
    }

    fun estimateBitrate(url: String, profile: BitrateProfile): Long? {
        // This yields the full text only when the body starts with #EXTM3U in any case; other
        // bodies and any exception give null.
        val playlist = runCatching {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = 2500
                connection.readTimeout = 2500
                connection.doInput = true
                connection.setRequestProperty("User-Agent", "Tunerly-DVR/1.0")
                connection.inputStream.bufferedReader().use { reader ->
                    val head = CharArray("#EXTM3U".length)
                    var n = 0
                    // Reads just the seven-character tag, looping because read may return fewer
                    // chars, so a body without the tag, such as raw media, is not read further.
                    while (n < head.size) {
                        val r = reader.read(head, n, head.size - n)
                        if (r < 0) break
                        n += r
                    }
                    val prefix = String(head, 0, n)
                    if (!prefix.startsWith("#EXTM3U", ignoreCase = true)) prefix else prefix + reader.readText()
                }
            } finally {
                connection.errorStream?.close()
                connection.disconnect()
            }
        }.getOrNull()?.takeIf { it.startsWith("#EXTM3U", ignoreCase = true) }

        if (playlist != null) {
            val bandwidths: List<Long> = if (playlist.isBlank()) {
                emptyList()
            } else {
                val list = ArrayList<Long>()
                for (rawLine in playlist.lineSequence()) {
                    val line = rawLine.trim()
                    // Each variant line uses AVERAGE-BANDWIDTH if it parses, else BANDWIDTH; zero
                    // or unparseable values are skipped.
                    if (line.startsWith("#EXT-X-STREAM-INF", ignoreCase = true)) {
                        val average = parseAttribute(line, "AVERAGE-BANDWIDTH")
                        val bandwidth = parseAttribute(line, "BANDWIDTH")
                        val value = average ?: bandwidth
                        if (value != null && value > 0L) {
                            list.add(value)
                        }
                    }
                }
                list
            }
            // No variants, as in a media playlist, falls through to the download sample below.
            if (bandwidths.isNotEmpty()) {
                // Ordinal 0 takes the highest variant, ordinal 1 the lowest.
                val chosen = when (profile.ordinal) {
                    0 -> bandwidths.maxOrNull()
                    1 -> bandwidths.minOrNull()
                    else -> throw NoWhenBranchMatchedException()
                }
                if (chosen != null) {
                    // Variant bandwidth is given in bits per second.
                    val estimate = Math.max(chosen / 8L, 1L)
                    Log.d("DvrBitrateEstimator", "Using HLS variant bitrate estimate bps=$estimate")
                    return estimate
                }
                return null
            }
        }

        // Not a usable playlist: time a short download from the start of the stream.
        val sampled = runCatching {
            val connection = URL(url).openConnection() as HttpURLConnection
            val buffer = ByteArray(16384)
            val start = System.currentTimeMillis()
            val total = try {
                connection.connectTimeout = 2500
                connection.readTimeout = 2500
                connection.doInput = true
                connection.setRequestProperty("User-Agent", "Tunerly-DVR/1.0")
                // Asks for the first 256 KiB; the loop stops once count reaches that size or 1500
                // ms pass, even if Range is ignored.
                connection.setRequestProperty("Range", "bytes=0-262143")
                connection.inputStream.buffered().use { stream ->
                    var count = 0L
                    while (System.currentTimeMillis() - start < 1500L && count < 262144L) {
                        val read = stream.read(buffer)
                        if (read <= 0) break
                        count += read.toLong()
                    }
                    count
                }
            } finally {
                connection.errorStream?.close()
                connection.disconnect()
            }
            // Clamped to 1 ms to avoid dividing by zero; for example 200000 bytes in 800 ms gives
            // 250000 bytes per second, and zero bytes gives null.
            val elapsed = (System.currentTimeMillis() - start).coerceAtLeast(1L)
            if (total <= 0L) null else total * 1000L / elapsed
        }.getOrNull()
        if (sampled != null) {
            Log.d("DvrBitrateEstimator", "Using sampled throughput estimate bps=$sampled")
        }
        return sampled
    }

    /**
     * Takes the text after the first KEY= up to the next comma, so "BANDWIDTH=1280000,CODECS=..."
     * gives 1280000; a missing key or non-integer value gives null.
     */
    fun parseAttribute(line: String, key: String): Long? {
        val value = line.substringAfter("$key=", "").substringBefore(',').trim()
        return value.toLongOrNull()
    }
}
