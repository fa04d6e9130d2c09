package app.sync

import app.live.ChannelDaoCallable
import app.live.PlaybackProgress
import java.net.HttpURLConnection
import java.net.URL

// The Java classes under other names, so that the forms below reach their constructors.
private typealias ProgressRow = PlaybackProgress
private typealias DaoTask = ChannelDaoCallable

/*
 * The on-demand view models build their rows with named arguments under the names the series
 * screen uses (plot, coverUrl, sourceName ...). These forms hand them on to the Java classes.
 */

/** The episode's plot (stored as overview). */
val EpisodeSummary.plot: String? get() = overview

/** The episode's image (stored as cover). */
val EpisodeSummary.coverUrl: String? get() = cover

/** An episode progress row under the names the series screen's saver uses. */
fun PlaybackProgress(
    id: Int,
    sourceName: String,
    contentType: String,
    contentId: Int,
    seriesId: Int?,
    seasonNumber: Int?,
    episodeNumber: Int?,
    title: String?,
    coverUrl: String?,
    containerExtension: String?,
    positionMs: Long,
    durationMs: Long,
    updatedAtEpochMs: Long,
    isCompleted: Boolean
): PlaybackProgress = ProgressRow(
    id, sourceName, contentType, contentId, seriesId, seasonNumber, episodeNumber, title, coverUrl,
    containerExtension, positionMs, durationMs, updatedAtEpochMs, isCompleted
)

/** A film progress row under the names the film saver uses. */
fun PlaybackProgress(
    id: Int,
    sourceKey: String,
    contentType: String,
    contentId: Int,
    title: String?,
    cover: String?,
    containerExtension: String?,
    positionMs: Long,
    durationMs: Long,
    lastPlayedMs: Long,
    completed: Boolean
): PlaybackProgress = ProgressRow(
    id, sourceKey, contentType, contentId, null, null, null, title, cover, containerExtension,
    positionMs, durationMs, lastPlayedMs, completed
)

/** A DAO task (see ChannelDaoCallable) under the names the savers use. */
fun ChannelDaoCallable(kind: Int, argument: Any?, owner: Any): ChannelDaoCallable =
    DaoTask(owner, kind, argument)

/**
 * Reads the body of a GET on url as text. Any failure or a status other than 2xx gives null.
 */
fun fetchText(url: String): String? = try {
    val connection = URL(url).openConnection() as HttpURLConnection
    try {
        connection.connectTimeout = 15_000
        connection.readTimeout = 30_000
        if (connection.responseCode in 200..299) {
            connection.inputStream.bufferedReader().use { it.readText() }
        } else {
            null
        }
    } finally {
        connection.disconnect()
    }
} catch (e: Exception) {
    null
}

/** An on-demand row item as the view model builds it: the card the rails show. */
typealias ContentItem = OnDemandCard

private typealias CardRow = OnDemandCard

/** A card under the view model's names; durationSeconds is the card's duration text. */
fun ContentItem(
    key: String,
    contentId: Int,
    title: String,
    imageUrl: String? = null,
    playbackUrl: String? = null,
    subtitle: String? = null,
    containerExtension: String? = null,
    isAdult: Boolean = false,
    rating: String? = null,
    year: String? = null,
    durationSeconds: String? = null,
    category: String? = null,
    description: String? = null,
    resumePositionMs: Long? = null,
    resumeDurationMs: Long? = null,
    resumeEpisodeId: Int? = null,
    resumeContainerExtension: String? = null
): ContentItem = CardRow(
    key, contentId, title, imageUrl, playbackUrl, subtitle, containerExtension, isAdult, rating, year,
    durationSeconds, category, description, resumePositionMs, resumeDurationMs, resumeEpisodeId,
    resumeContainerExtension, null as String?
)

/** The card with the given fields replaced; the rest, the group name included, carried over. */
fun OnDemandCard.copy(
    key: String = this.key,
    containerExtension: String? = this.containerExtension,
    resumePositionMs: Long? = this.resumePositionMs,
    resumeDurationMs: Long? = this.resumeDurationMs
): OnDemandCard = CardRow(
    key, contentId, title, imageUrl, playbackUrl, subtitle, containerExtension, isAdult, rating, year,
    duration, category, description, resumePositionMs, resumeDurationMs, resumeEpisodeId,
    resumeContainerExtension, indexGroupName
)
