package app.sync.forms

import app.sync.EpisodeSummary
import app.sync.SeasonSummary

/*
 * The series screen builds its rows with named arguments under its own names (plot, coverUrl,
 * title). These forms hand them on to the Java classes; they sit outside app.sync, where a
 * function of the same shape as the constructor could not stand beside it.
 */

private typealias EpisodeSummaryRow = EpisodeSummary
private typealias SeasonSummaryRow = SeasonSummary

fun EpisodeSummary(
    id: Int,
    title: String,
    seasonNumber: Int,
    episodeNumber: Int,
    plot: String?,
    releaseDate: String?,
    duration: String?,
    rating: String?,
    coverUrl: String?,
    containerExtension: String?,
    sourceUrl: String?
): EpisodeSummary = EpisodeSummaryRow(
    id, title, seasonNumber, episodeNumber, plot, releaseDate, duration, rating, coverUrl,
    containerExtension, sourceUrl
)

fun SeasonSummary(number: Int, episodeCount: Int, title: String, coverUrl: String?): SeasonSummary =
    SeasonSummaryRow(number, episodeCount, title, coverUrl)

