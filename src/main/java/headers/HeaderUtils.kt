package headers

import java.net.URLDecoder
import java.util.Locale

/** Turns playlist header options (#EXTVLCOPT, #KODIPROP, #EXTHTTP) into HTTP headers. */
object HeaderUtils {
    /**
     * The header for one option name and value, or null when either is blank. VLC's http- option
     * names map to their header names (http-user-agent to User-Agent, http-referrer to Referer);
     * other names are kept as given.
     */
    @JvmStatic
    fun normalize(name: String, value: String): Pair<String, String>? {
        val key = name.trim()
        val headerValue = value.trim()
        if (key.isEmpty() || headerValue.isEmpty()) {
            return null
        }
        val header = when (key.lowercase(Locale.ROOT)) {
            "http-user-agent", "user-agent" -> "User-Agent"
            "http-referrer", "http-referer", "referrer", "referer" -> "Referer"
            "http-origin", "origin" -> "Origin"
            "http-cookie", "cookie" -> "Cookie"
            else -> if (key.startsWith("http-", ignoreCase = true)) key.substring(5) else key
        }
        return header to headerValue
    }

    /** Headers from a Kodi header list: URL-encoded name=value pairs joined by '&'. */
    @JvmStatic
    fun parseList(text: String): Map<String, String> {
        val headers = LinkedHashMap<String, String>()
        for (part in text.split('&')) {
            val eq = part.indexOf('=')
            if (eq <= 0) {
                continue
            }
            val name = URLDecoder.decode(part.substring(0, eq), "UTF-8")
            val value = URLDecoder.decode(part.substring(eq + 1), "UTF-8")
            normalize(name, value)?.let { headers[it.first] = it.second }
        }
        return headers
    }
}
