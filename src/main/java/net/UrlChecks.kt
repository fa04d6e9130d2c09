package net

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** Whether url is an https address on exactly the given host. */
fun isHttpsUrlForHost(url: String, host: String): Boolean {
    val parsed = url.toHttpUrlOrNull() ?: return false
    return parsed.isHttps && parsed.host.equals(host, ignoreCase = true)
}

/** Whether both addresses share scheme, host and port. */
fun isSameOrigin(first: String, second: String): Boolean {
    val a = first.toHttpUrlOrNull() ?: return false
    val b = second.toHttpUrlOrNull() ?: return false
    return a.scheme == b.scheme && a.host.equals(b.host, ignoreCase = true) && a.port == b.port
}
