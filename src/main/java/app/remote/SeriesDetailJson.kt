/*
 * Builds the JSON detail for one series: its title and artwork plus one object per stored episode,
 * in the order getEpisodesBySeries returns them. When no episodes are stored, the result comes
 * from buildSeriesInfo instead.
 */
package app.remote

import app.media.ImageResolver
import org.json.JSONArray
import org.json.JSONObject

/**
 * Series Episodes JSON Builder
 */
internal object SeriesDetailJson {
    suspend fun build(
        repo: RemoteControlServer,
        seriesId: Int,
        imageResolver: ImageResolver
    ): String {
        val series = repo.getGroupRepo().getItemsByGroup(listOf(seriesId)).firstOrNull()
        val episodes = repo.getEpisodeRepo().value.getEpisodesBySeries(seriesId)
        // The fallback receives the series row, which may be null.
        if (episodes.isEmpty()) {
            return repo.buildSeriesInfo(seriesId, series).toString()
        }

        val root = JSONObject()
        root.put("seriesId", seriesId)
        // A missing series row yields the title "Series" and no image path.
        root.put("title", series?.name ?: "Series")
        val imageUrl = series?.cover ?: series?.backdropPath
        root.put("imageUrl", repo.resolveAssetUrl(imageResolver, imageUrl))

        val episodesArray = JSONArray()
        episodes.forEach { episode ->
            val number = episode.episodeNumber
            // Season 2, episode 5 gives "S2:E5", which also serves as the title when the episode
            // title is blank.
            val code = "S${episode.seasonNumber}:E${number}"
            val title = if (episode.title.isBlank()) code else episode.title
            val duration = episode.duration?.takeIf { it.isNotBlank() }
            val rating = episode.rating?.takeIf { it.isNotBlank() }
            // A blank duration or rating is dropped, and the remaining parts are joined by two
            // spaces.
            val subtitle = listOfNotNull(code, duration, rating).joinToString("  ")
            val obj = JSONObject()
            obj.put("episodeId", episode.episodeId)
            obj.put("seriesId", episode.seriesId)
            obj.put("title", title)
            obj.put("subtitle", subtitle)
            obj.put("overview", episode.overview ?: "")
            obj.put("seasonNumber", episode.seasonNumber)
            obj.put("episodeNumber", number)
            obj.put("duration", episode.duration ?: "")
            obj.put("rating", episode.rating ?: "")
            // Uses the episode cover first, then the series cover, then the series backdrop.
            obj.put("imageUrl", repo.resolveAssetUrl(imageResolver, episode.cover ?: series?.cover ?: series?.backdropPath))
            episodesArray.put(obj)
        }
        root.put("episodes", episodesArray)

        return root.toString()
    }
}
