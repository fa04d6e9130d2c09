package app.download

import app.channel.HttpClientFactory
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Plain GET requests for the small provider answers (player_api.php JSON): the body as text, read
 * through the import client (HttpClientFactory) and cut off at a size limit. A reply other than
 * 2xx is an IOException; a body over the limit a ResponseSizeException.
 */
object HttpClient {
    /** The import client, built once on first use; the Xtream downloads share it (XtreamClient.httpClient). */
    val sharedClient: Lazy<OkHttpClient> = lazy { HttpClientFactory.INSTANCE.o() as OkHttpClient }

    private val client: OkHttpClient by sharedClient

    suspend fun fetchLimited(urlString: String, maxBytes: Long): String = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(urlString).get().build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code)
            val body = response.body ?: throw IOException("Empty response")
            LimitedInputStream(body.byteStream(), maxBytes).use { it.readBytes().toString(Charsets.UTF_8) }
        }
    }

    suspend fun fetchBody(urlString: String, limit: Long): String = fetchLimited(urlString, limit)

    suspend fun getText(urlString: String): String = fetchLimited(urlString, Long.MAX_VALUE)
}
