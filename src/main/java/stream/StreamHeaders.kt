package stream

import app.player.DomainCodec

/** Splits a stored stream URL into the URL itself and the request headers encoded with it. */
object StreamHeaders {
    @JvmStatic
    fun parse(sourceUrl: String): StreamRequest {
        val decoded = DomainCodec.decode(sourceUrl)
        @Suppress("UNCHECKED_CAST")
        return StreamRequest(decoded.url, decoded.headers as Map<String, String>)
    }
}
