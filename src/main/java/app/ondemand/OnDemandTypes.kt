package app.ondemand

import app.live.VodItem
import app.sync.ContentItem

/** The card of the on-demand rails, under the name this package's jobs use without an import. */
typealias OnDemandCard = app.sync.OnDemandCard

/** A rail item as the loaders hand it on: the same card. */
typealias ContentItem = app.sync.OnDemandCard

/** One rail: its title and its cards. */
typealias ContentRow = Pair<String, List<app.sync.OnDemandCard>>

/**
 * The card of a stored film. Blank texts count as absent; the subtitle joins the rating and the
 * container ("7.5 / mkv"), and the key is "vod:" plus the stream id.
 */
fun toMediaItem(item: VodItem): OnDemandCard {
    val rating = item.rating?.takeIf { it.isNotBlank() }
    val format = item.containerExtension?.takeIf { it.isNotBlank() }
    val subtitle = listOfNotNull(rating, format).joinToString(" / ").takeIf { it.isNotBlank() }
    return ContentItem(
        key = "vod:" + item.streamId,
        contentId = item.streamId,
        title = item.name,
        imageUrl = item.streamIcon,
        playbackUrl = item.sourceUrl?.takeIf { it.isNotBlank() },
        subtitle = subtitle,
        containerExtension = item.containerExtension,
        isAdult = item.isAdult,
        rating = rating,
        year = item.year?.takeIf { it.isNotBlank() },
        durationSeconds = item.duration?.takeIf { it.isNotBlank() },
        category = item.categoryName?.takeIf { it.isNotBlank() },
        description = item.description?.takeIf { it.isNotBlank() }
    )
}

/** The card of a stored film (see toMediaItem). */
@JvmName("vodItemToMediaItem")
fun VodItem.toMediaItem(): OnDemandCard = toMediaItem(this)

/** The card with the given fields replaced; every other field carried over. */
fun OnDemandCard.copy(
    key: String = this.key,
    imageUrl: String? = this.imageUrl,
    containerExtension: String? = this.containerExtension,
    year: String? = this.year,
    duration: String? = this.duration,
    category: String? = this.category,
    description: String? = this.description,
    resumePositionMs: Long? = this.resumePositionMs,
    resumeDurationMs: Long? = this.resumeDurationMs,
    resumeEpisodeId: Int? = this.resumeEpisodeId,
    resumeContainerExtension: String? = this.resumeContainerExtension,
    indexGroupName: String? = this.indexGroupName
): OnDemandCard = app.sync.OnDemandCard(
    key, contentId, title, imageUrl, playbackUrl, subtitle, containerExtension, isAdult, rating, year,
    duration, category, description, resumePositionMs, resumeDurationMs, resumeEpisodeId,
    resumeContainerExtension, indexGroupName
)
