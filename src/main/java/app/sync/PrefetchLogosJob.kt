/*
 * Warms the image loader's memory and disk caches with channel logos, one request at a time. A
 * failure in one request is dropped, so the remaining logos still load.
 */
package app.sync

import app.live.Channel
import app.sync.ChannelViewModel
import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest

/**
 * Prefetches up to [limit] distinct logo images of the given channels into Coil's caches.
 */
internal suspend fun ChannelViewModel.prefetchLogos(channels: List<Channel>, limit: Int, imageLoader: ImageLoader) {
    val logos = channels.mapNotNull { channel -> channel.logo?.takeIf { it.isNotBlank() } }
    // Duplicates are removed before the limit applies, so logos [a, a, b] with limit 2 fetch a and
    // b.
    for (logo in logos.distinct().take(limit)) {
        runCatching {
            // Each request is sized to 256x256 and has hardware bitmaps turned off.
            val request = ImageRequest.Builder(appContext)
                .data(logo)
                .size(256, 256)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED)
                .networkCachePolicy(CachePolicy.ENABLED)
                .allowHardware(false)
                .build()
            imageLoader.execute(request)
        }
    }
}
